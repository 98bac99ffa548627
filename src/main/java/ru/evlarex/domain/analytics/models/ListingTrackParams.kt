package ru.evlarex.domain.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType

/**
 * placementIds is a Set, so a duplicate placement id is counted only once.
 */
@Parcelize
data class ListingTrackParams(
    val serviceId: Int?,
    val specialityId: Int?,
    val specialityAge: AgeType?,
    val isListing: Boolean,
    val placementIds: Set<Int>,
) : Parcelable {

    /** The same params for a card opened from this one: no longer counted as a listing view. */
    fun copyNotListing() = copy(isListing = false)
}
