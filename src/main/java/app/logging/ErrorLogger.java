package app.logging;

import com.orhanobut.logger.Logger;

/**
 * The app's log: one message a call, through the Logger the app sets up.
 */
public final class ErrorLogger {
    public static void log(String message) {
        Logger.e(message);
    }
}
