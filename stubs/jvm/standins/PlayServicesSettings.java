// Stand-in settings for Play services, the camera and the Play Store: read from a properties file on each use.
package standins;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The file is stubs/playservices.properties, or the one the system property
 * "playservices.settings" names. It is read on every call, so a change applies to the next scan,
 * module check or update check.
 */
final class PlayServicesSettings {
    private PlayServicesSettings() {
    }

    static String get(String key, String fallback) {
        String path = System.getProperty("playservices.settings", "stubs/playservices.properties");
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        } catch (IOException e) {
            return fallback;
        }
        String value = properties.getProperty(key, "").trim();
        return value.isEmpty() ? fallback : value;
    }
}
