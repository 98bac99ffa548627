package ru.evlarex.domain.user.model

/**
 * The screen on which the referral offer was shown; [value] is sent to the backend.
 */
enum class ReferralInteractionScreenType(val value: String) {
    DORRETRO("dorretro"),
    DORRETRO_PLUS("dorretro_plus"),
}
