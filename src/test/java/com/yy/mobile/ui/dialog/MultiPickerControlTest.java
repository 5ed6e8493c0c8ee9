/*
 * Tests MultiPickerControl, which fills up to three NumberPickerView columns from a JSON spec and
 * reports the chosen row as JSON holding titles and indices. In linked mode (mode 1) each column's
 * items are the children of the row picked in the column before it; in fixed mode (mode 0) each
 * column has its own list. Two tests go through DialogLinkManager.showMultiPickerDialog and read
 * the pickers from the dialog window. The other two build bare pickers and call setPickerView
 * directly.
 */
package com.yy.mobile.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.widget.NumberPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MultiPickerControl on NumberPickerViews, in the picker dialog and on its own. */
@RunWith(RobolectricTestRunner.class)
public class MultiPickerControlTest {
    /**
     * A tree of titles: A has A1 (one child, A1x) and A2 (no children), and B has B1 (children B1x
     * and B1y). So picking A2 leaves the third column nothing to show.
     */
    private static final String LINKED = "{'mode':1,'content':["
            + "{'title':'A','content':[{'title':'A1','content':[{'title':'A1x'}]},{'title':'A2'}]},"
            + "{'title':'B','content':[{'title':'B1','content':[{'title':'B1x'},{'title':'B1y'}]}]}]}";
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built, so each test starts with BasicConfig holding the
        // Robolectric application.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Joins item names with spaces and trims the trailing one, so items A and B give "A B". It
     * expects getDisplayedValues to be non-null, so only call it on a column that has items.
     */
    private static String names(NumberPickerView picker) {
        StringBuilder b = new StringBuilder();
        for (NumberPickerView.Item item : picker.getDisplayedValues()) {
            b.append(item.name()).append(' ');
        }
        return b.toString().trim();
    }

    /**
     * Fresh pickers for tests that call setPickerView without a dialog.
     */
    private NumberPickerView[] pickers() {
        return new NumberPickerView[]{new NumberPickerView(activity), new NumberPickerView(activity), new NumberPickerView(activity)};
    }

    @Test
    public void linkedModeFillsEachNextColumnFromThePickAndReportsTheSelection() {
        DialogLinkManager dialogs = new DialogLinkManager(activity);
        final List<String> picked = new ArrayList<>();
        dialogs.showMultiPickerDialog(LINKED, picked::add);
        Window window = dialogs.mDialog.getWindow();
        NumberPickerView p1 = window.findViewById(R.id.picker1);
        NumberPickerView p2 = window.findViewById(R.id.picker2);
        NumberPickerView p3 = window.findViewById(R.id.picker3);
        // On open, every column follows the first row of the one before it: A, then A1, then A1x.
        assertEquals("A B", names(p1));
        assertEquals("A1 A2", names(p2));
        assertEquals("A1x", names(p3));
        // Only setValue is called and no scroll is simulated, so the test expects setValue alone
        // to rebuild the next columns. A2 has no children, so the third column is hidden.
        p2.setValue(1);
        assertEquals(View.GONE, p3.getVisibility());
        // Picking B replaces column two with B1 and brings column three back with B1's children.
        p1.setValue(1);
        assertEquals("B1", names(p2));
        assertEquals(View.VISIBLE, p3.getVisibility());
        assertEquals("B1x B1y", names(p3));
        p3.setValue(1);
        window.findViewById(R.id.tv_ok).performClick();
        // The titles trace the path B, B1, B1y, and the indices are each row's position within its
        // own column: 1, 0, 1.
        assertEquals(Arrays.asList("{\"title\":[\"B\",\"B1\",\"B1y\"],\"index\":[1,0,1]}"), picked);
        assertFalse(dialogs.isDialogShowing());
    }

    @Test
    public void defaultsSelectByNameDownTheLinkedColumns() {
        NumberPickerView[] p = pickers();
        // Defaults are matched by name column by column: B is at index 1, B1 at index 0 and B1y at
        // index 1. This is the same selection the dialog test reaches by hand.
        MultiPickerControl control = new MultiPickerControl(LINKED, new ArrayList<>(Arrays.asList("B", "B1", "B1y")));
        control.setPickerView(p[0], p[1], p[2]);
        assertEquals("B1x B1y", names(p[2]));
        assertEquals("{\"title\":[\"B\",\"B1\",\"B1y\"],\"index\":[1,0,1]}", control.getSelectedJson());
    }

    @Test
    public void fixedModeKeepsColumnsApartAndHidesEmptyOnes() {
        NumberPickerView[] p = pickers();
        // The middle column's list is empty, and its default "none" matches nothing.
        MultiPickerControl control = new MultiPickerControl("{'mode':0,'content':[['x','y'],[],['p','q','r']]}",
                new ArrayList<>(Arrays.asList("y", "none", "r")));
        control.setPickerView(p[0], p[1], p[2]);
        assertEquals("x y", names(p[0]));
        assertEquals(View.GONE, p[1].getVisibility());
        // The hidden empty column is left with no displayed values at all.
        assertNull(p[1].getDisplayedValues());
        assertEquals("p q r", names(p[2]));
        // The empty column is skipped in the result, so there are two entries: y at index 1 and r
        // at index 2.
        assertEquals("{\"title\":[\"y\",\"r\"],\"index\":[1,2]}", control.getSelectedJson());
    }

    @Test
    public void invalidJsonShowsTheToastAndClosesTheDialog() {
        DialogLinkManager dialogs = new DialogLinkManager(activity);
        // The callback throws, so the test fails if bad JSON ever reaches it.
        dialogs.showMultiPickerDialog("{not json", json -> { throw new AssertionError(json); });
        assertEquals("数据异常，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(dialogs.isDialogShowing());
    }
}
