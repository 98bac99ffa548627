/*
 * Shows InviteRulesScaffold in a preview, with null as its first argument and indexed placeholder
 * objects for the remaining eight arguments.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction

internal class InviteRulesScreenPreviewInviteRulesClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InviteRulesScaffold(
            null,
            remember { IndexedClickAction<Unit>(26) },
            remember { IndexedClickAction<Unit>(27) },
            remember { IndexedClickAction<Unit>(28) },
            remember { IndexedClickAction<Unit>(29) },
            remember { IndexedLambda(0) },
            remember { IndexedLambda(1) },
            remember { IndexedLambda(2) },
            remember { IndexedLambda(3) },
        )
    }
}
