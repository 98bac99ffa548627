/*
 * Holds the analytics context of a started flow. It can be built directly from its constructor or
 * through the mutable Builder. It is Parcelable through Parcelize, so it can travel inside a
 * Bundle.
 */
package ru.evlarex.domain.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.SignType

@Parcelize
data class StartFlowAnalyticsParams(
    val startFlow: StartFlow,
    val selectionId: Int?,
    val shareLink: String?,
    val remoteness: Remoteness?,
    val signType: SignType?,
    val analyticCardType: AnalyticsCardType?,
    val isAfterBooking: Boolean?,
    val workplaceCounter: Int?,
    val listingTrackParams: ListingTrackParams?,
    val isSubscription: Boolean? = null,
) : Parcelable {
    /**
     * All Builder fields start as null except startFlow, which starts as NONE. build() reads the
     * fields at the moment it is called, so reassigning a field afterwards leaves the built
     * instance unchanged.
     */
    class Builder {
        var selectionId: Int? = null
        var shareLink: String? = null
        var remoteness: Remoteness? = null
        var signType: SignType? = null
        var isAfterBooking: Boolean? = null
        var workplaceCounter: Int? = null
        var listingTrackParams: ListingTrackParams? = null
        var isSubscription: Boolean? = null

        var startFlow: StartFlow = StartFlow.NONE

        fun build(): StartFlowAnalyticsParams =
            StartFlowAnalyticsParams(
                startFlow,
                selectionId,
                shareLink,
                remoteness,
                signType,
                analyticCardType = null,
                isAfterBooking,
                workplaceCounter,
                listingTrackParams,
                isSubscription = isSubscription,
            )
    }

    companion object
}
