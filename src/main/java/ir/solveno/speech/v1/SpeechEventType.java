/*
 * Maps each speech event kind to its protobuf wire number and back. getNumber returns the stored
 * value, and forNumber turns a number read from a message into its constant.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.Internal;

/**
 * Indicates the type of speech event.
 *
 */
public enum SpeechEventType
        implements Internal.EnumLite {
    /**
     * <code>SPEECH_EVENT_UNSPECIFIED = 0;</code>
     */
    SPEECH_EVENT_UNSPECIFIED(0),
    /**
     * <code>END_OF_SINGLE_UTTERANCE = 1;</code>
     */
    END_OF_SINGLE_UTTERANCE(1),
    /**
     * <code>END_POINT = 2;</code>
     */
    END_POINT(2),
    /**
     * <code>END_OF_SPEECH = 3;</code>
     */
    END_OF_SPEECH(3),
    DATA_SIZE_LIMIT(4),
    TIMEOUT(5),
    QUOTA_FINISHED(6),
    UNRECOGNIZED(-1),
    ;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Numbers 0 to 6 map to their constants. Any other number, including the -1 that UNRECOGNIZED
     * holds, yields null, so callers must handle a missing result.
     */
    public static SpeechEventType forNumber(int value) {
        switch (value) {
            case 0:
                return SPEECH_EVENT_UNSPECIFIED;
            case 1:
                return END_OF_SINGLE_UTTERANCE;
            case 2:
                return END_POINT;
            case 3:
                return END_OF_SPEECH;
            case 4:
                return DATA_SIZE_LIMIT;
            case 5:
                return TIMEOUT;
            case 6:
                return QUOTA_FINISHED;
            default:
                return null;
        }
    }

    public final int value;

    private SpeechEventType(int value) {
        this.value = value;
    }
}
