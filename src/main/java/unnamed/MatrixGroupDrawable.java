/*
 * Draw step that replays a list of child steps. Each child gets this group's own matrix in place
 * of the one passed to a(), together with the same context, alpha and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class MatrixGroupDrawable extends bt2.f {
    public final List children;
    public final Matrix matrix;

    // the enclosing path is passed in but not kept
    public MatrixGroupDrawable(bt2 painter, List _steps, Matrix _matrix) {
        this.children = _steps;
        this.matrix = _matrix;
    }

    @Override
    public void a(Matrix matrix, ws2 drawContext, int alpha, Canvas canvas) {
        // The cast is unchecked, so an element that is not a bt2.f fails with ClassCastException
        // only when drawing reaches it.
        for (bt2.f paintStep : (List<bt2.f>) this.children) {
            paintStep.a(this.matrix, drawContext, alpha, canvas);
        }
    }
}
