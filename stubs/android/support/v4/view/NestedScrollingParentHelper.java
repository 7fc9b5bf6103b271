// Stand-in for the Android support library (support-compat), which the served SmartRefreshLayout is built against: the AndroidX class under its old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
