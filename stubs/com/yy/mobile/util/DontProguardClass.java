package com.yy.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the maker's keep marker: tells the shrinker to keep the annotated class. */
@Retention(RetentionPolicy.CLASS)
public @interface DontProguardClass {
}
