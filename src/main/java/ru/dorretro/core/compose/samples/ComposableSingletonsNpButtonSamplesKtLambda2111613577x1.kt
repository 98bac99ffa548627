package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.icons.outlined.heart24

internal object ComposableSingletonsNpButtonSamplesKtLambda2111613577x1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The first branch is taken only when bit 0x10 is set and bit 0x1 is clear. For example,
        // changed = 16 or 18 qualifies, while 0 or 17 always goes to the else branch.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            IconKt.b(heart24, "Heart", null, 0L, composer, 48, 12)
            // This adds a fixed 8 gap between the icon and the label, because the surrounding row
            // adds no spacing of its own.
            SpacerKt.a(composer, SizeKt.s(Modifier, 8f))
            TextKt.b(
                "Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    }
}
