/*
 * Fragment for the pre-login screen. It builds its Dagger component, may wipe the local database,
 * starts the presenter and forwards login button clicks to it. All setup happens in initInjection,
 * where injection must come first because both later steps use the injected presenter.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.view;

import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.DaggerPreLoginRegisterComponent;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.PreLoginRegisterModule;
import com.talronor.clm.mobileapp.authorization.preloginregister.presenter.PreLoginRegisterPresenter;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Presenter;

import javax.inject.Inject;

public class PreLoginRegisterFragment extends BaseFragmentSingleActivity {

    @Inject
    PreLoginRegisterPresenter presenter;

    @Override
    public int getLayoutId() {
        // Reuses the authenticate layout, which must contain the view with id login that the click
        // binding below expects.
        return R.layout.fragment_authenticate;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @Override
    protected Presenter getPresenter() { return presenter; }

    @Override
    protected void initInjection() {
        inject();

        // The flag is read under the key defined by AuthenticateFragment, and with no arguments
        // nothing is cleared. The empty callback means nothing here reacts to the clear completing
        // before init runs.
        if (getArguments() != null) {
            if (getArguments().getBoolean(AuthenticateFragment.CLEAR_DB_FLAG)) {
                presenter.clearDb(getActivity(), () -> {});
            }
        }

        presenter.init();
    }

    private void inject() {
        // Builds the component on top of the activity's component, then injects this fragment,
        // which fills the presenter field.
        DaggerPreLoginRegisterComponent.builder()
                .applicationComponent(getActivityComponent())
                .preLoginRegisterModule(new PreLoginRegisterModule())
                .build().inject(this);
    }

    @OnClick(R.id.login)
    void onLoginClicked() {
        presenter.onLoginClicked();
    }

}
