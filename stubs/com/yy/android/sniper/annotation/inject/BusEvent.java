package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the maker's marker of bus handlers, read by its binder generator. */
@Retention(RetentionPolicy.CLASS)
public @interface BusEvent {
    boolean sync() default false;
}
