package app.boarding;

public interface ResultListener {
    /**
     * Called with one data object per result.
     */
    void onResult(com.google.android.gms.internal.measurement.I1_2 data);
}
