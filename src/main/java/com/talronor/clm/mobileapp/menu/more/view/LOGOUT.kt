/*
 * Singleton menu entry whose title is the omv_nav_logout string resource.
 */
package com.talronor.clm.mobileapp.menu.more.view

import com.talronor.clm.mobileapp.R

object LOGOUT : MenuItem(R.string.omv_nav_logout)
