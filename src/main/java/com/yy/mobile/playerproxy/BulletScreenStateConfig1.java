/*
 * Declares a config-center entry named BulletScreenStateConfig1 under the mobyy-room code. It
 * falls back to a fresh BulletScreenStateConfig and parses fetched values with
 * BulletScreenStateConfig1$Parser.
 */
package com.yy.mobile.playerproxy;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.DataParser;

public class BulletScreenStateConfig1 extends BaseConfig<BulletScreenStateConfig> {
    @Override
    protected BulletScreenStateConfig defaultValue() {
        return new BulletScreenStateConfig();
    }

    public String getBssCode() {
        return "mobyy-room";
    }

    public String getName() {
        return "BulletScreenStateConfig1";
    }

    public DataParser<BulletScreenStateConfig> dataParser() {
        return new BulletScreenStateConfig1$Parser();
    }
}
