package com.example.configcenter;

import java.util.Map;

/** Stand-in for the config-centre parser turning a config's key/value map into its data. */
public interface DataParser<T> {
    T parse(Map<String, String> config);
}
