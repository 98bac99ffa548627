/*
 * Fills the scaffold's top bar slot by calling InviteRulesAppBar with the stored onBack callback.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.runtime.Composable

internal class InviteRulesScreenInviteRulesScaffoldClosure(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InviteRulesAppBar(onBack)
    }
}
