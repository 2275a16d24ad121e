// Stand-in for activity's OnBackPressedDispatcher as the receiver of its private updateEnabledCallbacks, which no public member offers.
package activity;

public interface EnabledCallbacksUpdater {
    void updateEnabledCallbacks();
}
