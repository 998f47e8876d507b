/*
 * Robolectric test of the intro slides. It checks that the first slide shows and that two Next
 * taps start nothing. It checks that Done then opens the main activity and finishes the intro, and
 * that on a fresh intro Skip also opens the main activity. Views are found by their text in the
 * window's decor view.
 */
package com.talvavan.fantasyrugby.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talvavan.fantasyrugby.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntroTest {
    // The slides are shown one by one; done on the last one (or skip) opens the main screen.
    @Test
    public void doneOrSkipOpensMain() {
        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        assertTrue(shown(intro, "Pick your players"));
        // Two Next taps reach the last slide, where Done appears.
        tap(intro, "Next");
        tap(intro, "Next");
        // No activity may start before Done.
        assertNull(shadowOf(intro).getNextStartedActivity());
        tap(intro, "Done");
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        ActivityIntro skipped = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        tap(skipped, "Skip");
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * True only if some view whose text matches is actually shown, since later slides' texts can
     * exist while hidden.
     */
    private static boolean shown(ActivityIntro intro, String text) {
        ArrayList<View> views = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.stream().anyMatch(View::isShown);
    }

    private static void tap(ActivityIntro intro, String text) {
        ArrayList<View> views = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match; get(0) throws if no view carries the text. Idling runs the work
        // the click posts.
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
