// Start runner (README's start command): runs the app as Robolectric runs it, with the stand-ins, and prints its screen.
package start;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import backend.BackendStandIn;

import com.zalsaro.heliyatra.scanner.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in (settings backend.port, backend.data) and points the app at it
 * (app.base_url); Robolectric creates ScannerApp from the manifest, then MainActivity is launched
 * through the manifest and brought to RESUMED. Prints the texts of the screen that shows.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.startFromSettings();
        System.setProperty("app.base_url", backend.baseUrl());
        System.out.println("Backend stand-in at " + backend.baseUrl());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Lets the work started on other threads (Remote Config, network) post back and recompose.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            MainActivity activity = controller.get();
            System.out.println(activity.getClass().getSimpleName() + " is " + activity.getLifecycle().getCurrentState()
                    + "; application " + activity.getApplication().getClass().getSimpleName());
            System.out.println("Screen texts:");
            ViewRootForTest root = findRoot(activity.getWindow().getDecorView());
            if (root != null) {
                print(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
        } finally {
            backend.stop();
            System.clearProperty("app.base_url");
        }
    }

    private static ViewRootForTest findRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts, field contents and content descriptions, in the tree's order. */
    private static void print(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String description : config.get(SemanticsProperties.INSTANCE.getContentDescription())) {
                System.out.println("  [" + description + "]");
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            System.out.println("  field: " + config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            List<AnnotatedString> texts = config.get(SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString text : texts) {
                if (!text.getText().isBlank()) {
                    System.out.println("  " + text.getText());
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child);
        }
    }
}
