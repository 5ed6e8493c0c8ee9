/*
 * Checks the generated BulletScreenStateConfig$$Initializer and the config it registers. loadInto
 * puts a BulletScreenStateConfig1 under BulletScreenStateConfig.class; its parser reads the
 * integer under "bulletScreenState", and its default state is 0. Publess.of returns that same
 * config, and pull parses whatever Publess.setValues stored under the config's name. tearDown
 * stores null again so the next test pulls the default.
 */
package com.yy.mobile.playerproxy;

import static org.junit.Assert.*;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.Publess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BulletScreenStateConfigTest {
    private static final String NAME = "BulletScreenStateConfig1";

    @After
    public void tearDown() {
        // With null values, pull yields the default, state 0.
        Publess.setValues(NAME, null);
    }

    @Test
    public void initializerRegistersConfigWhoseParserReadsState() {
        Map<Class<?>, BaseConfig<?>> map = new HashMap<>();
        // Fills the map under the config interface, not under the generated class.
        new BulletScreenStateConfig$$Initializer().loadInto(map);
        BulletScreenStateConfig1 config = (BulletScreenStateConfig1) map.get(BulletScreenStateConfig.class);
        assertEquals(NAME, config.getName());
        assertEquals(5, config.dataParser().parse(Collections.singletonMap("bulletScreenState", "5")).getBulletScreenState());
        // A map without the key parses to state 0.
        assertEquals(0, config.dataParser().parse(Collections.singletonMap("other", "5")).getBulletScreenState());
        // Each call builds a new default object.
        assertNotSame(config.defaultValue(), config.defaultValue());
        assertEquals(0, config.defaultValue().getBulletScreenState());
    }

    @Test
    public void pullParsesValuesSetOrGivesDefaultOrFails() {
        BaseConfig<BulletScreenStateConfig> config = Publess.of(BulletScreenStateConfig.class);
        assertTrue(config instanceof BulletScreenStateConfig1);
        // Nothing has been set yet, so the default with state 0 comes back.
        assertEquals(0, config.pull().blockingGet().getBulletScreenState());
        Publess.setValues(NAME, Collections.singletonMap("bulletScreenState", "2"));
        assertEquals(2, config.pull().blockingGet().getBulletScreenState());
        Publess.setValues(NAME, Collections.singletonMap("bulletScreenState", "on"));
        // "on" is not a number; the NumberFormatException reaches the subscriber as an error
        // instead of being thrown.
        config.pull().test().assertError(NumberFormatException.class);
    }
}
