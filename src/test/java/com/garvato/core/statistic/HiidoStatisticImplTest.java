/*
 * Checks that statistic calls end up as events in StatisReporter, whose static event list records
 * each report. setUp sets the app context, registers null for IHiidoStatisticCore in TestCores and
 * then registers the module's Darts factory, which is where the recording core comes from. It also
 * empties the event list so each test counts only its own events. last reads the newest event, and
 * assertChain renders it as id/label followed by the properties map. Login-chain calls also store
 * a login type, and that type is kept even when no statistics core is present.
 */
package com.garvato.core.statistic;

import com.garvato.core.CoreFactoryTest;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy;
import com.yy.hiidostatis.api.StatisReporter;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.login.LgnBindMobLoginTypeStore;
import com.yy.mobile.login.LoginChainStatisticUtil;

import com.yy.mobile.testutil.TestCores;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Statistics from HiidoUtils and LoginChainStatisticUtil reach HiidoStatisticImpl and the reporter. */
@RunWith(RobolectricTestRunner.class)
public class HiidoStatisticImplTest {

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        TestCores.register(IHiidoStatisticCore.class, null);
        DartsApi.registerDartsFactory(new channelapi$$$DartsFactory$$$proxy());
        // The list is static, so without clearing it, events from earlier tests would inflate the
        // size checks.
        StatisReporter.getEvents().clear();
    }

    /**
     * Fails with IndexOutOfBoundsException if no event was recorded.
     */
    private static StatisReporter.Event last() {
        return StatisReporter.getEvents().get(StatisReporter.getEvents().size() - 1);
    }

    private static void assertChain(String k1, String k2, String k3, String k4) {
        // All login-chain events share id 52002 and label 0024; only the four keys differ.
        assertEquals("52002/0024 {key1=" + k1 + ", key2=" + k2 + ", key3=" + k3 + ", key4=" + k4 + "}",
                last().eventId + "/" + last().label + " " + last().properties);
    }

    @Test
    public void hiidoUtilsSendsNonNullKeysInOrder() {
        // Null values are dropped, and each remaining value keeps its position as its key number:
        // 7 is the 1st value, "x" the 3rd and 9L the 9th, giving key1, key3 and key9.
        HiidoUtils.INSTANCE.sendEventStatistic("51001", "0002", 7, null, "x", null, null, null, null, null, 9L);
        assertEquals(1, StatisReporter.getEvents().size());
        assertEquals("51001/0002 {key1=7, key3=x, key9=9}", last().eventId + "/" + last().label + " " + last().properties);
    }

    @Test
    public void loginChainReportsAndStoresLoginType() {
        LoginChainStatisticUtil.sendLoginChainStatistic("LoginScene", "ThirdLoginClick", "Wachat", "");
        assertChain("LoginScene", "ThirdLoginClick", "Wachat", "");
        // The same call stores "Wachat" as login type "1".
        assertEquals("1", LgnBindMobLoginTypeStore.INSTANCE.getLoginType());
    }

    @Test
    public void loginChainMapsScenesAndThirdTypes() {
        // Scene 4 maps to BottomScene and TELECOM to Phone; scene 9 maps to nothing and leaves
        // key1 empty.
        LoginChainStatisticUtil.sendLoginChainFromOnComplete(4, ThirdType.TELECOM);
        assertChain("BottomScene", "SDComplete", "Phone", "");
        LoginChainStatisticUtil.sendLoginChainFromOnComplete(9, ThirdType.WECHAT);
        assertChain("", "SDComplete", "Wachat", "");
        // The error path leaves key1 empty even for scene 4.
        LoginChainStatisticUtil.sendLoginChainFromOnError(4);
        assertChain("", "SDError", "", "");
        LoginChainStatisticUtil.sendLoginChainFromOnCancel(2);
        assertChain("PhoneScene", "SDCancel", "", "");
        LoginChainStatisticUtil.sendLoginChainOnLoginSuccess(0, ThirdType.MI);
        assertChain("LoginScene", "UDBSuccess", "XiaoMi", "");
        // Only the failure path fills key4, here with the error code -5.
        LoginChainStatisticUtil.sendLoginChainOnLoginFailed(3, ThirdType.SINA, -5);
        assertChain("WechatScene", "UDBFailed", "Weibo", "-5");
        LoginChainStatisticUtil.sendLoginChainOnClickCancel();
        assertChain("LoginScene", "LoginClickCancel", "", "");
        // One event per call, seven in all.
        assertEquals(7, StatisReporter.getEvents().size());
    }

    @Test
    public void loginChainWithoutStatisticsCoreIsDroppedButTypeKept() {
        channelapi$$$DartsFactory$$$proxy factory = new channelapi$$$DartsFactory$$$proxy();
        // setUp registered a different instance, yet unregistering this one leaves no statistics
        // core, as the empty event list below expects.
        DartsApi.registerDartsFactory(factory);
        DartsApi.unregisterDartsFactory(factory);

        LoginChainStatisticUtil.sendLoginChainStatistic("PhoneScene", "ThirdLoginClick", "QQ", "");

        assertTrue(StatisReporter.getEvents().isEmpty());
        // The login type is still stored: "QQ" gives "2".
        assertEquals("2", LgnBindMobLoginTypeStore.INSTANCE.getLoginType());
    }
}
