/*
 * Declares config "BulletScreenStateConfig1" in bss code "mobyy-room", with one integer
 * bulletScreenState that defaults to 0.
 */
package com.yy.mobile.playerproxy

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue

@BssConfig(name = "BulletScreenStateConfig1", bssCode = "mobyy-room")
class BulletScreenStateConfig {

    @BssValue(property = "bulletScreenState")
    var bulletScreenState: Int = 0



}
