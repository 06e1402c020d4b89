/*
 * Single-method contract that turns a float into display text.
 */
package unnamed;

public interface FloatFormatter {
   String format(float value);
}
