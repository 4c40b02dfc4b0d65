// Stand-in for androidx.core's DrawableCompat as app.compat.drawable.DrawableTintCompat names it; hands on to DrawableCompat.
package drawablecompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableCompatWrapper {
    private DrawableCompatWrapper() {
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static final class DrawableTintApi {
        private DrawableTintApi() {
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            DrawableCompat.setTintMode(drawable, mode);
        }

        public static void setTint(Drawable drawable, int color) {
            DrawableCompat.setTint(drawable, color);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            DrawableCompat.setTintList(drawable, tint);
        }
    }
}
