/*
 * Supplies the home screen's two data streams from the repository: the offers sorted ascending by
 * order and then name, with each emitted list filtered to active offers, and a repeating tick that
 * tells the view to advance its image slider. The tick period comes from a stored parameter.
 * onUserScrolled shares a volatile flag with the tick stream so that one tick is skipped after a
 * manual swipe.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.mobileapp.base.UseCase;

import io.realm.Sort;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MainOfferListUseCase extends UseCase {

    /**
     * Set by onUserScrolled and read on the interval's timer thread, hence volatile.
     */
    private volatile boolean userJustScrolled = false;

    public MainOfferListUseCase(Repository repository) {
        super(repository);
    }

    public Observable<List<Offer>> getOffersOnMainScreen() {
        // switchMap drops the filtering of an older list when a newer one arrives, so only the
        // latest list goes downstream.
        return queryLocal(
                () -> getRepository().<Offer>getListObservable(Offer.class, realm -> realm.findAll().sort(new String[]{"order", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}))
                        .switchMap(offers -> Observable.just(offers)
                                .flatMapIterable(listOffers -> listOffers)
                                .filter(ModelUtils::isObjectActive)
                                .toList()));
    }
    public Observable<Boolean> getSlideEvent(){
        // Only the first parameter value is taken, so a later change to it does not restart the
        // timer. The interval then ticks once per delay, in milliseconds.
        return queryLocal(() ->
                getRepository().<Parameter>getObservable(Parameter.class, realmQuery -> realmQuery.equalTo("code","MOBILE_HOME_SLIDER_DELAY"))
                        .map(p -> {
                            // A missing or non-numeric value falls back to 10000 ms, because
                            // parseLong also throws on null.
                            try{
                                return Long.parseLong(p.getValue());
                            } catch (Exception e){
                                return 10000L;
                            }
                        })
                        .first()
                        .flatMap(time -> Observable.interval(time, TimeUnit.MILLISECONDS))
                        .filter(x -> {
                            // A tick that comes after a manual swipe is dropped and the flag is
                            // reset. With a 10000 ms delay and a swipe at 4 s, the 10 s tick is
                            // skipped and the next slide comes at 20 s.
                            if(userJustScrolled) {
                                userJustScrolled=false;
                                return false;
                            }
                            return true;
                        })
                        .map(x -> true));
    }
    /**
     * Makes getSlideEvent swallow its next tick.
     */
    public void onUserScrolled(){
        userJustScrolled = true;
    }

}
