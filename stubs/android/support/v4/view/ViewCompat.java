// Stand-in for the Android support library (support-compat), which the served SmartRefreshLayout is built against: the AndroidX class (its static methods) under its old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
