package com.talronor.clm.mobileapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talronor.clm.mobileapp.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): launches the app under Robolectric against the back-end stand-in, lets the
 * splash pass, prints the screen that shows with its visible texts and saves a screenshot of it.
 * Not part of the test run; started by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        MainActivity activity = AppDriver.start();
        AppDriver.waitUntil(() -> AppDriver.screen(activity) != null && AppDriver.screen(activity).getView() != null, 20);
        Fragment screen = AppDriver.screen(activity);
        View content = activity.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        File png = new File("target/launch.png");
        AppDriver.screenshot(content, png);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.visibleTexts(screen.getView()))
            System.out.println("  " + text);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
