package app.network;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the saved session cookie ("auth_token_key", as Set-Cookie gave it) with each call; a call
 * goes without one when none is saved.
 */
public final class AuthInterceptor implements Interceptor {
    public final SharedPreferences preferences;

    public AuthInterceptor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String cookie = this.preferences.getString("auth_token_key", null);
        Request request = chain.request();
        if (cookie != null) {
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        return chain.proceed(request);
    }
}
