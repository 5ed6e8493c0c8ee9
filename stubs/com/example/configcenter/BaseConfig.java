package com.example.configcenter;

import java.util.Map;

import io.reactivex.Single;

/** Stand-in for the config-centre config: pull parses the values set for its name. */
public abstract class BaseConfig<T> {
    protected abstract T defaultValue();

    public abstract String getBssCode();

    public abstract String getName();

    public abstract DataParser<T> dataParser();

    /** The values set for getName() parsed by dataParser(), or defaultValue() when none are set. */
    public Single<T> pull() {
        return Single.fromCallable(() -> {
            Map<String, String> values = Publess.values(getName());
            return values == null ? defaultValue() : dataParser().parse(values);
        });
    }
}
