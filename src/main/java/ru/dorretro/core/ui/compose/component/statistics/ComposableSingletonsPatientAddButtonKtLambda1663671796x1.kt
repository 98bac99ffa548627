/*
 * Supplies a parameterless composable that shows PatientAddButton with false as its first argument
 * and a remembered SearchDetailsAction(1) as the click handler.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAction

@Suppress("unused")
internal class ComposableSingletonsPatientAddButtonKtLambda1663671796x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reuses the remembered click handler, creating it on first composition
        @Suppress("UNCHECKED_CAST")
        val onClick = remember { SearchDetailsAction(1) } as Function0<Unit>
        // The same handler instance is passed on every recomposition.
        PatientAddButton(false, onClick)
    }
}
