// Stand-in for an unidentified library int getter (R8 name E0.h_2.b(), in androidx.compose.ui.text's neighbourhood) that app.config.ConfigAccess calls; no public member is known and no job reaches it.
package E0;

public final class h_2 {
    private h_2() {
    }

    public static int b() {
        throw new UnsupportedOperationException("E0.h_2.b() is not identified");
    }
}
