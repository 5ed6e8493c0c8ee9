package com.example.configcenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the config-centre client. Configs register through their generated
 * ClassName$$Initializer, loaded on first use; setValues stands for the values the config
 * centre delivers under a config's name.
 */
public final class Publess {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, BaseConfig<?>> CONFIGS = new HashMap<>();
    private static final Map<String, Map<String, String>> VALUES = new ConcurrentHashMap<>();

    private Publess() {
    }

    public static Gson gson() {
        return GSON;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> BaseConfig<T> of(Class<T> clz) {
        if (!CONFIGS.containsKey(clz)) {
            try {
                ((PluginInitialization) Class.forName(clz.getName() + "$$Initializer")
                        .getDeclaredConstructor().newInstance()).loadInto(CONFIGS);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no config for " + clz, e);
            }
        }
        return (BaseConfig<T>) CONFIGS.get(clz);
    }

    /** Sets (or with null clears) the values of the config named name. */
    public static void setValues(String name, Map<String, String> values) {
        if (values == null) VALUES.remove(name);
        else VALUES.put(name, new HashMap<>(values));
    }

    static Map<String, String> values(String name) {
        return VALUES.get(name);
    }
}
