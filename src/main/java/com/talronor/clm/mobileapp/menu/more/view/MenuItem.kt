/*
 * Base for menu entries, holding only the string resource ID used as the title.
 */
package com.talronor.clm.mobileapp.menu.more.view

open class MenuItem(val titleId: Int)
