/*
 * Drives the More menu screen. Each time the view becomes visible, it fetches menu parameters from
 * the use case and has the view render them. When a menu item is clicked, it maps the item's title
 * string resource to a navigator call.
 */
package com.talronor.clm.mobileapp.menu.more.presenter

import com.talronor.clm.data.model.MenuParameters
import com.talronor.clm.mobileapp.R
import com.talronor.clm.mobileapp.base.ImageRenderer
import com.talronor.clm.mobileapp.base.NavigationPresenter
import com.talronor.clm.mobileapp.base.Navigator
import com.talronor.clm.mobileapp.menu.more.usecase.MoreUseCase
import com.talronor.clm.mobileapp.menu.more.view.MenuItem
import com.talronor.clm.mobileapp.menu.more.view.MoreView

import rx.functions.Action1

class MorePresenter(
    navigator: Navigator, renderer: ImageRenderer, internal var useCase: MoreUseCase
) : NavigationPresenter<MoreView>(navigator, renderer, useCase) {

    /**
     * Registered as a local subscription so the base presenter manages it. The empty error handler
     * swallows failures, leaving the menu unrendered instead of passing the error anywhere.
     */
    override fun onViewVisible() {
        super.onViewVisible()
        addLocalSubscription(
            useCase.getMenuParameters()
                .subscribe(Action1<MenuParameters> { parameters: MenuParameters ->

                    view!!.renderMenu(parameters)
                }, Action1<Throwable> { }
                )
        )
    }

    /**
     * Dispatch keys on the item's title resource id rather than its position, so an item whose
     * titleId matches no branch does nothing. Every branch calls the navigator.
     */
    fun onMenuClicked(menuItem: MenuItem) {
        when (menuItem.titleId) {
            R.string.omv_nav_home -> navigator.navigateToHome()
            R.string.fragment_banner_list_toolbar_title -> navigator.navigateToBannerList()
            R.string.omv_nav_reward -> navigator.navigateToRewards()
            R.string.omv_nav_transactions -> navigator.navigateToTransactions()
            R.string.omv_nav_survey -> navigator.navigateToSurveyList()
            R.string.omv_nav_contact -> navigator.navigateToContact()
            R.string.omv_nav_omv -> navigator.navigateToLocation()
            // Logout is the only branch that passes arguments, giving the navigator true and this
            // presenter.
            R.string.omv_nav_logout -> navigator.logout(true, this)
            R.string.omv_nav_account -> navigator.navigateToAccount()
            R.string.omv_nav_terms -> navigator.navigateToTermsConditions()
        }
    }
}
