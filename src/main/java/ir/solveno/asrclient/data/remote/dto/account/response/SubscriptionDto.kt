package ir.solveno.asrclient.data.remote.dto.account.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The page of the user's subscriptions. Parcelable because screens pass it in a Bundle
 * (BUNDLE_KEY_SUBSCRIPTION_DATA).
 */
@Keep
data class SubscriptionDto(
    @field:Json(name = "count")
    val count: Int? = null,
    @field:Json(name = "results")
    val results: List<SubscriptionData>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(count)
        dest.writeSerializable(results?.let { ArrayList(it) })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionDto> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) = SubscriptionDto(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readSerializable() as List<SubscriptionData>?
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionDto>(size)
        }
    }
}
