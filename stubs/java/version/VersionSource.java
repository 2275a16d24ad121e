// Stand-in for an unidentified library int getter (in androidx.compose.ui.text's neighbourhood) that app.config.ConfigAccess calls; no public member is known and nothing in the app reaches it.
package version;

public final class VersionSource {
    private VersionSource() {
    }

    public static int version() {
        throw new UnsupportedOperationException("the version getter is not identified");
    }
}
