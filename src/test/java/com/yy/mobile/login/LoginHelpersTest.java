/*
 * Checks the login helpers. JsExtraData builds URL-encoded JSON and decodes Base64 JSON.
 * LgnBindMobLoginTypeStore turns login names into type codes. A prompt core handed in through
 * TestCores receives the default code when a Kotlin caller leaves it out. The prompt-core test
 * registers its core itself and removes it in finally, so later tests do not see it.
 */
package com.yy.mobile.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Base64;

import com.garvato.core.CoreFactory;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.testutil.TestCores;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginHelpersTest {
    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void jsExtraDataBuildsUrlEncodedJson() throws Exception {
        // Key a is put twice: the later "x&y" replaces "b c" but a keeps its first place, so the
        // JSON reads a, n, l.
        String built = JsExtraData.create().put("a", "b c").put("n", 1).put("l", 2L).put("a", "x&y").build();
        // Percent-encoding of {"a":"x&y","n":1,"l":2}: { becomes %7B, " %22, : %3A, & %26, the
        // comma %2C and } %7D.
        assertEquals("%7B%22a%22%3A%22x%26y%22%2C%22n%22%3A1%2C%22l%22%3A2%7D", built);
        // Decoding the URL form gives back parseable JSON, and 2L reads back as the long 2.
        JSONObject json = new JSONObject(URLDecoder.decode(built, "UTF-8"));
        assertEquals("x&y", json.getString("a"));
        assertEquals(2L, json.getLong("l"));
    }

    @Test
    public void jsExtraDataDecodesBase64JsonAndBadInputGivesEmpty() throws Exception {
        // NO_WRAP keeps a line break out of the encoded string.
        String ext = Base64.encodeToString("{\"uid\":42,\"from\":\"wx\"}".getBytes("UTF-8"), Base64.NO_WRAP);
        JSONObject json = JsExtraData.decode(ext);
        assertEquals(42, json.getInt("uid"));
        assertEquals("wx", json.getString("from"));
        // Input that is not Base64 gives an empty JSONObject instead of an exception.
        assertEquals(0, JsExtraData.decode("%%not base64%%").length());
        // Valid Base64 of text that is not JSON also gives an empty object; flag 0 is
        // Base64.DEFAULT, which does add a line break.
        assertEquals(0, JsExtraData.decode(Base64.encodeToString("not json".getBytes("UTF-8"), 0)).length());
    }

    @Test
    public void loginTypeStoreMapsKnownNamesAndClearsOnUnknown() {
        LgnBindMobLoginTypeStore.INSTANCE.markLoginType("QQ");
        assertEquals("2", LgnBindMobLoginTypeStore.INSTANCE.getLoginType());
        LgnBindMobLoginTypeStore.INSTANCE.markLoginType("Wachat");
        assertEquals("1", LgnBindMobLoginTypeStore.INSTANCE.getLoginType());
        // Matching is case-sensitive: "WeChat" is not "Wachat", so the type is cleared to "".
        LgnBindMobLoginTypeStore.INSTANCE.markLoginType("WeChat");
        assertEquals("", LgnBindMobLoginTypeStore.INSTANCE.getLoginType());
        LgnBindMobLoginTypeStore.INSTANCE.markLoginType("XiaoMi");
        // null clears whatever type the previous name set.
        LgnBindMobLoginTypeStore.INSTANCE.markLoginType(null);
        assertEquals("", LgnBindMobLoginTypeStore.INSTANCE.getLoginType());
    }

    /** The app's prompt core, handed in; the module's callers leave out code, which defaults to "". */
    @Test
    public void loginPromptCoreHandedInGetsDefaultCode() throws Exception {
        // Only the three-argument overload records anything, so exactly one entry shows which
        // overload the default bridge reached.
        final List<String> calls = new ArrayList<>();
        TestCores.register(ILoginPromptCore.class, new ILoginPromptCore() {
            public void showLoginDialog(Activity a) {
            }

            public void showLoginDialog(Activity a, String code) {
            }

            public void showLoginDialogByTitle(Activity a, String title) {
            }

            public void showLoginDialog(Activity a, String code, LoginEntranceType type) {
                calls.add("[" + code + "] " + type);
            }

            public void showLoginDialog(Activity a, String code, LoginEntranceType type, boolean hide) {
            }

            public String registerABTestType() {
                return ILoginPromptCore.RIGISTER_TYPE_PHONE;
            }

            public void sendABTestEvent(int eventId) {
            }
        });
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ILoginPromptCore core = CoreFactory.getCore(ILoginPromptCore.class);
            // Kotlin's default-argument bridge, as a Kotlin caller naming only entranceType uses it.
            ILoginPromptCore.DefaultImpls.class.getMethod("showLoginDialog$default", ILoginPromptCore.class,
                    Activity.class, String.class, LoginEntranceType.class, int.class, Object.class)
                    .invoke(null, core, activity, null, LoginEntranceType.DEFAULT, 2, null);
            // Mask 2 sets bit 1, marking the second parameter, code, as omitted, so the bridge
            // passes "" in place of the null given.
            assertEquals(Arrays.asList("[] DEFAULT"), calls);
        } finally {
            // Set back to null so later tests do not reach this anonymous core.
            TestCores.register(ILoginPromptCore.class, null);
        }
    }
}
