// Stand-in for activity's OnBackPressedDispatcher as the receiver of its private updateEnabledCallbacks (e), which no public member offers.
package b;

public interface w_2 {
    void e();
}
