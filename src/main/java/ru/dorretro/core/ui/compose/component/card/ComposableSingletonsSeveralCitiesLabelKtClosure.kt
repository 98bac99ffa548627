package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Preview of the several-cities label stretched to the full width.
 */
internal class ComposableSingletonsSeveralCitiesLabelKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            SeveralCitiesLabelKt.SeveralCitiesLabel(SizeKt.d(Modifier, 1.0f), composer, 6)
        }
    }
}
