/*
 * Draws one fixed InAppCustomSmallText sample with 16 dp padding and a pre-formatted surcharge
 * sentence.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

internal class ComposableSingletonsInAppCustomSmallTextKtLambda2140751989x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11 != 0b10) || !composer.skipping)
            // Arguments are positional, with the composer third and the modifier and text after
            // it, so any change must keep the callee's parameter order.
            InAppCustomSmallText(
                3,
                54,
                composer,
                Modifier.padding(16.dp),
                "Доплатите всего 136 ₽ за опции на оставшиеся 7 дней подписки"
            )
        else composer.skipToGroupEnd()
    }
}
