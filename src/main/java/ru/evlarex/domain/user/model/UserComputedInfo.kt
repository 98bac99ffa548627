package ru.evlarex.domain.user.model

/**
 * Counters of the user's profile that the backend computes: patients, bookings, favourites,
 * documents, recommendations and reviews.
 */
data class UserComputedInfo(
    val additionalPatientsCount: Int,
    val appointment: UserAppointmentInfo,
    val favourite: UserFavouriteInfo,
    val meddoc: UserDocumentsInfo,
    val recommendation: UserRecommendationInfo,
    val response: UserResponseInfo,
)

/**
 * [nearestTargetTime] is the time of the nearest booking as the backend sends it.
 */
data class UserAppointmentInfo(
    val nearestTargetTime: String?,
    val signsCount: Int,
    val ordersCount: Int,
)

data class UserFavouriteInfo(
    val doctorsCount: Int,
    val clinicsCount: Int,
)

data class UserDocumentsInfo(
    val total: Int,
)
