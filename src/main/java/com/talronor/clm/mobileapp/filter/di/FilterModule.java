/*
 * Supplies the filter feature's objects: the use case from a repository, two presenters sharing
 * that use case and an image renderer, and an adapter around the filter presenter. Each method is
 * marked ActivityScope, so a component instance keeps one copy of each result.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;
import com.talronor.clm.mobileapp.filter.presenter.SortPresenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;
import com.talronor.clm.mobileapp.filter.view.FilterAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class FilterModule {

    @Provides
    @ActivityScope
    public FilterPresenter getFilterPresenter(ImageRenderer imageRenderer, FilterUseCase mFilterUseCase){
        return new FilterPresenter(imageRenderer, mFilterUseCase);
    }

    @Provides
    @ActivityScope
    public SortPresenter getSortPresenter(ImageRenderer imageRenderer, FilterUseCase mFilterUseCase, Navigator navigator){
        // The SortPresenter constructor takes the navigator first, unlike this method's parameter
        // order, so reordering either side needs care.
        return new SortPresenter(navigator, imageRenderer, mFilterUseCase);
    }

    @Provides
    @ActivityScope
    public FilterUseCase getFilterUseCase(Repository repository){
        return new FilterUseCase(repository);
    }

    @Provides
    @ActivityScope
    public FilterAdapter getAdapter(FilterPresenter mPresenter) {
        // The adapter depends on the filter presenter, so the presenter must be resolvable before
        // an adapter can be built.
        return new FilterAdapter(mPresenter);
    }
}
