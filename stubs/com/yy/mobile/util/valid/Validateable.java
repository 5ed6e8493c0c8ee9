package com.yy.mobile.util.valid;

/** Stand-in for the maker's validation contract: a model that can tell whether it is usable. */
public interface Validateable {
    boolean validate();
}
