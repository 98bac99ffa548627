/*
 * Maps domain listing tracking parameters onto the network model, passing ids and the flag through
 * unchanged.
 */
package ru.evlarex.data.net.appointments.model

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.domain.analytics.models.ListingTrackParams

/**
 * The age goes through ApiAgeType.toValue, and an empty placement set becomes null, so emptySet()
 * yields placementIds = null.
 */
fun ListingTrackParams.toListingParamsDto(): ListingParamsDto = ListingParamsDto(
    serviceId = serviceId,
    specialityId = specialityId,
    specialityAge = ApiAgeType.toValue(specialityAge),
    isListing = isListing,
    placementIds = placementIds.takeIf { it.isNotEmpty() },
)
