// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {
    /** The colour fraction of the way from startColor to endColor, channel by channel. */
    public static int eval(float fraction, int startColor, int endColor) {
        int result = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int start = (startColor >>> shift) & 0xff;
            int end = (endColor >>> shift) & 0xff;
            result |= (start + (int) (fraction * (end - start))) << shift;
        }
        return result;
    }
}
