/*
 * Use case behind the pre-order screen: it fetches categories remotely, reads categories and
 * offers from the local Realm store, and starts remote image updates. Two BehaviorSubjects hold
 * the search text and the filter state. getOffers combines them with switchMap, so each change to
 * either one replaces the running query with a new one. The presenter writes to these subjects
 * through searchTextChanged and onFilterSet, and reads the current filter through getFilterState
 * or getFilterStateObservable.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class OffersUseCase extends UseCase {

    /**
     * Starts as an empty string, so the first offers query takes the unsearched getAllOffers path.
     */
    private BehaviorSubject<String> searchText = BehaviorSubject.create("");
    /**
     * Starts at ALL, which adds no filter condition.
     */
    private BehaviorSubject<OffersFragment.OffersFilterState> filterState = BehaviorSubject.create(OffersFragment.OffersFilterState.ALL);

    public OffersUseCase(Repository repository) {
        super(repository);
    }

    public Observable<Boolean> updateCategoryPreOrder(boolean load){
        return queryRemote(() ->
                getRepository().updatePreOrderCategory(load)
                        .flatMap((List<PreOrderCategory> list) -> {
                            // The fetched list is handed to saveAndDeleteRestData, and its result
                            // is what this observable emits.
                            return getRepository().saveAndDeleteRestData(list, PreOrderCategory.class);
                        }));
    }

    public Observable<List<PreOrderCategory>> getCategory(){
        return queryLocal(() -> getRepository().getListObservable(PreOrderCategory.class, t -> {
            // Top-level categories are marked by the text "null" in parentCategoryId, not by a
            // missing value.
            return t.equalTo("parentCategoryId", "null").findAll().sort("order");
        }).map(list-> list));
    }

    public Observable<PreOrderCategory> getImageCategory(String cat_id){
        return queryLocal(() -> getRepository().getObservable(PreOrderCategory.class, t -> {
            return t.equalTo("id", cat_id);
        }));
    }

    public Observable<List<PreOrderCategory>> getCategoryParent(String cat_id){
        return queryLocal(() -> getRepository().getListObservable(PreOrderCategory.class, t -> {
            // An empty result means cat_id has no child categories; the presenter uses this to
            // choose where to navigate.
            return t.equalTo("parentCategoryId", cat_id).findAll().sort("order");
        }).map(list-> list));
    }

    public Observable<Boolean> updateImagesCategory(List<PreOrderCategory> categories) {
        List<String> images = new ArrayList<>();
        for (PreOrderCategory preOrderCategory : categories) {
            // Categories without an image, or with an image that has no id, are left out of the
            // update.
            if (preOrderCategory.getImage() != null && preOrderCategory.getImage().getId() != null) {
                images.add(preOrderCategory.getImage().getId());
            }
        }
        return queryRemote(() -> updateImagesUseCase(images, PreOrderCategory.class, "image"));
    }


    public Observable<List<Offer>> getOffers() {

        // A new filter value resubscribes to searchText, which replays its latest text, so the
        // search survives a filter change. A new text value drops the previous query.
        return queryLocal(() -> filterState.switchMap(filter -> searchText.switchMap(text -> {
            if (text != null && !text.isEmpty()) {
                return getRepository().getListObservable(Offer.class, offerRealmQuery -> {
                    // The text is split on single spaces, and the conditions are chained, so they
                    // combine with AND: "red wine" keeps offers whose name contains both "red" and
                    // "wine", ignoring case.
                    String[] split = text.split(" ");
                    for (String s : split) {
                        offerRealmQuery.beginGroup().contains("name", s, Case.INSENSITIVE).endGroup();
                    }

                    applyFilters(filter, offerRealmQuery);
                    RealmResults<Offer> offers = offerRealmQuery.findAllSorted(new String[]{"order", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    return offers;
                });
            }
            return getAllOffers(filter);
        })).switchMap(list -> Observable.just(list).flatMapIterable(offers -> offers).filter(ModelUtils::isObjectActive).toList()));
    }

    private void applyFilters(OffersFragment.OffersFilterState filter, RealmQuery<Offer> offerRealmQuery) {
        // ACCEPTED keeps offers that are both interactive and opted in. ALL, or any other value,
        // leaves the query unchanged.
        if (filter == OffersFragment.OffersFilterState.ACCEPTED) {
            offerRealmQuery.equalTo("interactive", true).equalTo("optedIn", true);
        } else if (filter == OffersFragment.OffersFilterState.LAST_CHANCE) {
            // Keeps offers ending within the next five days, today included. cEndDate is a String,
            // which Realm can't compare with a number, so the days are listed as endDate values.
            String[] lastDays = new String[6];
            // With i from 0 to 5 and 86,400,000 ms per day, index 0 is today and index 5 is five
            // days ahead. Both are formatted in the device's default time zone.
            for (int i = 0; i < lastDays.length; i++)
                lastDays[i] = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new Date().getTime() + i * 60 * 60 * 1000 * 24L));
            offerRealmQuery.in("endDate", lastDays); //5 days
        }
    }

    public Observable<List<Offer>> getAllOffers(OffersFragment.OffersFilterState filterState) {
        return queryLocal(() -> getRepository().getListObservable(Offer.class, t -> {
            applyFilters(filterState, t);
            // Same sort as the search branch: by order, then by name when order values are equal.
            RealmResults<Offer> offers = t.findAll().sort(new String[]{"order", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
            return offers;
        }).map(list -> list));
    }

    public void searchTextChanged(String query) {
        // Each emission re-runs the offers query through the switchMap in getOffers.
        this.searchText.onNext(query);
    }

    public OffersFragment.OffersFilterState getFilterState() {
        // Returns the latest value; the subject is created with ALL, so this is never empty.
        return filterState.getValue();
    }

    public Observable<OffersFragment.OffersFilterState> getFilterStateObservable() {
        return filterState;
    }

    public void onFilterSet(OffersFragment.OffersFilterState state) {
        filterState.onNext(state);
    }


}
