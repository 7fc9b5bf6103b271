// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** The mark under the titles: given where each title lies, it follows the pager's position. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<PositionData> dataList);
}
