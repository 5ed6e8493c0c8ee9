/*
 * When the config center calls loadInto, puts a BulletScreenStateConfig1 instance into its map
 * under the BulletScreenStateConfig class key.
 */
package com.yy.mobile.playerproxy

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `BulletScreenStateConfig$$Initializer`: PluginInitialization {
    override fun loadInto(config: MutableMap<Class<*>, BaseConfig<*>>) {
        config[BulletScreenStateConfig::class.java] = BulletScreenStateConfig1()
    }
}
