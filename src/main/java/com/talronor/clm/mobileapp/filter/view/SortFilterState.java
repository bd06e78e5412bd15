/*
 * Holds sort and filter flags in two lazily created static instances. applyChanges copies the
 * three booleans from the getTmpInstance one into the getInstance one. Each instance also carries
 * its own BehaviorSubject of Sort, starting at DESCENDING, which applyChanges does not copy.
 */
package com.talronor.clm.mobileapp.filter.view;

import io.realm.Sort;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SortFilterState {

    public static SortFilterState getInstance() {
        if (mInstance == null) {
            mInstance = new SortFilterState();
        }
        return mInstance;
    }

    public static void applyChanges() {
        getInstance().setInPointsThreshold(getTmpInstance().isInPointsThreshold());
        getInstance().setTopRated(getTmpInstance().isTopRated());
        getInstance().setSortAZ(getTmpInstance().isSortAZ());
    }

    public static SortFilterState getTmpInstance() {
        if (mTmpInstance == null) {
            mTmpInstance = new SortFilterState();
        }
        return mTmpInstance;
    }

    private static SortFilterState mInstance;
    private static SortFilterState mTmpInstance;

    private boolean SortAZ;
    private boolean topRated;
    private boolean inPointsThreshold;
    private BehaviorSubject<Sort> sortState;

    private SortFilterState() {
        // Because the subject starts with a value, every subscriber receives a current sort
        // immediately.
        sortState = BehaviorSubject.create(Sort.DESCENDING);
    }

    public boolean isSortAZ() {
        return SortAZ;
    }

    public void setSortAZ(boolean sortAZ) {
        SortAZ = sortAZ;
    }

    public boolean isTopRated() {
        return topRated;
    }

    public void setTopRated(boolean topRated) {
        this.topRated = topRated;
    }

    public boolean isInPointsThreshold() {
        return inPointsThreshold;
    }

    public void setInPointsThreshold(boolean inPointsThreshold) {
        this.inPointsThreshold = inPointsThreshold;
    }

    public void resetState() {
        // The sort subject is left unchanged by a reset.
        setSortAZ(false);
        setTopRated(false);
        setInPointsThreshold(false);

    }

    public void changeSort() {
        // first() takes the subject's current value and then unsubscribes, and the opposite value
        // is pushed. Starting from DESCENDING, one call emits ASCENDING and the next call emits
        // DESCENDING again.
        sortState.first().subscribe(sort -> {
            if (sort == Sort.ASCENDING){
                this.sortState.onNext(Sort.DESCENDING);
            } else {
                this.sortState.onNext(Sort.ASCENDING);
            }
        });
    }

    public Observable<Sort> getSortState() {
        return this.sortState.asObservable();
    }

    public void setSortState(BehaviorSubject<Sort> sortState) {
        // Observables returned by getSortState before this call keep following the previous
        // subject.
        this.sortState = sortState;
    }
}
