/*
 * Names service apps; sMobileSrv is a key for a per-app packet registry.
 */
package com.garvato.core;

/**
 * Service apps whose packets have their own registry (see ProtosMapperV2).
 */
public class MobileServers {
    public static final String sMobileSrv = "mobileSrv";
}
