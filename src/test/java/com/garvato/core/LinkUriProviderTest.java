/*
 * Checks that LinkUriProvider.init rewrites its static URL fields and app id for each environment.
 * Dev, Test and Product each give their own values, and Product is spot-checked across several
 * groups of fields. Because the fields are static, each init overwrites what the previous call
 * set, so what the assertions read depends on the order of the calls.
 */
package com.garvato.core;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LinkUriProviderTest {

    @Test
    public void initSwitchesUrlsPerEnvironment() {
        LinkUriProvider.init(EnvUriSetting.Dev);
        assertEquals("http://datadev.3g.yy.com/shake2/search", LinkUriProvider.SLIP_CHANNEL_SEARCH_URL);
        // Under Dev, not every field gets a dev host; this one and the next keep their test-host
        // values.
        assertEquals("http://datatest.3g.yy.com/anchor/tags", LinkUriProvider.ANCHOR_LABEL_REQUEST_URL);
        assertEquals("https://webtest.yy.com/cherish/?inChannel=true", LinkUriProvider.TURE_LOVE_NEW_ENTRY);

        LinkUriProvider.init(EnvUriSetting.Test);
        assertEquals("http://datatest.3g.yy.com/schedule/list", LinkUriProvider.OFFICIAL_PROGRAM_LIST);
        // The app id changes with the environment as well, not just the URLs.
        assertEquals(60108, LinkUriProvider.DIRECT_SEEDING_ROOM_STAYUS_APP_ID);
        assertEquals("https://test-uphdlogo.yy.com/hdlogo", LinkUriProvider.UPLOAD_HDLOGO_URL);

        LinkUriProvider.init(EnvUriSetting.Product);
        assertEquals("http://data.3g.yy.com/share/info", LinkUriProvider.SHARE_INFO_URL);
        assertEquals("http://data.3g.yy.com/anchorImpress/info?aid=", LinkUriProvider.ANCHOR_LIVE_LABEL_REQUEST_URL);
        assertEquals(133, LinkUriProvider.DIRECT_SEEDING_ROOM_STAYUS_APP_ID);
        assertEquals("https://uphdlogos.yy.com/hdlogo", LinkUriProvider.UPLOAD_HDLOGO_URL);
        assertEquals("http://res.3g.yy.com/config/m/android/mic2mic.json", LinkUriProvider.LIANMAI_SWITCH_URL);
        assertEquals("http://data.3g.yy.com/link/lastsdk", LinkUriProvider.LINK_SDK_VERSION_URL);

        // A null environment does not throw, and the share URL still holds its Product value
        // afterwards.
        LinkUriProvider.init(null);
        assertEquals("http://data.3g.yy.com/share/info", LinkUriProvider.SHARE_INFO_URL);
    }
}
