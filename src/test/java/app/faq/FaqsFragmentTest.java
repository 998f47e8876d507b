/*
 * Robolectric test of the FAQ screen. It checks that every entry of the faqs string array shows as
 * a title row and a message row, that taps on the seventh row count up to a hidden dialog, and
 * that the up button finishes the activity.
 */
package app.faq;

import static app.faq.GamesPagerFragmentTest.await;
import static app.faq.PointsPagerFragmentTest.texts;
import static com.talvavan.fantasyrugby.activities.ActivityPlayerSelectTest.tapUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.ActivityFaqs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A 2000dp-tall screen lets the list lay out every row, so each row has a view holder to read or
 * click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FaqsFragmentTest {
    /** Each faqs entry is a title and message row; ten taps on the seventh row open the hidden dialog. */
    @Test
    public void faqsShowTitleAndMessageAndTenTapsOpenTheHiddenDialog() throws Exception {
        ActivityFaqs activity = Robolectric.buildActivity(ActivityFaqs.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.fragment_faqs_recycler);
        List<String> expected = new ArrayList<>();
        for (String entry : activity.getResources().getStringArray(R.array.faqs)) {
            // Each entry holds a title and a message separated by a pipe, which is escaped because
            // split takes a regular expression.
            expected.add(entry.split("\\|")[0]);
            expected.add(entry.split("\\|")[1]);
        }
        assertEquals(expected, texts(rows, R.id.item_faq_title, R.id.item_faq_msg));

        // The nine taps here and the one further down make ten.
        for (int tap = 1; tap < 10; tap++) {
            rows.findViewHolderForAdapterPosition(6).itemView.performClick();
        }
        // A tap on another row in between must not open the dialog or reset the count, since a
        // single further tap on the seventh row then opens it.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        rows.findViewHolderForAdapterPosition(6).itemView.performClick();
        // The dialog may appear only after posted work runs, so the test polls instead of checking
        // once.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You found the rubber duck.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        tapUp(activity);
        assertTrue(activity.isFinishing());
    }
}
