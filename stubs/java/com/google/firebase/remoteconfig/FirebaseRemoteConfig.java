// Stand-in for firebase-config's FirebaseRemoteConfig (not served here): fetches its values from a settings file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The "server" is a properties file: the setting "remote_config.file" names it (default
 * stubs/remote-config.properties, whose values offer no update). fetchAndActivate() reads it and
 * makes its values the active ones; getValue() answers from the active values, and for a key
 * with none the static default (false, 0).
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_SETTINGS_FILE = "stubs/remote-config.properties";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Map<String, String> activeValues = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    /** Reads the settings file and activates its values; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            Properties fetched = new Properties();
            // An unreadable file fails the task, as a fetch without a network would.
            try (Reader reader = Files.newBufferedReader(
                    Paths.get(System.getProperty("remote_config.file", DEFAULT_SETTINGS_FILE)), StandardCharsets.UTF_8)) {
                fetched.load(reader);
            }
            Map<String, String> values = new HashMap<>();
            for (String key : fetched.stringPropertyNames()) {
                values.put(key, fetched.getProperty(key));
            }
            boolean changed = !values.equals(activeValues);
            activeValues = values;
            return changed;
        });
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = activeValues.get(key);
        return new Value(value == null ? "" : value);
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        @Override
        public long asLong() {
            String trimmed = value.trim();
            if (trimmed.isEmpty()) {
                return 0L;
            }
            try {
                return Long.valueOf(trimmed);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public boolean asBoolean() {
            String trimmed = value.trim();
            if (TRUE.matcher(trimmed).matches()) {
                return true;
            }
            if (FALSE.matcher(trimmed).matches()) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }
    }
}
