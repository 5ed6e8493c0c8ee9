package com.example.configcenterannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the config-centre annotation naming the key a config field is read from. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BssValue {
    String property();
}
