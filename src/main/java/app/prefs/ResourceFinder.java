/*
 * Looks up the app's own resource ids by name and type through the package's resources, and reads
 * the display metrics for width and density.
 */
package app.prefs;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Finds the app's resources by name; 0 when there is none of that name.
 */
public class ResourceFinder {

    private static int find(Context context, String name, String type) {
        // A null context gives 0, the same value getIdentifier returns for a name it cannot find,
        // so callers cannot tell the two apart.
        return context == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getColor(Context context, String name) {
        return find(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return find(context, name, "drawable");
    }

    public static int getStringId(Context context, String name) {
        return find(context, name, "string");
    }

    public static int getAnimId(Context context, String name) {
        return find(context, name, "anim");
    }

    public static int getLayoutId(Context context, String name) {
        return find(context, name, "layout");
    }

    /**
     * Same lookup as getLayoutId, as getId is for getViewId.
     */
    public static int getLayout(Context context, String name) {
        return find(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return find(context, name, "id");
    }

    public static int getId(Context context, String name) {
        return find(context, name, "id");
    }

    public static int getStyle(Context context, String name) {
        return find(context, name, "style");
    }

    public static int getScreenWidth(Context context) {
        // Physical pixels, not dp; 0 when the context is null.
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen width in dp.
     */
    public static double getScreenScale(Context context, int widthPixels) {
        // Unlike the lookups above, there is no null check here, so the context must not be null.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts any given pixel width rather than reading the screen, e.g. 1080 px at density
        // 3.0 gives 360.0.
        return widthPixels / (double) metrics.density;
    }
}
