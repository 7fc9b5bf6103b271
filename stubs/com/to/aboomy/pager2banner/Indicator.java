// Stand-in for pager2banner (com.to.aboomy.pager2banner).
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

/** A page marker the Banner places over itself and keeps told of the page count and current page. */
public interface Indicator {
    View getView();

    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount);

    /**
     * Only settled pages arrive here; pager2banner also passes scroll progress.
     */
    void onPageSelected(int position);
}
