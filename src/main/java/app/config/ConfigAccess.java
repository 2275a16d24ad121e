/*
 * Shared singleton whose getVersion returns the value from VersionSource.version().
 */
package app.config;

import version.VersionSource;

public final class ConfigAccess {
    public static final ConfigAccess INSTANCE = new ConfigAccess();

    public final int getVersion() { return VersionSource.version(); }
}
