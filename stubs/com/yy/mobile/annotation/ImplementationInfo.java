package com.yy.mobile.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the maker's annotation naming the plug-in and class that implement a core. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ImplementationInfo {
    String pluginName();

    String implClassName();
}
