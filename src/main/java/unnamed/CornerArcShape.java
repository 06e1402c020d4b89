package unnamed;

/**
 * Rounded corner drawn as an arc.
 */
public class CornerArcShape extends CornerShape {
    public CornerArcShape() {
        super(4);
    }

    /**
     * Provide the curve by setting arcTo and calculating the target using
     * trigonometry.
     **/
    @Override
    public void applyCorner(Painter painter, float angle, float arc, float radius) {
        // Both the arc call and the end point scale with arc × radius.
        float eight = arc * radius;
        painter.arcTo(0, eight, 180, 180 - angle);
        // Because sin(90 − angle) equals cos(angle), an angle of 90 puts the end point at (radius
        // × arc, 0).
        painter.lineTo(
                (float) (Math.sin(Math.toRadians(angle)) * radius * arc),
                (float) (Math.sin(Math.toRadians(90 - angle)) * radius * arc)
        );
    }
}
