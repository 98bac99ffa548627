package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.runtime.Composer

import app.di2.Utils2
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.feature.subscription.extended.landing.ExtendedLandingAction

/**
 * Preview-style content with two fixed callbacks and a message host state, all stored in the
 * composer.
 */
internal class ComposableSingletonsExtSubscriptionRenewalScreenKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.j() is true, only composer.F()
        // runs and no content is emitted.
        if (changed and 3 == 2 && composer.j()) {
            composer.F()
        } else {
            composer.N(1849434622)
            val rememberedFirst = composer.y()
            val firstValue: Any?
            if (rememberedFirst === Composer.Empty) {
                val firstAction = ExtendedLandingAction(5)
                composer.q(firstAction)
                firstValue = firstAction
            } else {
                firstValue = rememberedFirst
            }
            val firstCallback = firstValue as () -> Unit
            // The three stored values are read in a fixed order. Reordering them would hand a
            // stored value to the wrong cast and throw ClassCastException.
            val rememberedSecond = Utils2.readComposerValue(composer, 1849434622)
            val secondValue: Any?
            if (rememberedSecond === Composer.Empty) {
                secondValue = ExtendedLandingAction(6)
                composer.q(secondValue)
            } else {
                secondValue = rememberedSecond
            }
            val secondCallback = secondValue as () -> Unit
            val rememberedState = Utils2.readComposerValue(composer, 1849434622)
            val stateValue: Any?
            if (rememberedState === Composer.Empty) {
                stateValue = SlideMessageHostState()
                composer.q(stateValue)
            } else {
                stateValue = rememberedState
            }
            val slideMessageHostState = stateValue as SlideMessageHostState
            composer.H()
            // The value 3510 is passed as the changed mask and 16 as the defaults mask, alongside
            // the stored callbacks and state.
            ResumeBothSubscriptionsContent(
                false,
                firstCallback,
                secondCallback,
                slideMessageHostState,
                null,
                composer,
                3510,
                16
            )
        }
    }
}
