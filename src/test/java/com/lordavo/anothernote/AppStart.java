/*
 * Launches MainActivity under Robolectric with native graphics and lets the main looper settle. It
 * then saves what the activity draws to a PNG named start through the Screens helper and prints
 * that file's path. Screens.forgetDatabases runs after the test.
 */
package com.lordavo.anothernote;

import com.lordavo.anothernote.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The README's start: MainActivity through the manifest's App, saved as a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabases();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        File png = Screens.save(activity, "start");
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }
}
