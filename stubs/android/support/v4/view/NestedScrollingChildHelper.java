// Stand-in for the Android support library (support-compat), which the served SmartRefreshLayout is built against: the AndroidX class under its old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
