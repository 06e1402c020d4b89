package ir.solveno.upload.v1;

import com.google.protobuf.Internal;

/**
 * State of an upload as the server reports it in StreamingUploadResponse.status (field 2).
 * Numbered in the order the uploader lists them; PARTIAL, the zero value, is the default and is
 * not written on the wire.
 */
public enum UploadStatus
        implements Internal.EnumLite {
    PARTIAL(0),
    FINISHED(1),
    ALREADY_EXIST(2),
    INVALID_CHECKSUM(3),
    /**
     * Never returned by forNumber; stands for a stored number that has no constant here.
     */
    UNRECOGNIZED(-1),
    ;

    public final int number;

    UploadStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for any number without a constant.
     */
    public static UploadStatus forNumber(int value) {
        switch (value) {
            case 0:
                return PARTIAL;
            case 1:
                return FINISHED;
            case 2:
                return ALREADY_EXIST;
            case 3:
                return INVALID_CHECKSUM;
            default:
                return null;
        }
    }
}
