/*
 * Carries a list of id strings and a delete-all flag, serialized by Moshi under the JSON keys ids
 * and delete_all.
 */
package ir.solveno.asrclient.data.remote.dto.document.request;

import androidx.annotation.Keep;

import java.util.List;

import com.squareup.moshi.Json;

@Keep
public final class DeletePunctuationMarksRequestDto {
    @Json(name = "ids")
    private final List<String> ids;
    @Json(name = "delete_all")
    private final Boolean delete_all;


    /**
     * Neither argument is checked, so either may be null.
     */
    public DeletePunctuationMarksRequestDto(List<String> ids, Boolean delete_all) {
        this.ids = ids;
        this.delete_all = delete_all;
    }

    public final Boolean getDelete_all() {
        return delete_all;
    }

    public final List<String> getIds() {
        return ids;
    }
}
