/*
 * Builds SubscribeErrorHandler with an empty and then a non-empty message and checks through
 * ShadowDialog that only the second shows a dialog. The dialog core is reached through the Darts
 * registry: the test registers its own DartsFactory mapping IDialogLinkManagerCore to a core that
 * returns a DialogLinkManager bound to a Robolectric activity, and tearDown takes that factory out
 * again.
 */
package com.yy.mobile.ui.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/** A subscribe error shows the account dialog through the dialog core the app hands in. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeErrorHandlerTest {

    /**
     * Kept in a field so tearDown can unregister the same factory by its name.
     */
    private DartsFactory appCores;

    /** Unregistered, not nulled: a factory answering null would hide the cores of later tests. */
    @After
    public void tearDown() {
        DartsApi.unregisterDartsFactory(appCores);
    }

    @Test
    public void showsTheAccountDialogOnlyForAnError() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final DialogLinkManager dialogs = new DialogLinkManager(activity);
        // Singleton entry, so the lambda core is built on the first lookup and then reused; it
        // only ever hands out the one DialogLinkManager made above.
        final Map<Class, Darts> cores = Collections.singletonMap(IDialogLinkManagerCore.class, new Darts(true, () -> (IDialogLinkManagerCore) () -> dialogs));
        appCores = new DartsFactory() {
            @Override public Map<Class, Darts> getDartsMap() { return cores; }
            // The registry matches factories by this name: registering or unregistering another
            // factory with the same name replaces or removes this one.
            @Override public String getDartsFactoryName() { return "SubscribeErrorHandlerTest"; }
        };
        DartsApi.registerDartsFactory(appCores);

        // An empty message must not show anything, so no dialog exists yet.
        new SubscribeErrorHandler.Builder("").build();
        assertNull(ShadowDialog.getLatestDialog());

        // No build() call here: with a non-empty message the dialog is expected to show from the
        // Builder constructor alone.
        new SubscribeErrorHandler.Builder("Account frozen");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title view holds a fixed text, while message_content carries the message passed to
        // the Builder.
        assertEquals("账号异常", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("Account frozen", ((TextView) dialog.findViewById(R.id.message_content)).getText().toString());
    }
}
