/*
 * Draws one fixed InAppCustomQuote sample with 16 dp padding on every side and the quote colour
 * taken from the NpTheme palette of the current composition.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsInAppCustomQuoteKtLambda1598478453x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11 != 0b10) || !composer.skipping)
            InAppCustomQuote(
                0,
                390,
                8,
                NpTheme.colors(composer).quoteColor,
                composer,
                Modifier.padding(16.dp),
                "Спишем <span class=\"yellow-700 title-1\">1₽</span> для привязки карты, а затем сразу вернем его обратно на ваш счет. Это займет всего минуту!"
            )
        else composer.skipToGroupEnd()
    }
}
