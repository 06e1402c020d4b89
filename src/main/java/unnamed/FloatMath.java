/*
 * Returns startValue minus endValue, scaled by t, plus offset.
 */
package unnamed;

public final class FloatMath {

    public static float lerp(float startValue, float endValue, float t, float offset) {
        return (startValue - endValue) * t + offset;
    }

}
