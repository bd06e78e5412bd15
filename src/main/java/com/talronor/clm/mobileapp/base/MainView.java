/*
 * View contract for the launch screen; it adds nothing to BaseView.
 */
package com.talronor.clm.mobileapp.base;

public interface MainView extends BaseView {

}
