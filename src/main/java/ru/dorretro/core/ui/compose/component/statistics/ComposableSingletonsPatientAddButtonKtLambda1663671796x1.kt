package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAction

@Suppress("unused")
internal class ComposableSingletonsPatientAddButtonKtLambda1663671796x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if ((changed and 3) != 2 || !(composer.j())) {
            composer.N(1849434622)
            // Reuses the remembered click handler, creating it on first composition
            var remembered = composer.y()
            // The empty sentinel means nothing was stored yet, so the handler is built once and
            // written to the slot table.
            if (remembered === Composer.Companion.a) {
                remembered = SearchDetailsAction(1)
                composer.q(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            composer.H()
            PatientAddButton(false, onClick, null, composer, 54)
        } else {
            composer.F()
        }
    }
}
