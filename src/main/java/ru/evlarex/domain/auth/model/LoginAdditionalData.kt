/*
 * Holds a push token plus an optional install-source JSON string and onboarding id.
 */
package ru.evlarex.domain.auth.model

data class LoginAdditionalData(
    val pushToken: String,
    val installSourceJson: String?,
    val onBoardingId: Int?,
)
