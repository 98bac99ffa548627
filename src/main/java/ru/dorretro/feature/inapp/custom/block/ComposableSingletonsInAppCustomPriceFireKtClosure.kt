/*
 * Draws one fixed InAppCustomPriceFire sample: a pre-formatted price, a comparison line and the
 * highlight colour preset.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal class ComposableSingletonsInAppCustomPriceFireKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The infix and binds tighter than !=, so only low bits 0b10 on a skipping composer reach
        // skipToGroupEnd, which keeps the earlier output.
        if ((changed and 0b11 != 0b10) || !composer.skipping)
            InAppCustomPriceFire(
                "1 990 ₽",
                "вместо 2 200 ₽",
                null,
                InAppCustomPriceFireDefaults.fireColorsHighlight(
                    composer
                ),
                composer,
                54,
                4
            )
        else composer.skipToGroupEnd()
    }
}
