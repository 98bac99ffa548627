/*
 * Draws the same fixed price sample as the highlight variant, differing only in the colour preset,
 * fireColorsOutlined, read through the current composer.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal class ComposableSingletonsInAppCustomPriceFireKtLambda2001093065x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the change mask's low two bits equal 0b10 and the composer
        // allows skipping.
        if ((changed and 0b11 != 0b10) || !composer.skipping)
            InAppCustomPriceFire(
                "1 990 ₽",
                "вместо 2 200 ₽",
                null,
                InAppCustomPriceFireDefaults.fireColorsOutlined(
                    composer
                ),
                composer,
                54,
                4
            )
        else composer.skipToGroupEnd()
    }
}
