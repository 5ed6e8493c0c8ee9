package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Stand-in for the maker's JSON helper: hands on to Gson. */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <K, V> Map<K, V> parseJsonMap(String json, Class<K> keyClass, Class<V> valueClass) {
        return GSON.fromJson(json, TypeToken.getParameterized(Map.class, keyClass, valueClass).getType());
    }
}
