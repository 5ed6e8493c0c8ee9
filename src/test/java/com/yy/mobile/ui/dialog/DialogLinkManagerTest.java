/*
 * Calls the many show methods of DialogLinkManager on a Robolectric FragmentActivity and reads the
 * views of the current dm.mDialog by id. Listener callbacks are logged in order in calls, and each
 * test compares the whole log at the end, so a missing or extra callback fails. closeBy clicks a
 * view and requires that the click dismissed the dialog. Each show replaces mDialog, so a view
 * lookup always hits the latest dialog.
 */
package com.yy.mobile.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvato.core.mobilelive.BindChannelReasonInfo;
import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.ui.utils.dialog.ExBaseDialog;
import com.yy.mobile.ui.utils.dialog.InputDialogListener;
import com.yy.mobile.ui.utils.dialog.YYUrlSpan;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.*;

import static android.view.Gravity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogLinkManagerTest {
    private FragmentActivity activity;
    private DialogLinkManager dm;
    private final List<Object> calls = new ArrayList<>();
    private final OkCancelDialogListener okCancel = new OkCancelDialogListener() {
        public void onOk() { calls.add("ok"); }
        public void onCancel() { calls.add("cancel"); }
    };

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dm = new DialogLinkManager(activity);
    }

    /**
     * Casts blindly, so use it only with ids of TextViews in the current dialog.
     */
    private TextView tv(int id) {
        return (TextView) dm.mDialog.findViewById(id);
    }

    private String text(int id) {
        return tv(id).getText().toString();
    }

    private void click(int id) {
        dm.mDialog.findViewById(id).performClick();
    }

    /** Clicks and checks the click closed the dialog. */
    private void closeBy(int id) {
        click(id);
        assertFalse(dm.mDialog.isShowing());
    }

    private int px(int dimen) {
        return activity.getResources().getDimensionPixelSize(dimen);
    }

    /**
     * Assumes the view sits in a LinearLayout.
     */
    private int topMargin(int id) {
        return ((LinearLayout.LayoutParams) dm.mDialog.findViewById(id).getLayoutParams()).topMargin;
    }

    @Test
    public void okCancelFollowDialog() {
        // With the sixth argument true the OK button is gone, so only cancel remains.
        dm.showOkCancelFollowDialog("T", "M", "Go", "Stay", true, false, okCancel);
        assertEquals("T", text(R.id.message));
        assertEquals("M", text(R.id.message_content));
        closeBy(R.id.btn_ok);
        dm.showOkCancelFollowDialog("T", "M", "Go", "Stay", true, true, okCancel);
        assertEquals(View.GONE, tv(R.id.btn_ok).getVisibility());
        closeBy(R.id.btn_cancel);
        assertEquals(Arrays.asList("ok", "cancel"), calls);
    }

    @Test
    public void titleMessageOkCancelForms() {
        // Routed to the clickable form, whose OK dismisses even without a listener.
        dm.showTitleMessageOkCancelDialog("T", "M", "Continue", "No", true, true, null);
        // This form centers the title; the clickable form below aligns it left and vertically
        // centered.
        assertEquals(CENTER, tv(R.id.message).getGravity());
        closeBy(R.id.btn_ok);
        dm.showTitleMessageClickableOkCancelDialog("T", false, "M", true, "Yes", "No", true, true, okCancel);
        assertEquals(LEFT | CENTER_VERTICAL, tv(R.id.message).getGravity());
        // The message is made link-clickable through LinkMovementMethod.
        assertTrue(tv(R.id.message_content).getMovementMethod() instanceof LinkMovementMethod);
        closeBy(R.id.btn_cancel);
        // An empty title keeps the layout's; without a listener OK does nothing.
        dm.showTitleMessageOkCancelDialog("", "M", true, "Yes", "No", true, true, null);
        assertEquals("Tips", text(R.id.message));
        click(R.id.btn_ok);
        assertTrue(dm.mDialog.isShowing());
        dm.showTitleMessageOkCancelDialog("T", true, "M", "Yes", "No", true, true, okCancel);
        // The form taking a boolean right after the title centers the message content.
        assertEquals(CENTER, tv(R.id.message_content).getGravity());
        closeBy(R.id.btn_ok);
        assertEquals(Arrays.asList("cancel", "ok"), calls);
    }

    @Test
    public void titleAndMessageOkForms() {
        dm.showTitleAndMessageOkDialog("T", "M", true, true);
        // The OK-only form has no cancel button in its layout at all.
        assertNull(dm.mDialog.findViewById(R.id.btn_cancel));
        assertEquals("T", text(R.id.message));
        assertEquals("M", text(R.id.message_content));
        closeBy(R.id.btn_ok);
        dm.showTitleAndMessageOkDialog("T", "M", true, true, () -> calls.add("ok"));
        // Without a button label the OK button reads "OK".
        assertEquals("OK", text(R.id.btn_ok));
        closeBy(R.id.message_content);
        // Title and message are parsed as HTML: the tags drop out, and the link becomes a
        // YYUrlSpan starting at 3, right after "Go ".
        dm.showTitleAndMessageOkDialog("<b>Hi</b>", "Go <a href=\"https://example.com/a\">here</a>", "Fine", true, true,
                () -> calls.add("ok"), true);
        assertEquals("Hi", text(R.id.message));
        assertEquals("Fine", text(R.id.btn_ok));
        Spanned msg = (Spanned) tv(R.id.message_content).getText();
        assertEquals("Go here", msg.toString());
        assertEquals(3, msg.getSpanStart(msg.getSpans(0, 7, YYUrlSpan.class)[0]));
        closeBy(R.id.btn_ok);
        // In this long form a click on the message runs the text listener and closes the dialog.
        dm.showTitleAndMessageOkDialog("T", "M", "", true, true, null, () -> calls.add("text"), false, false, true);
        assertEquals(LEFT | CENTER_VERTICAL, tv(R.id.message).getGravity());
        assertEquals(CENTER, tv(R.id.message_content).getGravity());
        closeBy(R.id.message_content);
        assertEquals(Arrays.asList("ok", "text"), calls);
    }

    @Test
    public void contentOkDialog() {
        dm.showContentOkDialog("M", true, true, () -> calls.add("ok"));
        assertEquals("M", text(R.id.message_content));
        // The content-only form has no title view, and its message is not clickable.
        assertNull(dm.mDialog.findViewById(R.id.message));
        assertFalse(tv(R.id.message_content).isClickable());
        closeBy(R.id.btn_ok);
        dm.showContentOkDialog("M", "Fine", true, true, null, () -> calls.add("text"), false, false);
        assertEquals(LEFT | CENTER_VERTICAL, tv(R.id.message_content).getGravity());
        closeBy(R.id.message_content);
        assertEquals(Arrays.asList("ok", "text"), calls);
    }

    @Test
    public void noMoreNoticeHandsTheCheckBoxStateOn() {
        DialogLinkManager.NoMoreNoticeOkDialogListener l = new DialogLinkManager.NoMoreNoticeOkDialogListener() {
            public void onOk(boolean noMore) { calls.add(noMore); }
            public void onCancel() { calls.add("cancel"); }
        };
        // The checkbox state at OK time is what onOk receives.
        dm.showNoMoreNoticeOkDialog("M", "Never again", true, true, l);
        assertEquals("M", text(R.id.message));
        assertEquals("Never again", text(R.id.message_content));
        ((CheckBox) dm.mDialog.findViewById(R.id.cb_no_more_notice)).setChecked(true);
        closeBy(R.id.btn_ok);
        dm.showNoMoreNoticeOkDialog("M", "", true, true, l);
        closeBy(R.id.btn_cancel);
        assertEquals(Arrays.asList(true, "cancel"), calls);
    }

    @Test
    public void simpleNumberInput() {
        // A max length of 4 cuts "123456" to "1234"; both the IME done action and the OK button
        // confirm, yet the dialog stays up even though confirm returns true.
        dm.showSimpleNumberInputDialog("How many", true, true, 4, new InputDialogListener() {
            public boolean confirm(String input) { calls.add(input); return true; }
            public void cancel() { calls.add("cancel"); }
            public void onExit() { }
        });
        EditText et = (EditText) dm.mDialog.findViewById(R.id.et_input_text);
        et.setText("123456");
        assertEquals("1234", et.getText().toString());
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(R.id.btn_ok);
        assertTrue(dm.mDialog.isShowing());
        // The soft keyboard is shown after a delay, here within 100ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // Cancelling the dialog reaches the cancel listener once posted work has run.
        dm.mDialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("1234", "1234", "cancel"), calls);
    }

    @Test
    public void twoTextDialogFromTopPortraitAndLandscape() {
        // An empty first text hides the title; in portrait the second text gets the portrait top
        // margin.
        dm.showOkCancelTwoTextDialogFromTop("", "Second", "Go", "Stay", true, okCancel);
        WindowManager.LayoutParams lp = dm.mDialog.getWindow().getAttributes();
        assertEquals(TOP, lp.gravity);
        assertEquals(R.style.DialogAnimationTop, lp.windowAnimations);
        assertEquals(View.GONE, tv(R.id.message).getVisibility());
        assertEquals("Second", text(R.id.message_content));
        assertEquals(px(R.dimen.bg_start_live_preview_close_portrait_text_top_height), topMargin(R.id.message_content));
        closeBy(R.id.btn_ok);

        // The activity and manager are rebuilt so the landscape qualifier is in effect when the
        // dialog is built.
        RuntimeEnvironment.setQualifiers("land");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dm = new DialogLinkManager(activity);
        dm.showOkCancelTwoTextDialogFromTop("First", "Second", "Go", "Stay", true, okCancel);
        lp = dm.mDialog.getWindow().getAttributes();
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(px(R.dimen.bg_start_live_preview_close_landscape_height), lp.height);
        assertEquals(px(R.dimen.bg_start_live_preview_close_landscape_text1_top_height), topMargin(R.id.message));
        assertEquals(px(R.dimen.bg_start_live_preview_close_landscape_btn_top_height), topMargin(R.id.live_btn_layout));
        int btn = px(R.dimen.bg_start_live_preview_close_portrait_text_btn_width);
        assertEquals(btn, tv(R.id.btn_ok).getLayoutParams().width);
        assertEquals(btn, tv(R.id.btn_cancel).getLayoutParams().width);
        closeBy(R.id.btn_cancel);
        assertEquals(Arrays.asList("ok", "cancel"), calls);
    }

    @Test
    public void okTopTipsSlidesInFromTop() {
        dm.showOkTopTips("Title", "Desc", true, true, () -> calls.add("ok"));
        WindowManager.LayoutParams lp = dm.mDialog.getWindow().getAttributes();
        assertEquals(TOP, lp.gravity);
        // The enter animation is read from the style resource set as windowAnimations.
        TypedArray a = activity.obtainStyledAttributes(lp.windowAnimations, new int[]{android.R.attr.windowEnterAnimation});
        assertEquals(R.anim.slide_in_from_top, a.getResourceId(0, 0));
        assertEquals("Title", text(R.id.title));
        assertEquals("Desc", text(R.id.message_tips));
        closeBy(R.id.btn_ok);
        // With the fourth argument false the window gets no animation style.
        dm.showOkTopTips("Title", "Desc", true, false, null);
        assertEquals(0, dm.mDialog.getWindow().getAttributes().windowAnimations);
        assertEquals(Collections.singletonList("ok"), calls);
    }

    @Test
    public void commonPopupForms() {
        // The warn-type item is drawn in the fixed text color asserted below, and clicking any
        // item runs its listener and dismisses.
        List<ButtonItem> items = Arrays.asList(new ButtonItem("Share", () -> calls.add("share")),
                new ButtonItem("Report", ButtonItem.BUTTON_TYPE_WARN, () -> calls.add("report")));
        ButtonItem later = new ButtonItem("Later", () -> calls.add("later"));
        dm.showCommonPopupDialog(5, "Pick", items, later, true, true);
        assertEquals(5, dm.getShowingDialogId());
        assertEquals("Pick", text(R.id.popup_title));
        assertEquals("Later", text(R.id.popup_cancel));
        LinearLayout rows = (LinearLayout) dm.mDialog.findViewById(R.id.popup_items);
        assertEquals(2, rows.getChildCount());
        assertEquals(0xFFFF3333, ((TextView) rows.getChildAt(1)).getCurrentTextColor());
        rows.getChildAt(1).performClick();
        // Dismissing through an item resets the showing dialog id to 0.
        assertEquals(0, dm.getShowingDialogId());
        dm.showCommonPopupDialog(items, "Close", true, true);
        assertEquals(View.GONE, tv(R.id.popup_title).getVisibility());
        assertEquals("Close", text(R.id.popup_cancel));
        // A plain cancel label closes without a callback; a ButtonItem as cancel runs its
        // listener, hence "later".
        closeBy(R.id.popup_cancel);
        dm.showCommonPopupDialog(items, later, true, true);
        closeBy(R.id.popup_cancel);
        assertEquals(Arrays.asList("report", "later"), calls);
    }

    @Test
    public void disDialogForms() {
        // A click on the message reports "msg" without dismissing, and exit_dismiss reports
        // onExit.
        DialogLinkManager.OkExitDialogListener l = new DialogLinkManager.SampleOkExitDialogListener() {
            public void onOk() { calls.add("ok"); }
            public void onCancel() { calls.add("cancel"); }
            public void onExit() { calls.add("exit"); }
            public void onMessageClick() { calls.add("msg"); }
        };
        dm.showOkDisDialog("T", "M", "Fine", true, true, l);
        assertNull(dm.mDialog.findViewById(R.id.btn_cancel));
        assertEquals("T", text(R.id.message));
        click(R.id.message_content);
        assertTrue(dm.mDialog.isShowing());
        closeBy(R.id.btn_ok);
        dm.showOkCancelDisDialog("T", "M", "No", "Yes", true, true, l);
        closeBy(R.id.exit_dismiss);
        dm.showOkCancelDisDialog("T", "No", "Yes", true, true, l);
        // The form without a message hides the message view.
        assertEquals(View.GONE, tv(R.id.message_content).getVisibility());
        closeBy(R.id.btn_cancel);
        assertEquals(Arrays.asList("msg", "ok", "exit", "cancel"), calls);
    }

    private static BindChannelReasonInfo reason(long shortId, String state) {
        BindChannelReasonInfo r = new BindChannelReasonInfo();
        r.shortID = shortId;
        // The long id is the short id times 100, so choosing 13 reports 1300.
        r.longID = shortId * 100;
        r.state = state;
        return r;
    }

    @Test
    public void chooseCidShowsUpToThreeChannels() {
        DialogLinkManager.OkCancelWithLongDialogListener l = new DialogLinkManager.OkCancelWithLongDialogListener() {
            public void onOk(Long cid) { calls.add(cid); }
            public void onCancel() { }
        };
        Map<Uint32, String> map = new LinkedHashMap<>();
        for (String s : new String[]{"0", "busy", "0", "0"}) {
            // Keys grow with the map: map.size() is 0..3, giving 101, 102, 103, 104.
            map.put(new Uint32(101 + map.size()), s);
        }
        dm.showMobileLiveChooseCidDialog(map, l, null);
        assertEquals("101", text(R.id.rb_channel1));
        // A state other than "0" is shown under the id on a new line; only the first three
        // channels get buttons.
        assertEquals("102\nbusy", text(R.id.rb_channel2));
        assertEquals("103", text(R.id.rb_channel3));
        assertEquals(View.GONE, tv(R.id.btn_cancel).getVisibility());
        // OK is not clickable until a channel is checked, and onOk then gets the chosen key, here
        // 103.
        assertFalse(tv(R.id.btn_ok).isClickable());
        ((RadioGroup) dm.mDialog.findViewById(R.id.rg_choose_channel)).check(R.id.rb_channel3);
        assertTrue(tv(R.id.btn_ok).isClickable());
        closeBy(R.id.btn_ok);
        dm.showMobileLiveChooseCidDialog(null, new ArrayList<>(Arrays.asList(reason(11, "0"), reason(12, "offline"),
                reason(13, "0"), reason(14, "0"))), l, v -> calls.add("close"));
        assertEquals(View.VISIBLE, tv(R.id.rb_channel3).getVisibility());
        // The offline entry 12 still takes the second slot, so the third shows 13, and OK reports
        // its long id.
        assertEquals("13", text(R.id.rb_channel3));
        ((RadioGroup) dm.mDialog.findViewById(R.id.rg_choose_channel)).check(R.id.rb_channel3);
        closeBy(R.id.btn_ok);
        assertEquals(Arrays.asList(103L, 1300L), calls);
    }

    @Test
    public void multiPickerReportsTheSelection() {
        dm.showMultiPickerDialog("{\"mode\":1,\"content\":[{\"title\":\"A\",\"content\":[{\"title\":\"A1\"},{\"title\":\"A2\"}]},"
                + "{\"title\":\"B\"}]}", json -> calls.add(json));
        // The two-level mode-1 data hides the third picker; OK reports the first title at each
        // level with indexes [0, 0].
        assertEquals(View.GONE, dm.mDialog.findViewById(R.id.picker3).getVisibility());
        closeBy(R.id.tv_ok);
        dm.showMultiPickerDialog("{\"mode\":0,\"content\":[[\"x\"]]}", json -> calls.add(json));
        // Cancel reports nothing, so the log holds only the first selection.
        closeBy(R.id.tv_cancel);
        assertEquals(Collections.singletonList("{\"title\":[\"A\",\"A1\"],\"index\":[0,0]}"), calls);
    }

    @Test
    public void showDialogStartsAndStopsAnExBaseDialog() {
        // The ExBaseDialog is wrapped in a NormalDialog: start runs first, init gets that dialog
        // already showing, and stop runs on dismiss.
        dm.showDialog(new ExBaseDialog() {
            public void start() { calls.add("start"); }
            public void stop() { calls.add("stop"); }
            public void init(Dialog d) { calls.add(d.isShowing() && d == dm.mDialog); }
        });
        assertTrue(dm.mDialog instanceof DialogLinkManager.NormalDialog);
        dm.dismissDialog();
        assertFalse(dm.mDialog.isShowing());
        assertEquals(Arrays.asList("start", true, "stop"), calls);
    }

    @Test
    public void reportDialogIsTakenOver() {
        Dialog report = new Dialog(activity);
        // The manager makes the given dialog cancelable, also on touch outside, and the dismiss
        // listener runs once posted work is idled.
        report.setCancelable(false);
        dm.showReportDialog(report, d -> calls.add("dismissed"));
        assertTrue(report.isShowing());
        assertTrue(shadowOf(report).isCancelable());
        assertTrue(shadowOf(report).isCancelableOnTouchOutside());
        dm.dismissDialog();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("dismissed"), calls);
    }

    @Test
    public void dismissAndStateFollowTheActivity() {
        dm.showTitleAndMessageOkDialog("T", "M", true, true);
        assertTrue(dm.isDialogShowing());
        // A dialog shown without an id reports a showing id of 0.
        assertEquals(0, dm.getShowingDialogId());
        dm.dismissDialog();
        assertFalse(dm.isDialogShowing());

        dm.showCommonPopupDialog(3, null, null, null, true, true);
        activity.finish();
        // With the activity finishing, dismissDialog leaves the showing id at 3, and after
        // hideProgressDialog isDialogShowing is false.
        dm.dismissDialog();
        assertEquals(3, dm.getShowingDialogId());
        dm.hideProgressDialog();
        assertFalse(dm.isDialogShowing());
        Dialog before = dm.mDialog;
        dm.showOkCancelFollowDialog("T", "M", "Go", "Stay", true, false, okCancel);
        // A show call after finish builds no new dialog, so mDialog is unchanged.
        assertSame(before, dm.mDialog);
        assertFalse(dm.isDialogShowing());

        // With a null activity nothing is shown and mDialog stays null.
        DialogLinkManager none = new DialogLinkManager(null);
        none.showTitleAndMessageOkDialog("T", "M", true, true);
        none.showCommonPopupDialog("Close", true, true);
        assertFalse(none.isDialogShowing());
        assertNull(none.mDialog);
    }
}
