package com.yy.hiidostatis.defs.obj;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the statistics SDK's event property bag: keeps the key/value pairs put into it, in
 * the order they were put.
 */
public class Property implements Serializable {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public void putString(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
