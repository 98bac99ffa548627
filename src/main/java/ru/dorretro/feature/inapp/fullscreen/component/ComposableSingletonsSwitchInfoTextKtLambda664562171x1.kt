/*
 * Calls switchInfoText with a fixed Russian sentence that contains a non-breaking space, together
 * with a null, two integer flags and the composer. It skips when the composer allows.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.runtime.Composer

internal class ComposableSingletonsSwitchInfoTextKtLambda664562171x1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            switchInfoText(
                6,
                2,
                composer,
                null,
                "При смене тарифа деньги спишутся сразу, а\u00a0оставшиеся 7 дней прибавятся к 12 мес",
            )
        }
    }
}
