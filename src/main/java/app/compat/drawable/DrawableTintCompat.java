/*
 * Helpers that prepare a drawable for tinting and apply or clear a single tint color, choosing the
 * mechanism by API level.
 */
package app.compat.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintCompat {
    /**
     * A null drawable gives null. With a tint list it returns a wrapped, mutated drawable and sets
     * only the mode here. Without one it returns the same drawable, mutated first below API 23.
     */
    public static Drawable wrapForTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable result = null;
        final boolean isPreM = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (drawable != null) {
            if (colorStateList != null) {
                result = DrawableCompat.wrap(drawable).mutate();
                if (mode != null) {
                    DrawableCompat.setTintMode(result, mode);
                }
            } else {
                result = drawable;
                if (isPreM) {
                    result.mutate();
                }
            }
        }
        return result;
    }

    public static void setTintColor(Drawable drawable, int color) {
        // A color of zero means no tint: API 21 clears the color filter, and other levels clear
        // the tint list. Any other color is drawn with SRC_IN on API 21 or set as the tint
        // elsewhere.
        final boolean hasColor = color != 0;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (hasColor) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if (hasColor) {
                DrawableCompat.setTint(drawable, color);
            } else {
                DrawableCompat.setTintList(drawable, null);
            }
        }
    }
}
