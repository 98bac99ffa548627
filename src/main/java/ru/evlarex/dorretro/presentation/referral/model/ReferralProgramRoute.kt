/*
 * Navigation targets that ReferralProgramCallback handles: back, rules with an optional no-points
 * scroll, or the invite sheet.
 */
package ru.evlarex.dorretro.presentation.referral.model

public sealed interface ReferralProgramRoute {

    public data object Back : ReferralProgramRoute

    public data class Rules(val scrollToNoPoints: Boolean) : ReferralProgramRoute

    public data object InviteBottomSheet : ReferralProgramRoute
}
