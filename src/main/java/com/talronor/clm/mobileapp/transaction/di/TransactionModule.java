/*
 * Supplies three transaction-screen objects, each built from the one before: a Repository yields
 * the use case, the use case plus a Navigator yield the presenter, and the presenter plus a
 * Context yield the adapter. ActivityScope makes each of them a single instance per component.
 */
package com.talronor.clm.mobileapp.transaction.di;

import android.content.Context;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;
import com.talronor.clm.mobileapp.transaction.usecase.TransactionUseCase;
import com.talronor.clm.mobileapp.transaction.view.TransactionAdapter;

import dagger.Provides;

@dagger.Module
public class TransactionModule {
    @Provides
    @ActivityScope
    TransactionPresenter provideTermsPresenter(Navigator navigator, TransactionUseCase tuc) {
        return new TransactionPresenter(navigator, null, tuc);
    }

    @Provides
    @ActivityScope
    TransactionUseCase getUseCase(Repository repository) {
        return new TransactionUseCase(repository);
    }

    @Provides
    @ActivityScope
    TransactionAdapter getAdapter(TransactionPresenter presenter, Context context) {
        return new TransactionAdapter(presenter, context);
    }
}
