/*
 * Holds one list of document uuid strings, serialized by Moshi under the key docs_uuid.
 */
package ir.solveno.asrclient.data.remote.dto.document.request;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@Keep
public final class UpdateDocumentStateRequestDto {
    @Json(name = "docs_uuid")
    private final List<String> docs_uuid;

    public UpdateDocumentStateRequestDto(final List<String> docs_uuid) {
        // A null list throws here, so getDocs_uuid never returns null.
        Intrinsics.checkNotNullParameter(docs_uuid, "docs_uuid");
        this.docs_uuid = docs_uuid;
    }

    public final List<String> getDocs_uuid() {
        return this.docs_uuid;
    }
}
