/*
 * Parcelable holder for a sent response's id and three flags, with hand-written equality and a
 * custom Parceler. equals, hashCode and toString all use the same four fields, so equal objects
 * always hash alike.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class SentFeedbackParams(
    val responseId: Int,
    val isPositiveRating: Boolean,
    val isDoctor: Boolean,
    val isRate: Boolean,
) : Parcelable {

    /**
     * Example: with all flags false (Boolean hash 1237) and responseId 5,
     * ((1237*31+1237)*31+1237)*31+5 gives 38078576. Larger values wrap silently on Int overflow.
     */
    override fun hashCode(): Int =
        ((isPositiveRating.hashCode() * 31 + isDoctor.hashCode()) * 31 + isRate.hashCode()) * 31 + responseId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SentFeedbackParams) {
            return false
        }
        return isPositiveRating == other.isPositiveRating &&
            isDoctor == other.isDoctor &&
            isRate == other.isRate &&
            responseId == other.responseId
    }

    override fun toString(): String =
        "SentFeedbackParams(isPositiveRating=$isPositiveRating, isDoctor=$isDoctor, isRate=$isRate, responseId=$responseId)"

    // Parcel layout: isPositiveRating, isDoctor, isRate, responseId
    companion object : Parceler<SentFeedbackParams> {

        override fun SentFeedbackParams.write(parcel: Parcel, flags: Int) {
            // Each Boolean is written as the int 1 or 0. Because a Parcel carries no field names,
            // this write order must match the read order in create exactly.
            parcel.writeInt(if (isPositiveRating) 1 else 0)
            parcel.writeInt(if (isDoctor) 1 else 0)
            parcel.writeInt(if (isRate) 1 else 0)
            parcel.writeInt(responseId)
        }

        override fun create(parcel: Parcel): SentFeedbackParams {
            // Any nonzero int reads back as true.
            val isPositiveRating = parcel.readInt() != 0
            val isDoctor = parcel.readInt() != 0
            val isRate = parcel.readInt() != 0
            val responseId = parcel.readInt()
            // The constructor takes responseId first, unlike the parcel order, so these positional
            // arguments must keep this order.
            return SentFeedbackParams(responseId, isPositiveRating, isDoctor, isRate)
        }
    }
}
