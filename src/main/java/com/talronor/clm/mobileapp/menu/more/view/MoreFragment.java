/*
 * Shows the More screen: a toolbar titled from a string resource above a vertical list of menu
 * entries. initInjection asks the menu component to inject this fragment, which fills the
 * presenter field. onViewCreated sets up the toolbar, and renderMenu turns the MenuParameters it
 * receives into an ordered item list, which it hands to NavigationMoreAdapter together with the
 * presenter.
 */
package com.talronor.clm.mobileapp.menu.more.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.MenuParameters;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.menu.di.DaggerMenuComponent;
import com.talronor.clm.mobileapp.menu.di.MenuModule;
import com.talronor.clm.mobileapp.menu.more.presenter.MorePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreFragment extends BaseFragmentSingleActivity<MorePresenter, MoreView> implements MoreView {
    @Inject
    MorePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.more_menu)
    RecyclerView moreMenu;

    /**
     * Replaced by a new adapter on every renderMenu call.
     */
    NavigationMoreAdapter navigationAdapter;

    @Override
    public int getLayoutId(){
        return R.layout.fragment_more;
    }

    @Override
    protected void initInjection() {
        DaggerMenuComponent.builder()
                .applicationComponent(getActivityComponent())
                .menuModule(new MenuModule())
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar content layout is inflated first so that toolbar_title can be found inside
        // the toolbar on the next line.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView navTitle = toolbar.findViewById(R.id.toolbar_title);
        navTitle.setText(getString(R.string.omv_nav_more));
    }

    @Override
    protected MorePresenter getPresenter() {
        return presenter;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.MORE;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void renderMenu(MenuParameters menuParameters) {
        // Entries keep a fixed order: account, optional reward, omv, optional contact, surveys and
        // stamp collections, then terms and logout. With all four flags false the list has 4
        // items; with all four true it has 8.
        List<MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItem(R.string.omv_nav_account));

        if(menuParameters.isShowReward()) {
            menuItemList.add(new MenuItem(R.string.omv_nav_reward));
        }

        menuItemList.add(new MenuItem(R.string.omv_nav_omv));

        if(menuParameters.isShowContact()) {
            menuItemList.add(new MenuItem(R.string.omv_nav_contact));
        }

        if(menuParameters.isShowSurveys()) {
            menuItemList.add(new MenuItem(R.string.omv_nav_survey));
        }

        if (menuParameters.isShowStampCollections()) {
            menuItemList.add(new MenuItem(R.string.fragment_banner_list_toolbar_title));
        }

        menuItemList.add(new MenuItem(R.string.omv_nav_terms));
        menuItemList.add(new MenuItem(R.string.omv_nav_logout));


        navigationAdapter = new NavigationMoreAdapter(presenter, menuItemList);

        // moreMenu is null when the views are not bound, for example after
        // MoreFragment_ViewBinding.unbind; the adapter is still built then, but it is not
        // attached.
        if(moreMenu != null){
            moreMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
            moreMenu.setAdapter(navigationAdapter);
        }
    }
}
