// Stand-in for the Android support library (support-compat), which the served ARouter is built against: the AndroidX class (its static methods) under its old name.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
