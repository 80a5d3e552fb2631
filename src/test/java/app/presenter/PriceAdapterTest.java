/*
 * Checks, under Robolectric, that the price adapter turns each extra-info row into a text view
 * that reads the label, a space and then the price, with the price in bold. The test puts a
 * RecyclerView with a linear layout manager into a bare activity and gives it two rows. It then
 * runs the main looper so the list lays out its children, and reads the second row's text and its
 * style spans.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.model.authenticate.pricing.PriceTableExtraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PriceAdapterTest {
    @Test
    public void extraInfoRowsAreBoundWithTheirPriceInBold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ArrayList<PriceTableExtraInfo> rows = new ArrayList<>();
        rows.add(new PriceTableExtraInfo("Gold", "100"));
        rows.add(new PriceTableExtraInfo("Silver", "60"));
        list.setAdapter(new PriceAdapter(rows));
        // The rows are laid out by work posted to the main looper; without idling it the list
        // would still have no children, and the count of 2 would fail.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        TextView second = (TextView) list.getChildAt(1);
        assertEquals("Silver 60", second.getText().toString());
        StyleSpan[] bold = ((Spanned) second.getText()).getSpans(0, second.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        // The single bold span must begin right after the label and its space, at index 7 for
        // "Silver ", so the label itself stays plain.
        assertEquals("Silver ".length(), ((Spanned) second.getText()).getSpanStart(bold[0]));
    }
}
