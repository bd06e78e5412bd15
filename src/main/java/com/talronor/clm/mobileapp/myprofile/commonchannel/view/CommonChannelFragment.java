/*
 * Profile screen that shows customer details. It inflates omv_fragment_common_channel, gets its
 * presenter from Dagger in initInjection, and sets up a back toolbar titled with the my-profile
 * string. It implements CommonChannelView, which adds nothing to BaseView, so the presenter's
 * render call depends on what BaseView declares.
 */
package com.talronor.clm.mobileapp.myprofile.commonchannel.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.myprofile.commonchannel.presenter.CommonChannelPresenter;
import com.talronor.clm.mobileapp.myprofile.di.AccountModule;
import com.talronor.clm.mobileapp.myprofile.di.DaggerAccountComponent;

import javax.inject.Inject;

public class CommonChannelFragment extends BaseFragmentSingleActivity<CommonChannelPresenter, CommonChannelView> implements CommonChannelView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Inject CommonChannelPresenter presenter;

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PROFILE;
    }

    @Override
    protected void initInjection() {
        // Builds a new account component on each call, with a fresh AccountModule, and uses the
        // activity component for shared dependencies.
        DaggerAccountComponent.builder()
                .applicationComponent(getActivityComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Uses the inherited, injected drawerManager, so injection must be complete before the
        // view is created.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.screenTitle_myProfile));
    }

    @Override
    protected CommonChannelPresenter getPresenter() {
        return presenter;
    }

    /**
     * Requests the BOTH menu setting; the attach-medium screen does not override this method and
     * so keeps the base behaviour.
     */
    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_common_channel;
    }
}
