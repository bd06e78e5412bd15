/*
 * Sets a ProfileDataHeader's package-visible renderer field, asking the provider for a renderer on
 * each injectMembers call.
 */
package com.talronor.clm.mobileapp.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDataHeader_MembersInjector implements MembersInjector<ProfileDataHeader> {
  private final Provider<ImageRenderer> rendererProvider;

  public ProfileDataHeader_MembersInjector(Provider<ImageRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  public static MembersInjector<ProfileDataHeader> create(Provider<ImageRenderer> rendererProvider) {
    return new ProfileDataHeader_MembersInjector(rendererProvider);
  }

  @Override
  public void injectMembers(ProfileDataHeader instance) {
    injectRenderer(instance, rendererProvider.get());
  }

  /**
   * Static, so a renderer already obtained elsewhere can be set without going through a Provider.
   */
  public static void injectRenderer(ProfileDataHeader instance, ImageRenderer renderer) {
    instance.renderer = renderer;
  }
}
