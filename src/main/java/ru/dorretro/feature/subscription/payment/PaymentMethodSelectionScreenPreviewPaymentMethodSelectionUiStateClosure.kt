/*
 * Renders PaymentMethodSelectionScaffold from a composable (Composer, Int) -> Unit function
 * object, passing a null first argument and six callbacks. On each call it either skips its whole
 * group, or opens one replace group, reads six remembered slots in a fixed order and creates any
 * callback whose slot is still Composer.Empty. It then closes the group before calling the
 * scaffold. Because remembered slots are matched by position, the order of the reads must stay the
 * same across recompositions.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composer
import composehelpers.RememberHelper
import ru.dorretro.feature.onboarding.standard.DispatchingLambda

/**
 * Holds no state of its own, so every callback lives in the composition rather than in this
 * object.
 */
internal class PaymentMethodSelectionScreenPreviewPaymentMethodSelectionUiStateClosure : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the masked changed bits equal 2 and the composer reports skipping, nothing is
        // re-run and the earlier output is kept.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each callback is created once and kept in the composition.
            composer.startReplaceGroup(1849434622)
            // The first slot is read directly from the composer, and the later ones are read
            // through RememberHelper with the same group key.
            var rememberedExit: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // The identity check against Composer.Empty is true only on the first pass, so the
            // callback is built and stored just once.
            if (rememberedExit === empty) {
                rememberedExit = PaymentMethodSelectionDispatchingLambda(2)
                composer.updateRememberedValue(rememberedExit)
            }
            val onExit =
                rememberedExit as () -> Unit
            // This read must come after the onExit slot; swapping two reads would hand each
            // callback the other's stored object.
            var rememberedShowPaymentMethods: Any? =
                RememberHelper.readComposerValue(composer, 1849434622)
            if (rememberedShowPaymentMethods === empty) {
                rememberedShowPaymentMethods = PaymentMethodSelectionDispatchingLambda(3)
                composer.updateRememberedValue(rememberedShowPaymentMethods)
            }
            val onShowPaymentMethods =
                rememberedShowPaymentMethods as () -> Unit
            var rememberedSlideConfirmed: Any? =
                RememberHelper.readComposerValue(composer, 1849434622)
            if (rememberedSlideConfirmed === empty) {
                // This callback comes from the onboarding package's DispatchingLambda and takes
                // one argument, unlike the other five.
                rememberedSlideConfirmed = DispatchingLambda(28)
                composer.updateRememberedValue(rememberedSlideConfirmed)
            }
            val onSlideConfirmed =
                rememberedSlideConfirmed as (Any?) -> Unit
            var rememberedChooseYmoney: Any? =
                RememberHelper.readComposerValue(composer, 1849434622)
            if (rememberedChooseYmoney === empty) {
                rememberedChooseYmoney = PaymentMethodSelectionDispatchingLambda(4)
                composer.updateRememberedValue(rememberedChooseYmoney)
            }
            val onChooseYmoney =
                rememberedChooseYmoney as () -> Unit
            var rememberedChooseSingleTimeBankCard: Any? =
                RememberHelper.readComposerValue(composer, 1849434622)
            if (rememberedChooseSingleTimeBankCard === empty) {
                rememberedChooseSingleTimeBankCard = PaymentMethodSelectionDispatchingLambda(5)
                composer.updateRememberedValue(rememberedChooseSingleTimeBankCard)
            }
            val onChooseSingleTimeBankCard =
                rememberedChooseSingleTimeBankCard as () -> Unit
            var rememberedChooseSavedCard: Any? =
                RememberHelper.readComposerValue(composer, 1849434622)
            if (rememberedChooseSavedCard === empty) {
                rememberedChooseSavedCard = PaymentMethodSelectionDispatchingLambda(6)
                composer.updateRememberedValue(rememberedChooseSavedCard)
            }
            val onChooseSavedCard =
                rememberedChooseSavedCard as () -> Unit
            // The group is closed before the scaffold runs, so the scaffold's own slots do not
            // join the six read above.
            composer.endReplaceGroup()
            // The scaffold always gets null first and the same callback instances on every
            // recomposition.
            PaymentMethodSelectionScaffold(
                null,
                onExit,
                onShowPaymentMethods,
                onSlideConfirmed,
                onChooseYmoney,
                onChooseSingleTimeBankCard,
                onChooseSavedCard,
                composer,
                1797552,
            )
        }
    }
}
