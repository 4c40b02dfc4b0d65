// Stand-in for ConstraintLayout-solver's WidgetContainer (a widget holding others), used by app.util.ReflectionHelper.
package layout;

public class WidgetContainer extends Widget {
    /**
     * Width and height come back as stored even when visibility is 8 (GONE), where
     * ConstraintWidget's getWidth and getHeight give 0.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
