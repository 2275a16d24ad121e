package app.module;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builders for the two Retrofit APIs. The base URL is the setting "app.base_url" (a system
 * property), which points at this machine unless set otherwise.
 */
public final class NetworkModule {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit.Builder retrofitBuilder() {
        return new Retrofit.Builder().baseUrl(System.getProperty("app.base_url", DEFAULT_BASE_URL));
    }

    public static OkHttpClient.Builder httpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /** The app's SharedPreferences (index 3): the session cookie lives here. */
    public static android.content.SharedPreferences providePreferences(android.content.Context context) {
        return context.getSharedPreferences("scanner_prefs", android.content.Context.MODE_PRIVATE);
    }
}
