// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Horizontal bounds of one title inside the navigator. */
public class PositionData {
    public int left;
    public int right;

    public int center() {
        return (left + right) / 2;
    }
}
