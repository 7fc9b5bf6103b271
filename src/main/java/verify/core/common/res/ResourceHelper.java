/*
 * Loads colours, drawables, strings, entry names and dp sizes through the context AppContextHolder
 * holds. Each resolve method tries the app's choice first and drops to the fallback only when that
 * choice counts as unset, a test each method sets for itself.
 */
package verify.core.common.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import base.AppContextHolder;

/**
 * Reads the SDK's resources and chooses between an app setting and the SDK's default. Dimensions
 * come back in dp.
 */
public class ResourceHelper {

    private static Context context() {
        return AppContextHolder.getContext();
    }

    /**
     * True for a resource id of the app or the system.
     */
    private static boolean isResource(int value) {
        // The top byte of an id is its package: 0x7f050012 >>> 24 gives 0x7f, but an opaque colour
        // such as 0xFF336699 gives 0xFF.
        int pkg = value >>> 24;
        return pkg == 0x7f || pkg == 0x01;
    }

    public static int getDimenId(String name) {
        Context context = context();
        // getIdentifier returns 0 for an unknown name, and 0 also comes back when there is no
        // context, so 0 means absent throughout.
        return context == null ? 0 : context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getColor(int id) {
        return id == 0 ? 0 : ContextCompat.getColor(context(), id);
    }

    public static int getDimension(int id) {
        if (id == 0) {
            return 0;
        }
        Context context = context();
        // 48px at density 3.0 gives 16dp, and 25px at density 2.0 rounds from 12.5 to 13.
        return Math.round(context.getResources().getDimension(id) / context.getResources().getDisplayMetrics().density);
    }

    public static Drawable getDrawable(int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context(), id);
    }

    public static Drawable getImage(int id) {
        return getDrawable(id);
    }

    public static Drawable getDefaultImage(int id) {
        return getDrawable(id);
    }

    /**
     * The resource's name, which is how a carrier page takes its images.
     */
    public static String getDrawablePath(int id) {
        return id == 0 ? null : context().getResources().getResourceEntryName(id);
    }

    public static String getString(int id) {
        return id == 0 ? null : context().getString(id);
    }

    public static String resolve(int id, String value, int fallbackId) {
        // resolve(0, "", fallbackId) skips the empty text and reads fallbackId; with no fallback
        // either, the result is null.
        if (id > 0) {
            return getString(id);
        }
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return fallbackId > 0 ? getString(fallbackId) : null;
    }

    public static Drawable resolve(int id, Drawable value, int fallbackId) {
        if (id > 0) {
            return getDrawable(id);
        }
        return value != null ? value : fallbackId > 0 ? getDrawable(fallbackId) : null;
    }

    public static Drawable resolve(int id, Drawable value, Drawable fallback) {
        if (id > 0) {
            return getDrawable(id);
        }
        return value != null ? value : fallback;
    }

    /**
     * A size or offset: the app's number or dimension resource, else the fallback, which is a
     * dimension resource or a plain number.
     */
    public static int resolve(int value, int fallback) {
        // The id test comes first because ids are positive; resolve(-1, 20) gives 20, while
        // resolve(0, 20) keeps 0.
        if (isResource(value)) {
            return getDimension(value);
        }
        if (value >= 0) {
            return value;
        }
        return isResource(fallback) ? getDimension(fallback) : fallback;
    }

    /**
     * A colour: the app's colour resource or colour value, else the fallback colour resource.
     */
    public static int resolveColor(int idOrColor, int fallbackId) {
        // A colour of 0 can therefore never be chosen, because it always yields the fallback
        // colour.
        if (idOrColor == 0) {
            return getColor(fallbackId);
        }
        if (isResource(idOrColor)) {
            // A colour whose alpha byte is 0x7f or 0x01 passes the id test; when no such resource
            // exists, the number itself is used as the colour.
            try {
                return getColor(idOrColor);
            } catch (Resources.NotFoundException e) {
                return idOrColor;
            }
        }
        return idOrColor;
    }

    public static String resolveDrawablePath(int id, int fallbackId) {
        return getDrawablePath(id > 0 ? id : fallbackId);
    }

    public static String resolveString(int id, int fallbackId) {
        return getString(id > 0 ? id : fallbackId);
    }

    public static int resolveAnim(int id, int fallbackId) {
        // Returns an id, not a loaded animation, and any id of 0 or below gives fallbackId.
        return id > 0 ? id : fallbackId;
    }
}
