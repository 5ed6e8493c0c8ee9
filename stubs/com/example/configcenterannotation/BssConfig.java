package com.example.configcenterannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the config-centre annotation naming a config class and its business code. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BssConfig {
    String name();

    String bssCode();
}
