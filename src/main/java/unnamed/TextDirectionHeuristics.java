/*
 * Provides four shared direction heuristics. LTR and RTL answer their fixed default for any valid
 * range. The two FIRSTSTRONG ones scan for the first strongly directional character and fall back
 * to their default when none is found. isRtl checks the range, asks the heuristic, and maps its
 * answer to a boolean.
 */
package unnamed;

public final class TextDirectionHeuristics {
    public static final TextDirectionHeuristic LTR = new TextDirectionHeuristicInternal((Heuristic)null, false);
    public static final TextDirectionHeuristic RTL = new TextDirectionHeuristicInternal((Heuristic)null, true);
    public static final TextDirectionHeuristic FIRSTSTRONG_LTR;
    public static final TextDirectionHeuristic FIRSTSTRONG_RTL;

    static {
        FIRSTSTRONG_LTR = new TextDirectionHeuristicInternal((Heuristic)FirstStrong.INSTANCE, false);
        FIRSTSTRONG_RTL = new TextDirectionHeuristicInternal((Heuristic)FirstStrong.INSTANCE, true);
    }

    // Returns 0 for right-to-left, 1 for left-to-right, 2 when undetermined.
    public interface Heuristic {
        int checkRtl(CharSequence sequence, int start, int count);
    }

    public abstract static class TextDirectionHeuristicImpl implements TextDirectionHeuristic {
        public final Heuristic heuristic;

        public TextDirectionHeuristicImpl(Heuristic heuristic) {
            this.heuristic = heuristic;
        }

        public boolean isRtl(CharSequence sequence, int start, int count) {
            // Rejects null text, a negative start or count, and any range past the end: for length
            // 3, start 1 and count 3 gives 3 - 3 = 0 < 1, so IllegalArgumentException is thrown.
            if (sequence != null && start >= 0 && count >= 0 && sequence.length() - count >= start) {
                if (this.heuristic == null) {
                    return this.defaultIsRtl();
                } else {
                    int state = this.heuristic.checkRtl(sequence, start, count);
                    if (state == 0) {
                        return true;
                    }
                    if (state == 1) {
                        return false;
                    }

                    // State 2, or any value other than 0 and 1, means undetermined, so the fixed
                    // default decides.
                    return this.defaultIsRtl();
                }
            } else {
                throw new IllegalArgumentException();
            }
        }

        public abstract boolean defaultIsRtl();
    }

    public static class TextDirectionHeuristicInternal extends TextDirectionHeuristicImpl {
        public final boolean rtl;

        public TextDirectionHeuristicInternal(Heuristic heuristic, boolean rtl) {
            super(heuristic);
            this.rtl = rtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return this.rtl;
        }
    }

    public static class FirstStrong implements Heuristic {
        public static final FirstStrong INSTANCE = new FirstStrong();

        @Override
        public int checkRtl(CharSequence sequence, int start, int count) {
            int end = count + start;
            int state = 2;

            // The loop stops at the first character that sets the state to 0 or 1, ignoring the
            // rest.
            for(int index = start; index < end && state == 2; ++index) {
                int next;
                // Cases follow the Character directionality constants: 0 left-to-right, 1 and 2
                // right-to-left and Arabic, 14 and 15 LTR embedding and override, 16 and 17 RTL
                // embedding and override. Others, such as digits and spaces, leave the state at 2.
                // Example: a digit followed by a Hebrew letter yields 0.
                switch(Character.getDirectionality(sequence.charAt(index))) {
                case 0:
                    next = 1;
                    break;
                case 1:
                case 2:
                    next = 0;
                    break;
                case 14:
                case 15:
                    next = 1;
                    break;
                case 16:
                case 17:
                    next = 0;
                    break;
                default:
                    next = state;
                    break;
                }

                state = next;
            }

            return state;
        }
    }
}
