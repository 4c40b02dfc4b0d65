// Stand-in for ConstraintLayout-solver's ConstraintWidget (position, size and anchors), used by app.util.ReflectionHelper.
package layout;

import solver.EquationSystem;

/**
 * dimensionBehaviors hold, for x and y: 1 fixed, 2 wrap content, 3 match constraint, 4 match
 * parent. visibility is a View visibility (8 = GONE).
 */
public class Widget {
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    /**
     * Both entries start at 0, which is none of the codes above, whereas ConstraintWidget starts
     * both dimension behaviours as FIXED.
     */
    public int[] dimensionBehaviors = new int[2];

    public final Anchor left = new Anchor();
    public final Anchor right = new Anchor();
    public final Anchor top = new Anchor();
    public final Anchor bottom = new Anchor();
    public final Anchor baseline = new Anchor();

    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;

    public static final class Anchor {
        public int margin;
        public EquationSystem.Variable variable;
    }
}
