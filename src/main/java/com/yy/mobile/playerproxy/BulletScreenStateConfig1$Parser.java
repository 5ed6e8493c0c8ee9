/*
 * Builds a BulletScreenStateConfig from a string map, setting the state only when the
 * bulletScreenState key is present.
 */
package com.yy.mobile.playerproxy;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class BulletScreenStateConfig1$Parser implements DataParser<BulletScreenStateConfig>{
        @Override
        public BulletScreenStateConfig parse(Map<String, String> config) {
            Publess.gson();
            BulletScreenStateConfig data = new BulletScreenStateConfig();
            String bulletScreenState = config.get("bulletScreenState");
            // A missing key keeps the object's default state; a present but non-numeric value
            // makes Integer.valueOf throw NumberFormatException.
            if (bulletScreenState!=null)
                data.setBulletScreenState(Integer.valueOf(bulletScreenState));
            return data;
        }
    }
