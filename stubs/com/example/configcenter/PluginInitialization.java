package com.example.configcenter;

import java.util.Map;

/** Stand-in for the config-centre registration generated per config (ClassName$$Initializer). */
public interface PluginInitialization {
    void loadInto(Map<Class<?>, BaseConfig<?>> config);
}
