/*
 * Carries an in-app id with an optional appointment id and promocode, and overrides the generated
 * toString and hashCode.
 */
package ru.evlarex.domain.banners.model

data class PostInAppShownPayload(
    val id: Int,
    val appointmentId: Int?,
    val promocode: String?
) {
    // promocode comes before appointmentId here, unlike the constructor order
    override fun toString(): String =
        "PostInAppShownPayload(id=$id, promocode=$promocode, appointmentId=$appointmentId)"

    override fun hashCode(): Int {
        // A null field adds 0, so id 2 with both fields null gives (2*31+0)*31 = 1922.
        val result = (id * 31 + (promocode?.hashCode() ?: 0)) * 31
        return result + (appointmentId?.hashCode() ?: 0)
    }
}
