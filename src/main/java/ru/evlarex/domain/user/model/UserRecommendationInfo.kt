/*
 * Plain, non-Parcelable value holding two recommendation counts.
 */
package ru.evlarex.domain.user.model

data class UserRecommendationInfo(
    val forMainPatientCount: Int,
    val forAdditionalPatientsCount: Int
) {
    /**
     * Empty, though companion extension functions can attach here.
     */
    companion object
}
