/*
 * Contract for supplying a title string for a given position index.
 */
package com.talronor.clm.mobileapp.base;

public interface TitleProvider {
    String getTitle(int position);
}
