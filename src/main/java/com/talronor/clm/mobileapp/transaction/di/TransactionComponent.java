/*
 * Declares the transaction screen's component, which depends on ApplicationComponent and installs
 * TransactionModule; its two inject methods fill a TransactionFragment or a FilterSortDialog, and
 * ActivityScope bindings are created once per component instance.
 */
package com.talronor.clm.mobileapp.transaction.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.filter.view.FilterSortDialog;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = TransactionModule.class)
public interface TransactionComponent {
    void inject(TransactionFragment transactionFragment);
    void inject(FilterSortDialog filterSortDialog);
}
