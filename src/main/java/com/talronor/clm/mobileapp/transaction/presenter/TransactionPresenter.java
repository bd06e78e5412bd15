package com.talronor.clm.mobileapp.transaction.presenter;

import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.base.util.DateTimeFormatter;
import com.talronor.clm.mobileapp.transaction.usecase.TransactionUseCase;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment.TransactionFilterState;
import com.talronor.clm.mobileapp.transaction.view.TransactionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Presenter of the transactions screen. It refreshes the history from the server once per view,
 * shows the stored history through the filter, and keeps the lookups that name each
 * transaction's type and place.
 *
 * <p>The period filter lives here (FilterDialog hands it over through the fragment); the type and
 * sort filter lives in the stored FilterModel. The shown list is recomputed when the stored
 * transactions, the model or the period change.
 */
public class TransactionPresenter extends NavigationPresenter<TransactionView> {

    private final TransactionUseCase useCase;

    /**
     * The period chosen in FilterDialog. Starts at ALL and replays the latest value.
     */
    private final BehaviorSubject<TransactionFilterState> filterState =
            BehaviorSubject.create(TransactionFilterState.ALL);

    /**
     * Type dictionary entries by code, and locations by id. Replaced whenever the store emits.
     */
    private Map<String, Dictionary> typesByCode = new HashMap<>();
    private Map<String, ClmLocation> locationsById = new HashMap<>();

    private ProgressHandlingSubscriber<Boolean> subscriber;

