package app.config;

import E0.h_2;

public final class ConfigAccess {
    public static final ConfigAccess INSTANCE = new ConfigAccess();

    /**
     * Calls through on every request; no value is cached here.
     */
    public final int getVersion() { return h_2.b(); }
}
