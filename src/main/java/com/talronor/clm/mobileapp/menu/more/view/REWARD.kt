/*
 * Singleton menu entry whose title is the omv_nav_reward string resource.
 */
package com.talronor.clm.mobileapp.menu.more.view

import com.talronor.clm.mobileapp.R

object REWARD : MenuItem(R.string.omv_nav_reward)