    public TransactionPresenter(Navigator navigator, ImageRenderer imageRenderer, TransactionUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    /**
     * Starts the server refresh. It is a remote subscription, so it keeps running while the view
     * is hidden and stops when the view is destroyed.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        useCase.ensureFilterModel();
        this.subscriber = new ProgressHandlingSubscriber<>(this);
        addRemoteSubscription(useCase.updateTransactions().subscribe(this.subscriber));
        addRemoteSubscription(useCase.updateLocations().subscribe(new SuccessSubscriber(this)));
    }

    /**
     * Local reads, added again each time the view is shown (they are cleared when it is hidden).
     */
    @Override
    public void onViewVisible() {
        super.onViewVisible();
        if (subscriber != null) {
            subscriber.onViewVisible();
        }

        addLocalSubscription(Observable.combineLatest(
                useCase.getTransactions(),
                useCase.getFilterModel(),
                filterState,
                FilteredTransactions::new)
                .subscribe(new BaseSubscriber<FilteredTransactions, Presenter>(this) {
                    @Override
                    public void onNext(FilteredTransactions data) {
                        super.onNext(data);
                        if (getView() == null) {
                            return;
                        }
                        List<Transaction> shown = useCase.filterTransactions(
                                data.transactions, data.period, data.model, System.currentTimeMillis());
                        boolean filtered = data.period != TransactionFilterState.ALL
                                || useCase.hasTypeFilter(data.model);
                        getView().renderFilterState(data.period, useCase.selectedTypeCount(data.model));
                        getView().showTransactions(shown, filtered);
                    }
                }));

        addLocalSubscription(useCase.getTransactionTypes()
                .subscribe(new BaseSubscriber<List<Dictionary>, Presenter>(this) {
                    @Override
                    public void onNext(List<Dictionary> dictionaries) {
                        super.onNext(dictionaries);
                        Map<String, Dictionary> byCode = new HashMap<>();
                        if (dictionaries != null) {
                            for (Dictionary dictionary : dictionaries) {
                                if (dictionary != null && dictionary.getCode() != null) {
                                    byCode.put(dictionary.getCode(), dictionary);
                                }
                            }
                        }
                        typesByCode = byCode;
                        if (getView() != null) {
                            getView().refreshTransactions();
                        }
                    }
                }));

        addLocalSubscription(useCase.getLocations()
                .subscribe(new BaseSubscriber<List<ClmLocation>, Presenter>(this) {
                    @Override
                    public void onNext(List<ClmLocation> locations) {
                        super.onNext(locations);
                        Map<String, ClmLocation> byId = new HashMap<>();
                        if (locations != null) {
                            for (ClmLocation location : locations) {
                                if (location != null && location.getId() != null) {
                                    byId.put(location.getId(), location);
                                }
                            }
                        }
                        locationsById = byId;
                        if (getView() != null) {
                            getView().refreshTransactions();
                        }
                    }
                }));

        // The filter buttons follow MOBILE_SHOW_TRANSACTION_FILTER: shown only when it is true
        // ("1"/"true"); a missing parameter hides them, as for the other MOBILE_SHOW_* switches.
        addLocalSubscription(useCase.getShowFilterTransaction()
                .subscribe(new BaseSubscriber<Parameter, Presenter>(this) {
                    @Override
                    public void onNext(Parameter parameter) {
                        super.onNext(parameter);
                        if (getView() != null) {
                            getView().showFilterButton(isFilterShown(parameter));
                        }
                    }
                }));
    }

    static boolean isFilterShown(Parameter parameter) {
        return parameter != null && ModelUtils.isTrue(parameter.getValue());
    }

    /**
     * The period currently applied, to open FilterDialog with.
     */
    public TransactionFilterState getFilterState() {
        TransactionFilterState state = filterState.getValue();
        return state == null ? TransactionFilterState.ALL : state;
    }

    /**
     * Applies the period chosen in FilterDialog; the list is recomputed at once. Null means ALL.
     */
    public void onFilterSet(TransactionFilterState state) {
        filterState.onNext(state == null ? TransactionFilterState.ALL : state);
    }

    /**
     * Reset of FilterSortDialog: back to every period, every type, newest first.
     */
    public void resetTransactionFilters() {
        useCase.resetFilterModel();
        filterState.onNext(TransactionFilterState.ALL);
    }

    /**
     * What the transaction was: the value of its type's dictionary entry (raw, possibly a
     * multi-language string), else the linked dictionary's value, else the type code. Null when
     * none is known.
     */
    public String getTransactionDescription(Transaction transaction) {
        Dictionary dictionary = transaction.getType() == null ? null : typesByCode.get(transaction.getType());
        if (dictionary == null) {
            dictionary = transaction.getCDictionary();
        }
        if (dictionary != null) {
            if (!isEmpty(dictionary.getValue())) {
                return dictionary.getValue();
            }
            if (!isEmpty(dictionary.getName())) {
                return dictionary.getName();
            }
        }
        return transaction.getType();
    }

    /**
     * Where the transaction took place: "partner - location" when both are known, else the one
     * that is known, else null.
     */
    public String getTransactionPartner(Transaction transaction) {
        ClmLocation location = transaction.getLocationId() == null ? null : locationsById.get(transaction.getLocationId());
        if (location == null) {
            location = transaction.getCLocation();
        }
        if (location == null) {
            return null;
        }
        String partner = location.getCPartner() == null ? null : location.getCPartner().getName();
        String place = location.getName();
        if (!isEmpty(partner) && !isEmpty(place) && !partner.equals(place)) {
            return partner + " - " + place;
        }
        return !isEmpty(partner) ? partner : (isEmpty(place) ? null : place);
    }

    /**
     * dd.MM.yyyy from the parsed timestamp; the server's date text when it could not be parsed.
     */
    public String getTransactionDate(Transaction transaction) {
        if (transaction.getCTimestamp() > 0) {
            String formatted = DateTimeFormatter.formatDate(transaction.getCTimestamp());
            if (formatted != null) {
                return formatted;
            }
        }
        return transaction.getDate() == null ? "" : transaction.getDate();
    }

    /**
     * Signed points without a needless fraction: 150.0 gives "+150", -20.5 gives "-20.5", 0 and
     * null give "0".
     */
    public static String formatPoints(Double points) {
        if (points == null || points == 0) {
            return "0";
        }
        double value = points;
        String number = value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE
                ? String.valueOf((long) value)
                : String.valueOf(value);
        return value > 0 ? "+" + number : number;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * One emission of the three inputs of the shown list.
     */
    private static class FilteredTransactions {
        final List<Transaction> transactions;
        final FilterModel model;
        final TransactionFilterState period;

        FilteredTransactions(List<Transaction> transactions, FilterModel model, TransactionFilterState period) {
            this.transactions = transactions;
            this.model = model;
            this.period = period;
        }
    }
}
