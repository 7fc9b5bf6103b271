// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows and drives as the pager moves. */
public interface IPagerNavigator {
    /**
     * The library's interface also has onPageScrollStateChanged and notifyDataSetChanged.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
