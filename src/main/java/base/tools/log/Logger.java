/*
 * Thin wrapper over android.util.Log: every method formats through text, then writes at info,
 * warning or error level, and the many names map onto those few levels.
 */
package base.tools.log;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Logger bound to one tag; messages are format strings with their arguments. Debug lines are
 * written only while debug output is on.
 */
public class Logger {
    /**
     * Static, so setDebug switches debug output for every Logger at once.
     */
    private static volatile boolean debug = false;
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forTag(String tag) {
        // Returns a new instance on each call; nothing is cached per tag.
        return new Logger(tag);
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    /**
     * Never throws on bad input: a null format gives "null", and a format that does not fit its
     * arguments is logged raw, e.g. "%d" with "x" logs "%d".
     */
    private static String text(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    /**
     * log, print and info all write at info level.
     */
    public void log(String format, Object... args) {
        Log.i(tag, text(format, args));
    }

    /**
     * With a throwable, log writes at warning level rather than info.
     */
    public void log(Throwable t, String format, Object... args) {
        Log.w(tag, text(format, args), t);
    }

    public void print(String format, Object... args) {
        Log.i(tag, text(format, args));
    }

    public void info(String format, Object... args) {
        Log.i(tag, text(format, args));
    }

    public void d(String format, Object... args) {
        if (debug) {
            Log.d(tag, text(format, args));
        }
    }

    public void debug(String format, Object... args) {
        d(format, args);
    }

    public void e(Throwable t, String format, Object... args) {
        Log.e(tag, text(format, args), t);
    }

    public void error(Throwable t, String format, Object... args) {
        Log.e(tag, text(format, args), t);
    }

    public void logError(Throwable t, String format, Object... args) {
        Log.e(tag, text(format, args), t);
    }

    /**
     * String.valueOf turns a null message into "null", so a throwable without a message still
     * logs.
     */
    public void printError(Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public void printError(Throwable t, String format, Object... args) {
        Log.e(tag, text(format, args), t);
    }
}
