// Stand-in for the Polyv SDK (PolyvSDKUtil): the exception text helpers.
package com.easefun.polyvsdk;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PolyvSDKUtil {

    public static String getExceptionFullMessage(Throwable throwable) {
        return getExceptionFullMessage(throwable, -1);
    }

    /** The stack trace as text, cut to maxLines lines when maxLines is not negative. */
    public static String getExceptionFullMessage(Throwable throwable, int maxLines) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String text = writer.toString();
        if (maxLines < 0) {
            return text;
        }
        String[] lines = text.split("\n");
        return String.join("\n", java.util.Arrays.copyOf(lines, Math.min(maxLines, lines.length)));
    }
}
