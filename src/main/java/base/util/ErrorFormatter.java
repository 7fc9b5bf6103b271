/*
 * Builds log text: the single-text forms all start a new StringBuilder, the two-text forms join
 * strings, and the error form finishes a builder with an error's code and message.
 */
package base.util;

import sdk.verify.core.common.error.CacheError;

/**
 * Text helpers for log lines: each builder form starts a StringBuilder with the given text.
 */
public class ErrorFormatter {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder prefix(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder format(String text) {
        return new StringBuilder(text);
    }

    /**
     * Plain concatenation, same as concat; a null value appends "null".
     */
    public static String format(String text, String value) {
        return text + value;
    }

    public static String concat(String text, String value) {
        return text + value;
    }

    /**
     * Appends the error's code and message to the builder and returns the whole text.
     */
    public static String format(CacheError error, StringBuilder builder) {
        // Appends to the caller's builder, which is changed; e.g. a builder holding "fetch failed
        // " with code 5 and message "timeout" gives "fetch failed code: 5, msg: timeout".
        return builder.append("code: ").append(error.getCode()).append(", msg: ").append(error.getMessage()).toString();
    }
}
