/*
 * Wraps EvidenceBasedMedicineScreen as a composable function object whose OK action does nothing
 * and whose modifier is left at its default.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.evidence

import androidx.compose.runtime.Composable

internal class ComposableSingletonsEvidenceBasedMedicineScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EvidenceBasedMedicineScreen(
            onOkClick = {}
        )
    }
}
