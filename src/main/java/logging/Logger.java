/*
 * Static helpers format their arguments with Arrays.deepToString and write them to the Android log
 * under one tag, at debug or error level; every other helper funnels into debug.
 */
package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log. The release build kept only the log calls and their arguments, so each entry writes what it is
 * given to the Android log under one tag.
 */
public final class Logger {

    public static final Logger defaultLogger = new Logger();

    private static final String TAG = "Rugby";

    public static void debug(Object... args) {
        Log.d(TAG, Arrays.deepToString(args));
    }

    public static void error(Object... args) {
        Log.e(TAG, Arrays.deepToString(args));
    }

    public static void log(Object... args) {
        // An Object[] passed to varargs is used as the array itself rather than wrapped, so the
        // elements print as a list: log("a", 1) writes "[a, 1]".
        debug(args);
    }

    public static void logArgs(Object[] args) {
        debug(args);
    }

    public static void logCount(int count) {
        debug(count);
    }

    public static void logEvent() {
        // With no arguments deepToString gives "[]", so logEvent and mark write only that.
        debug();
    }

    public static void logPoint(String playerName, String date) {
        debug(playerName, date);
    }

    public static void mark() {
        debug();
    }
}
