/*
 * Sizes the layer at index 1 of a LayerDrawable; the platform call needs API 23.
 */
package app.compat.drawable;

import android.graphics.drawable.LayerDrawable;

public final class LayerDrawableCompat {
    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }
}
