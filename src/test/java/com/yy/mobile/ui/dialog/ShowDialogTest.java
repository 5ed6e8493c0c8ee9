/*
 * Each test builds one dialog object, passes it to DialogLinkManager.showDialog, and then checks
 * texts, colours, flags and callbacks through views found by id in dialogs.mDialog's window. Every
 * listener appends a word to calls, so both the order and the count of callbacks are asserted as
 * one list. Robolectric shadows provide the cancelable flags, the latest toast and the network
 * state. They also provide a main looper whose clock the test advances by hand, for dismiss
 * messages and the count-down.
 */
package com.yy.mobile.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.dialog.InputDialog;
import com.yy.mobile.ui.utils.dialog.InputDialogListener;
import com.yy.mobile.ui.utils.dialog.OkCancelColorContentDialog;
import com.yy.mobile.ui.utils.dialog.OkCancelCountDownDialog;
import com.yy.mobile.ui.utils.dialog.OkCancelTimeoutDialogListener;
import com.yy.mobile.ui.utils.dialog.ProgressBarDialog;
import com.yy.mobile.ui.utils.dialog.VoiceDialog;
import com.yy.mobile.ui.widget.dialog.TitleMessageClickableOkDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The IBaseDialog classes, each shown through DialogLinkManager.showDialog. */
@RunWith(RobolectricTestRunner.class)
public class ShowDialogTest {
    private FragmentActivity activity;
    private DialogLinkManager dialogs;
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Shared by the tests whose dialogs take an OkCancelTimeoutDialogListener, so which button or
     * timer fired shows up as a single word.
     */
    private final OkCancelTimeoutDialogListener recorder = new OkCancelTimeoutDialogListener() {
        @Override public void onOk() { calls.add("ok"); }
        @Override public void onCancel() { calls.add("cancel"); }
        @Override public void onTimeout() { calls.add("timeout"); }
    };

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialogs = new DialogLinkManager(activity);
    }

    /**
     * Looks in whatever dialog the manager shows now. It is only valid after showDialog and before
     * that dialog is dismissed.
     */
    private View view(int id) {
        return dialogs.mDialog.getWindow().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void okCancelTitleDialogShowsItsTextsAndCancelDismissesThenCallsBack() {
        // The cancel label is passed empty, and the test expects the button to read "Cancel". With
        // the false flag, the dialog is expected to be not cancelable.
        dialogs.showDialog(new OkCancelTitleDialog("Title", "Tips", "Yes", Color.RED, "", 0, false, recorder));
        assertEquals("Title", text(R.id.message));
        assertEquals("Tips", text(R.id.message_content));
        assertEquals("Yes", text(R.id.btn_ok));
        assertEquals(Color.RED, ((TextView) view(R.id.btn_ok)).getCurrentTextColor());
        assertEquals("Cancel", text(R.id.btn_cancel));
        assertFalse(shadowOf(dialogs.mDialog).isCancelable());
        // One click on cancel must both close the dialog and record exactly one "cancel".
        view(R.id.btn_cancel).performClick();
        assertFalse(dialogs.isDialogShowing());
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    public void picLoginDialogChangesConfirmsChecksNetworkRefreshesAndDismisses() {
        PicLoginDialog pic = new PicLoginDialog("Code", "Go", null, false, null, new PicLoginDialog.PicLoginDialogListener() {
            @Override public void onChangePic(Dialog dialog) { calls.add("change"); }
            @Override public void onConfirm(Dialog dialog, EditText input) { calls.add("confirm " + input.getText()); }
            @Override public void onCancel() { calls.add("cancel"); }
        }, null);
        dialogs.showDialog(pic);
        assertEquals("Code", text(R.id.pic_login_title));
        assertEquals("Go", text(R.id.btn_ok));
        assertEquals(View.INVISIBLE, view(R.id.pic_login_fail_msg).getVisibility());
        EditText input = (EditText) view(R.id.pic_login_input);
        input.setText("ab12");
        // The OK click and the Enter key below each confirm with the current text, which gives the
        // two "confirm ab12" entries. dispatchKeyEvent returning true means the field handled
        // Enter.
        view(R.id.btn_ok).performClick();
        assertTrue(input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        // Asking for a new picture records "change", clears the typed code and leaves the dialog
        // open.
        view(R.id.pic_login_change).performClick();
        assertEquals("", input.getText().toString());
        assertTrue(dialogs.isDialogShowing());

        // A tiny 4×2 bitmap is enough. The check is that the image view holds this exact instance.
        Bitmap code = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // While the dialog is showing, refresh returns true. Passing true also reveals the failure
        // message that started out invisible.
        assertTrue(pic.refreshPicLoginDialog(code, true));
        assertEquals(View.VISIBLE, view(R.id.pic_login_fail_msg).getVisibility());
        assertSame(code, ((BitmapDrawable) ((ImageView) view(R.id.pic_login_image)).getDrawable()).getBitmap());

        // With no active network, OK shows the network toast and does not call onConfirm; calls
        // still holds only two confirms.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        view(R.id.btn_ok).performClick();
        assertEquals(activity.getString(R.string.str_network_not_capable), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("confirm ab12", "confirm ab12", "change"), calls);

        pic.dismiss();
        assertFalse(dialogs.isDialogShowing());
        // After dismiss, refresh has no dialog to update and returns false.
        assertFalse(pic.refreshPicLoginDialog(code, false));
    }

    @Test
    public void inputDialogEnablesOkOnlyForTextStaysOpenWhenConfirmRefusesAndConfirmsItsDefaultInput() {
        // A one-element array, so the anonymous listener can read a value the test flips later.
        final boolean[] accept = {false};
        dialogs.showDialog(new InputDialog(activity, "Name", null, null, "hint", "Save", true, false, false, new InputDialogListener() {
            @Override public boolean confirm(String input) { calls.add(input); return accept[0]; }
            @Override public void cancel() { calls.add("cancel"); }
            @Override public void onExit() { calls.add("exit"); }
        }, false));
        assertEquals("Name", text(R.id.tv_title));
        assertEquals(View.GONE, view(R.id.exit_dismiss).getVisibility());
        View ok = view(R.id.btn_ok);
        EditText input = (EditText) view(R.id.et_input_text);
        // OK starts disabled with an empty field, and the three setText calls show that
        // whitespace-only text counts as empty.
        assertFalse(ok.isEnabled());
        input.setText("bob");
        assertTrue(ok.isEnabled());
        input.setText("   ");
        assertFalse(ok.isEnabled());
        input.setText("bob");
        // confirm returns false here, so the dialog must stay open. The click after accept flips
        // closes it, and both clicks record "bob".
        ok.performClick();
        assertTrue(dialogs.isDialogShowing());
        accept[0] = true;
        ok.performClick();
        assertFalse(dialogs.isDialogShowing());
        assertEquals(Arrays.asList("bob", "bob"), calls);

        // This time the default input is "alice". Pressing OK without typing confirms "alice", so
        // the default fills the field itself, while "hint" stays the hint.
        dialogs.showDialog(new InputDialog(activity, "Name", null, "alice", "hint", "Save", true, false, false, new InputDialogListener() {
            @Override public boolean confirm(String input) { calls.add(input); return true; }
            @Override public void cancel() { }
            @Override public void onExit() { }
        }, false));
        assertEquals("hint", ((EditText) view(R.id.et_input_text)).getHint().toString());
        view(R.id.btn_ok).performClick();
        assertEquals(Arrays.asList("bob", "bob", "alice"), calls);
    }

    @Test
    public void progressAndVoiceDialogsShowTheirTipAndReportTheirDismiss() {
        // The View.GONE argument is expected to reach the progress view's visibility. The dialog
        // is also expected to cancel on a touch outside it.
        dialogs.showDialog(new ProgressBarDialog("Wait", false, true, View.GONE, d -> calls.add("progress")));
        assertEquals("Wait", text(R.id.tv_tip));
        assertEquals(View.GONE, view(R.id.loading_progress).getVisibility());
        assertTrue(shadowOf(dialogs.mDialog).isCancelableOnTouchOutside());
        // Closing the progress dialog before showing the voice one gives one dismiss callback for
        // each dialog.
        dialogs.hideProgressDialog();
        dialogs.showDialog(new VoiceDialog("Speak", false, d -> calls.add("voice")));
        assertEquals("Speak", text(R.id.tv_text));
        dialogs.dismissDialog();
        // Dismiss listeners run from a message posted to the main looper, so the looper is drained
        // before calls is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("progress", "voice"), calls);
    }

    @Test
    public void titleMessageClickableOkDialogLinksTheMessageAndShrinksALongLabel() {
        // A long OK label shrinks its text size by screen width: 14sp at 480 pixels or narrower,
        // otherwise 16sp. The test works out the same value and compares it in pixels with a small
        // tolerance.
        dialogs.showDialog(new TitleMessageClickableOkDialog("Title", true, false, "Body", true, "Got it, thanks", false, true, () -> calls.add("ok")));
        assertEquals("Title", text(R.id.message));
        assertEquals(Gravity.CENTER, ((TextView) view(R.id.message)).getGravity());
        // LinkMovementMethod makes links in the message clickable.
        assertTrue(((TextView) view(R.id.message_content)).getMovementMethod() instanceof LinkMovementMethod);
        TextView ok = (TextView) view(R.id.btn_ok);
        assertEquals("Got it, thanks", ok.getText().toString());
        float sp = activity.getResources().getDisplayMetrics().widthPixels <= 480 ? 14 : 16;
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, activity.getResources().getDisplayMetrics()), ok.getTextSize(), 0.01f);
        ok.performClick();
        assertEquals(Arrays.asList("ok"), calls);
        // This dialog calls back on OK but stays open.
        assertTrue(dialogs.isDialogShowing());
    }

    @Test
    public void okCancelColorContentDialogColoursBothLabelsAndOkDismisses() {
        // Each button keeps its own colour: red for OK and blue for cancel. The OK click dismisses
        // and records "ok".
        dialogs.showDialog(new OkCancelColorContentDialog("Msg", "Buy", Color.RED, "No", Color.BLUE, false, true, recorder));
        assertEquals("Msg", text(R.id.message));
        assertEquals(Color.RED, ((TextView) view(R.id.btn_ok)).getCurrentTextColor());
        assertEquals("No", text(R.id.btn_cancel));
        assertEquals(Color.BLUE, ((TextView) view(R.id.btn_cancel)).getCurrentTextColor());
        view(R.id.btn_ok).performClick();
        assertFalse(dialogs.isDialogShowing());
        assertEquals(Arrays.asList("ok"), calls);
    }

    @Test
    public void okCancelCountDownDialogCountsDownThenDismissesAndTimesOut() {
        // The last argument, 3, is the count. The cancel button shows its label followed by the
        // seconds left, and each idleFor moves the looper clock forward one second.
        dialogs.showDialog(new OkCancelCountDownDialog("Msg", "Go", 0, "Wait", 0, 0f, 1f, true, true, true, recorder, 3));
        assertEquals("Wait(3)", text(R.id.btn_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Wait(2)", text(R.id.btn_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Wait(1)", text(R.id.btn_cancel));
        // At "Wait(1)" the dialog is still open. The next second ends the count.
        assertTrue(dialogs.isDialogShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialogs.isDialogShowing());
        // When time runs out, the dialog dismisses and only onTimeout fires, not onCancel.
        assertEquals(Arrays.asList("timeout"), calls);
    }
}
