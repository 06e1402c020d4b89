/*
 * Exposes an ImageView's image matrix as a Property: reads copy the view's matrix into one shared
 * instance, and writes hand the given matrix straight to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * A {@link Property} that reads and writes an {@link ImageView}'s image {@link Matrix}.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix tempMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    @NonNull
    public Matrix get(@NonNull ImageView object) {
        // Every get overwrites and returns the same tempMatrix, so a caller that keeps the result
        // must copy it before the next get on any view.
        tempMatrix.set(object.getImageMatrix());
        return tempMatrix;
    }

    @Override
    public void set(@NonNull ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
