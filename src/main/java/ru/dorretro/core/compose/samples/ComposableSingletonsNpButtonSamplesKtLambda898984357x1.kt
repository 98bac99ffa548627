package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.icons.outlined.flash16

internal object ComposableSingletonsNpButtonSamplesKtLambda898984357x1 :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // This test passes only for changed values with bit 0x10 set and bit 0x1 clear, for
        // example 16 or 48.
        if ((changed and 0b010001) == 0b0010000 && composer.j()) composer.F()
        else {
            IconKt.b(flash16, "Heart", null, 0L, composer, 48, 12)
            // The 8 spacer keeps the 16-size flash icon apart from the label, since the row adds
            // no gap.
            SpacerKt.a(composer, SizeKt.s(Modifier, 8f))
            TextKt.b(
                "Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 0b0111111111111110
            )
        }
    }
}
