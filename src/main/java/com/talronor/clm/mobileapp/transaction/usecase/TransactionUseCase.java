package com.talronor.clm.mobileapp.transaction.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment.TransactionFilterState;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Data of the transactions screen: the server history saved into the local store, the local
 * reads the screen watches, and the filter applied to what it shows.
 *
 * <p>The filter has two parts. The period (TransactionFilterState, chosen in FilterDialog) keeps
 * the transactions of the last day, 7 days or 30 days, counted back from now. The stored
 * FilterModel (written by the type and sort pages of FilterSortDialog) keeps only the selected
 * transaction types, when any are selected, and gives the order by date.
 */
public class TransactionUseCase extends UseCase {

    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public TransactionUseCase(Repository repository) {
        super(repository);
    }

    /**
     * Fetches the history from the server and saves it. Emits the save result; the list itself
     * reaches the screen through getTransactions once it is stored. A null list saves nothing and
     * emits false.
     */
    public Observable<Boolean> updateTransactions() {
        return queryRemote(() -> getRepository().updateTransactions()
                .flatMap(transactions -> transactions == null
                        ? Observable.just(false)
                        : getRepository().saveAndDeleteRestData(transactions, Transaction.class)));
    }

    /**
     * Every stored transaction, unfiltered and in store order. Emits again whenever the store
     * changes.
     */
    public Observable<List<Transaction>> getTransactions() {
        return queryLocal(() -> getRepository().getListObservable(Transaction.class)
                .map(transactions -> (List<Transaction>) transactions));
    }

    /**
     * The stored filter model, or null while there is none.
     */
    public Observable<FilterModel> getFilterModel() {
        return queryLocal(() -> getRepository().getObservable(FilterModel.class));
    }

    /**
     * The dictionary entries naming the transaction types (domain TRANSACTION_TYPES).
     */
    public Observable<List<Dictionary>> getTransactionTypes() {
        return queryLocal(() -> getRepository().getListObservable(Dictionary.class, query ->
                query.equalTo(Dictionary.DOMAIN_FIELD_NAME, Dictionary.DOMAIN_NAME_FOR_TRANSACTION)
                        .findAllAsync())
                .map(dictionaries -> (List<Dictionary>) dictionaries));
    }

    /**
     * Stores the locations changed since their last update, so that getLocations names each
     * transaction's place.
     */
    public Observable<Boolean> updateLocations() {
        return queryRemote(() -> getRepository().updateLocations().map(locationsWrapper -> true));
    }

    /**
     * The stored locations, to name the place (and its partner) of a transaction.
     */
    public Observable<List<ClmLocation>> getLocations() {
        return queryLocal(() -> getRepository().getListObservable(ClmLocation.class)
                .map(locations -> (List<ClmLocation>) locations));
    }

    /**
     * Writes a default FilterModel (no types, newest first) when none is stored. The type and sort
     * pages of FilterSortDialog change that row and expect it to exist.
     */
    public void ensureFilterModel() {
        getRepository().executeTransactionAsync(realm -> {
            if (realm.where(FilterModel.class).findFirst() == null) {
                realm.insert(new FilterModel());
            }
            return null;
        }).call();
    }

    /**
     * Clears the selected types and puts the order back to newest first. Writes a default model
     * when none is stored.
     */
    public void resetFilterModel() {
        getRepository().executeTransactionAsync(realm -> {
            FilterModel model = realm.where(FilterModel.class).findFirst();
            if (model == null) {
                realm.insert(new FilterModel());
            } else {
                if (model.getTransactionType() != null) {
                    model.getTransactionType().clear();
                }
                model.setSort(Sort.DESCENDING.toString());
            }
            return null;
        }).call();
    }

    /**
     * Applies the filter to a list and returns a new list; the given one is left as it is.
     * <ul>
     * <li>period: ALL (or null) keeps every date. DAY, WEEK and MONTH keep transactions whose
     * timestamp is later than now minus 1, 7 or 30 days, as Util.filterByDate does; a transaction
     * whose date could not be read (timestamp 0) is then dropped.</li>
     * <li>types: when the model selects one or more types, only transactions whose type equals the
     * code of a selected entry are kept. No model, or no selected type, keeps every type.</li>
     * <li>order: by timestamp, newest first unless the model's sort is ASCENDING; equal timestamps
     * are ordered by id.</li>
     * </ul>
     */
    public List<Transaction> filterTransactions(List<Transaction> transactions,
                                                TransactionFilterState period,
                                                FilterModel model,
                                                long now) {
        List<Transaction> result = new ArrayList<>();
        if (transactions == null) {
            return result;
        }
        long after = periodStart(period, now);
        Set<String> types = selectedTypes(model);

        for (Transaction transaction : transactions) {
            if (transaction == null) {
                continue;
            }
            if (after >= 0 && transaction.getCTimestamp() <= after) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(transaction.getType())) {
                continue;
            }
            result.add(transaction);
        }

        Comparator<Transaction> byDate = (first, second) -> {
            int compared = Long.compare(first.getCTimestamp(), second.getCTimestamp());
            if (compared != 0) {
                return compared;
            }
            String firstId = first.getId() == null ? "" : first.getId();
            String secondId = second.getId() == null ? "" : second.getId();
            return firstId.compareTo(secondId);
        };
        Collections.sort(result, isAscending(model) ? byDate : Collections.reverseOrder(byDate));
        return result;
    }

    /**
     * True when the model narrows the list by type; the period is checked by the caller.
     */
    public boolean hasTypeFilter(FilterModel model) {
        return !selectedTypes(model).isEmpty();
    }

    /**
     * The number of types the model selects.
     */
    public int selectedTypeCount(FilterModel model) {
        return selectedTypes(model).size();
    }

    /**
     * The bound a timestamp must pass, or -1 for no bound (ALL or null).
     */
    static long periodStart(TransactionFilterState period, long now) {
        if (period == null) {
            return -1;
        }
        switch (period) {
            case DAY:
                return now - DAY_MILLIS;
            case WEEK:
                return now - DAY_MILLIS * 7;
            case MONTH:
                return now - DAY_MILLIS * 30;
            case ALL:
            default:
                return -1;
        }
    }

    private static Set<String> selectedTypes(FilterModel model) {
        Set<String> codes = new HashSet<>();
        if (model == null || model.getTransactionType() == null) {
            return codes;
        }
        for (Dictionary dictionary : model.getTransactionType()) {
            if (dictionary != null && dictionary.getCode() != null) {
                codes.add(dictionary.getCode());
            }
        }
        return codes;
    }

    /**
     * Missing or unknown sort values count as DESCENDING, as in SortPresenter.
     */
    private static boolean isAscending(FilterModel model) {
        return model != null && Sort.ASCENDING.toString().equals(model.getSort());
    }
}
