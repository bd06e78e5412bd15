/*
 * Declares the singleton-scoped Dagger component built from ApplicationModule. It fills the
 * @Inject members of MainActivity and ProfileDataHeader, and it exposes navigation, drawer, image,
 * repository and context objects so that other code can pull them directly.
 */
package com.talronor.clm.mobileapp.base.root.di;

import android.content.Context;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.ProfileDataHeader;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(MainActivity mainActivity);
    void inject(ProfileDataHeader header);

    Navigator navigator();

    DrawerManager drawerManager();

    ActivityList activityName();

    ImageRenderer imageRenderer();

    Repository repository();

    Context context();


}
