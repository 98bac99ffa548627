package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.icons.outlined.heart24

internal object ComposableSingletonsNpButtonSamplesKtLambda709366715x1
    : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // 0b010001 is 0x11 and 0b0010000 is 16, so this is the same test as in the other
        // row-content samples: bit 0x10 set and bit 0x1 clear.
        if ((changed and 0b010001) == 0b0010000 && composer.j()) composer.F()
        else {
            IconKt.b(heart24, "Heart", null, 0L, composer, 48, 12)
            SpacerKt.a(composer, SizeKt.s(Modifier, 8f))
            TextKt.b(
                "Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 0b0111111111111110
            )
        }
    }
}
