// Stand-in for the Android support library (support-core-ui), which the served SmartRefreshLayout is built against: the AndroidX class under its old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
