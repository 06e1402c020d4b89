/*
 * Feedback request body holding a unit id, message text, email and subject, serialized by Moshi
 * under the key in each @Json annotation.
 */
package ir.solveno.asrclient.data.remote.dto.feedback;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@Keep
public final class SendFeedbackRequest {
    /**
     * A primitive int, so unit_id is never null and is always written as a number.
     */
    @Json(name = "unit_id")
    private final int unit_id;

    @Json(name = "text")
    private final String text;

    @Json(name = "email")
    private final String email;

    @Json(name = "subject")
    private final String subject;

    public SendFeedbackRequest(final int unit_id, final String text, final String email, final String subject) {
        // The three strings are checked before any field is set, so a null one throws and no
        // instance is created.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.unit_id = unit_id;
        this.text = text;
        this.email = email;
        this.subject = subject;
    }

    public final String getEmail() {
        return email;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getText() {
        return text;
    }

    public final int getUnit_id() {
        return unit_id;
    }
}
