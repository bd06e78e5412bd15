/*
 * Reads and writes the filter state kept in the repository. getFilters pairs the single stored
 * FilterModel with the transaction-type dictionaries that actually occur among stored
 * transactions. setFilteredBy and changeFilterSortState change that same first FilterModel inside
 * repository transactions. Subscribers of getFilters and getFilterModel see these changes through
 * the observed FilterModel.
 */
package com.talronor.clm.mobileapp.filter.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.base.UseCase;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class FilterUseCase extends UseCase {

    public FilterUseCase(Repository repository) {
        super(repository);
    }

    public Observable<FilterSortWrapper> getFilters() {
        // combineLatest emits a wrapper once both the FilterModel stream and the filtered
        // dictionary stream have emitted, and again whenever either one emits. Each dictionary
        // list opens a transaction stream through flatMap, and each transaction list it delivers
        // is trimmed to the types present.
        return queryLocal(() ->
            Observable.combineLatest(
                getRepository().getObservable(FilterModel.class),
                getRepository().getListObservable(Dictionary.class, (query) ->
                        query.equalTo("domain", "TRANSACTION_TYPES")
                                .findAllAsync()
                ).flatMap((dictionaries) -> getRepository()
                        .getListObservable(Transaction.class)
                        .map((transactions) -> filterUnnecessaryTransactionTypes(dictionaries, transactions))
                ),
                FilterSortWrapper::new
            )
        );
    }

    /**
     * Keeps every dictionary whose code equals some transaction type, ordered by each type's first
     * appearance among the transactions; the set stops a type from being matched twice. Example:
     * types A, B, A with dictionary codes A and C give only A's entry, and the second A is
     * skipped. A null list on either side yields an empty list.
     */
    public List<Dictionary> filterUnnecessaryTransactionTypes(List<Dictionary> dictionaries, List<Transaction> transactions) {
        List<Dictionary> validDictionary = new ArrayList<>();
        Set added = new HashSet();
        if (transactions != null && dictionaries != null) {
            for (Transaction t : transactions) {
                if(added.contains(t.getType())){
                    continue;
                }
                for (Dictionary dictionary : dictionaries) {
                    if(t.getType().equals(dictionary.getCode())){
                        validDictionary.add(dictionary);
                        added.add(t.getType());
                    }
                }
            }
        }

        return validDictionary;
    }


    public void setFilteredBy(Dictionary dictionary, boolean isAdd) {
        // Only the id is captured. The Dictionary is looked up again inside the transaction's
        // realm, so the list receives an object from that realm.
        String id = dictionary.getId();
        getRepository().executeTransactionAsync((realm) -> {
            FilterModel model = realm.where(FilterModel.class).findFirst();
            Dictionary diff = realm.where(Dictionary.class).equalTo("id", id).findFirst();

            if (isAdd) {
                model.getTransactionType().add(diff);
            } else {
                model.getTransactionType().remove(diff);
            }

            return null;
        }).call();
    }

    public Observable<FilterModel> getFilterModel() {
        return queryLocal(() -> getRepository().getObservable(FilterModel.class));
    }

    public void changeFilterSortState(Sort sort) {
        getRepository().executeTransactionAsync((realm) -> {
            FilterModel filterModel = realm.where(FilterModel.class).findFirst();

            filterModel.setSort(sort.toString());

            return null;
        }).call();
    }

    public static class FilterSortWrapper {
        public FilterModel filterModel;
        public List<Dictionary> filters;

        public FilterSortWrapper(FilterModel filterModel, List<Dictionary> filters) {
            this.filterModel = filterModel;
            this.filters = filters;
        }
    }

}
