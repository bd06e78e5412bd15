/*
 * Dagger module that supplies the banner list use case, built from the repository, as one instance
 * per component under ActivityScope.
 */
package com.talronor.clm.pointshub.ui.banner_list.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.pointshub.ui.banner_list.use_case.BannerListUseCase;

import dagger.Provides;

@dagger.Module
public class BannerListModule {

    @ActivityScope
    @Provides
    public BannerListUseCase getUseCase(Repository repository) {
        return new BannerListUseCase(repository);
    }
}
