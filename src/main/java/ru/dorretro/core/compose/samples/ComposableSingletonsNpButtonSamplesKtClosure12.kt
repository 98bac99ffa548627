package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.icons.outlined.Flash_16Kt

internal object ComposableSingletonsNpButtonSamplesKtClosure12 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Same skip rule as the other row lambdas: mask 17 equal to 16 means no input changed.
        if ((changed and 17) != 16 || !composer.skipping) {
            // Icon, an 8-wide spacer and then the label are laid out in that order along the
            // button row.
            IconKt.Icon(Flash_16Kt.flash16(), "Heart", null, 0L, composer, 48, 12)
            SpacerKt.Spacer(composer, SizeKt.s(Modifier, 8))
            TextKt.Text("Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            // Skipping here keeps the nodes from the last composition without running the body
            // again.
            composer.skipToGroupEnd()
        }
    }
}
