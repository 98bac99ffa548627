package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.icons.outlined.Flash_16Kt

internal object ComposableSingletonsNpButtonSamplesKtClosure11 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Mask 17 covers the changed bits of this lambda; the value 16 means nothing changed, so
        // with skipping allowed the body is skipped.
        if ((changed and 17) != 16 || !composer.skipping) {
            IconKt.Icon(Flash_16Kt.flash16(), "Heart", null, 0L, composer, 48, 12)
            // An 8-wide spacer keeps the icon and the label apart inside the button row.
            SpacerKt.Spacer(composer, SizeKt.s(Modifier, 8))
            TextKt.Text("Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
