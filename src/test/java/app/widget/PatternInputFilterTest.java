/*
 * Checks that the pattern input filter, with its buffer and a one-digit pattern set directly on
 * its fields, drops each typed character that the pattern does not match: setting "4a2-b7" on a
 * field that carries the filter must leave "427".
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternInputFilterTest {
    @Test
    public void typedTextKeepsOnlyCharactersMatchingThePattern() {
        PatternInputFilter filter = new PatternInputFilter();
        // The test fills both fields by hand before attaching the filter to the field.
        filter.buffer = new StringBuilder();
        filter.pattern = Pattern.compile("[0-9]");
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {filter});
        field.setText("4a2-b7");
        assertEquals("427", field.getText().toString());
    }
}
