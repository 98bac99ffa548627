/*
 * One-off events carrying either an error message, or a link string to share or to copy.
 */
package ru.evlarex.dorretro.presentation.referral.model

public sealed interface ReferralProgramEvent {

    public data class SubmitError(val message: String) : ReferralProgramEvent

    public data class ShareLink(val link: String) : ReferralProgramEvent

    public data class CopyLink(val link: String) : ReferralProgramEvent
}
