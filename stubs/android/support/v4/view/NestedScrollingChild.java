// Stand-in for the Android support library (support-compat), which the served SmartRefreshLayout is built against: the AndroidX type under its old name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
