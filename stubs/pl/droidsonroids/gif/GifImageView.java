// Stand-in for android-gif-drawable (pl.droidsonroids.gif).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView for GIF resources; without the native GIF decoder it shows them as plain drawables. */
public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
