/*
 * Singleton menu entry titled by fragment_banner_list_toolbar_title, a string resource outside the
 * omv_nav set.
 */
package com.talronor.clm.mobileapp.menu.more.view

import com.talronor.clm.mobileapp.R

object STAMP_COLLECTIONS : MenuItem(R.string.fragment_banner_list_toolbar_title)
