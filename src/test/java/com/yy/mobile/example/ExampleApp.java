/*
 * Steps run in a fixed order. The activity becomes the app context before any factory is
 * registered, and both factories are in place before CoreFactory is asked for
 * IDialogLinkManagerCore. The dialog is read back only after the main looper idles.
 * registerProtocols runs before the static ProtosMapper decodes the packet, and the printed lines
 * echo what the asserts at the end check.
 */
package com.yy.mobile.example;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvato.core.CoreFactory;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.live.livecore.ILiveCoreProtocol;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy;
import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The example: the app's part, with Robolectric as the host. It registers this module's Darts
 * factory and the core an app hands in, starts an Activity, shows one dialog through
 * DialogLinkManager and decodes one packet from bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    /** The app's own cores, handed in through the Darts registry. */
    static DartsFactory appCores(final Context activity) {
        // Keyed by raw Class, the type getDartsMap returns.
        final Map<Class, Darts> map = new HashMap<>();
        map.put(IDialogLinkManagerCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                // Each call builds a new DialogLinkManager on the given activity, and the returned
                // core hands back that same manager every time it is asked.
                final DialogLinkManager manager = new DialogLinkManager(activity);
                // A lambda fits because the core's only method returns the manager.
                return (IDialogLinkManagerCore) () -> manager;
            }
        }));
        return new DartsFactory() {
            @Override
            public Map<Class, Darts> getDartsMap() {
                return map;
            }

            @Override
            public String getDartsFactoryName() {
                // The name DartsApi knows this factory by.
                return "app";
            }
        };
    }

    @Test
    public void run() {
        // setup takes the activity through its start-up callbacks; an Activity rather than the
        // Application is used because a dialog window needs one.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasicConfig.getInstance().setAppContext(activity);
        DartsApi.registerDartsFactory(new channelapi$$$DartsFactory$$$proxy());
        // getCore below can resolve IDialogLinkManagerCore only once this factory is registered.
        DartsApi.registerDartsFactory(appCores(activity));

        DialogLinkManager dialogs = CoreFactory.getCore(IDialogLinkManagerCore.class).getDialogLinkManager();
        dialogs.showTitleAndMessageOkDialog("Welcome", "The channel opens in a moment.", true, true);
        // Runs pending main-thread work so the dialog and its views exist before mDialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = dialogs.mDialog;
        // R.id.message holds the title and R.id.message_content the body.
        String title = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        String message = ((TextView) dialog.findViewById(R.id.message_content)).getText().toString();
        System.out.println("dialog title: " + title);
        System.out.println("dialog message: " + message);

        // Must run before newProtocol, which otherwise has no class for the pair.
        ILiveCoreProtocol.registerProtocols();
        // Result 0, the string "ok", then the extendInfo map added below.
        Pack pack = new Pack().push(0).push("ok");
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap("10001", "1"));
        // Returns Object; the cast in the last assert relies on the pair selecting
        // SendEverSeenLiveUidsRsp.
        Object packet = ProtosMapper.newProtocol(ILiveCoreProtocol.SendEverSeenLiveUidsRsp.sMaxType,
                ILiveCoreProtocol.SendEverSeenLiveUidsRsp.sMinType, pack.toBytes());
        System.out.println("decoded packet: " + packet);

        assertEquals("Welcome", title);
        assertEquals("The channel opens in a moment.", message);
        assertEquals("{10001=1}", ((ILiveCoreProtocol.SendEverSeenLiveUidsRsp) packet).extendInfo.toString());
    }
}
