/*
 * A Robolectric run of the app's start path, not an assertion test. It opens the launch intent for
 * the package, builds each activity that intent names and idles the main looper for three seconds.
 * It then follows the next started activity until none is started. The last screen reached has its
 * shown, non-empty texts printed depth-first, and its window drawn in native graphics mode to a
 * PNG.
 */
package com.talvavan.fantasyrugby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): opens the manifest's launcher activity, follows the screens it opens, prints the texts
 * of the screen reached and draws it to target/start.png. The remote data comes from -Dfirebase.database.seed.
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws IOException {
        FirebaseDatabase.getInstance(); // reads the seed now, so a wrong path fails here
        // The package manager resolves the manifest's launcher activity for this package.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.talvavan.fantasyrugby");
        Activity activity = null;
        while (intent != null) {
            // Each activity is built with the intent that started it, so its extras reach it as
            // they would on a device.
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            // Advancing the clock by three seconds lets delayed posts, such as a timed hand-off to
            // the next screen, run before the queue is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View window = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(window);
        // The bitmap takes the decor view's laid-out size. ARGB_8888 keeps full colour for the
        // PNG.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // Quality 100 is passed, but PNG compression is lossless either way.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // Hidden views and empty texts are skipped, so only what the screen shows is printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, so texts print depth-first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
