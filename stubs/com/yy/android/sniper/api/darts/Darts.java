package com.yy.android.sniper.api.darts;

/**
 * Stand-in for the maker's service-registry entry: builds its implementation through the inner
 * class the first time it is asked (and keeps it when it is a singleton).
 */
public class Darts {
    public interface InnerClass {
        Object getImplInstance();
    }

    private final boolean singleton;
    private final InnerClass innerClass;
    private Object instance;

    public Darts(boolean singleton, InnerClass innerClass) {
        this.singleton = singleton;
        this.innerClass = innerClass;
    }

    public synchronized Object getInstance() {
        if (!singleton) return innerClass.getImplInstance();
        if (instance == null) instance = innerClass.getImplInstance();
        return instance;
    }
}
