/*
 * Renders SearchDetailsClinic for a clinic that has both a promotion and four price rows, the last
 * two sharing one label, with the mode from fakeRtaMode. invoke checks the change bits and either
 * skips the group or builds the prices and runs a composable body. The body remembers state for
 * the clinic and puts ten handlers into composition slots inside one replace group, read and
 * written in a fixed order. It then passes them to SearchDetailsClinic. That slot order must match
 * on every pass, because values are matched to parameters by position alone.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * The class keeps no fields. Each non-skipped call derives its whole input from
 * FakeClinicCardDataProvider.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure8 : Function2<Composer, Int, Unit> {
    /**
     * Suppresses warnings for the Function0 and Function1 casts of remembered values, which are
     * not type-checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 14 gives 14 and 3 = 2, while changed = 5 gives 1.
        val i = changed and 3
        // Skipping needs both i == 2 and composer.skipping. Otherwise the prices and body are
        // built again.
        if (i != 2 || !composer.skipping) {
            // The third and fourth rows share a label, so the list has four entries but three
            // distinct labels. oldPrice and limit are null throughout.
            val prices = listOf(FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00a0функциональной пробой)", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null))
            // Captures prices and the composer. The lambda is cast and invoked at once with the
            // same changed value.
            val content: @Composable () -> Unit = {
            val state = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = prices, promotion = FakeClinicCardDataProvider.fakePromotion()), FakeClinicCardDataProvider.fakeRtaMode())
            // Every handler is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var firstClickValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstClickValue === empty) {
                // Only an Empty slot produces a new ClinicClickAction(17). Any stored value is
                // reused as is.
                firstClickValue = ClinicClickAction(17)
                // Saving the instance keeps the same click handler object across recompositions.
                composer.updateRememberedValue(firstClickValue)
            }
            val onFirstClick = firstClickValue as Function0<Unit>
            var secondClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondClickValue === empty) {
                // From this slot on, reads go through Utils2.readComposerValue with the group key,
                // then through the same Empty check.
                secondClickValue = ClinicClickAction(18)
                composer.updateRememberedValue(secondClickValue)
            }
            val onSecondClick = secondClickValue as Function0<Unit>
            var firstSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (firstSelectValue === empty) {
                // This variant uses ClinicDetailsHandler for every select parameter, with
                // arguments 14 to 19 in read order.
                firstSelectValue = ClinicDetailsHandler(14)
                composer.updateRememberedValue(firstSelectValue)
            }
            val onFirstSelect = firstSelectValue as Function1<Any?, Unit>
            var secondSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondSelectValue === empty) {
                secondSelectValue = ClinicDetailsHandler(15)
                composer.updateRememberedValue(secondSelectValue)
            }
            val onSecondSelect = secondSelectValue as Function1<Any?, Unit>
            var thirdClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdClickValue === empty) {
                thirdClickValue = ClinicClickAction(19)
                composer.updateRememberedValue(thirdClickValue)
            }
            val onThirdClick = thirdClickValue as Function0<Unit>
            var thirdSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdSelectValue === empty) {
                // Values are matched by position within the group. Reordering these blocks would
                // mix up stored handlers and could make the casts throw.
                thirdSelectValue = ClinicDetailsHandler(16)
                composer.updateRememberedValue(thirdSelectValue)
            }
            val onThirdSelect = thirdSelectValue as Function1<Any?, Unit>
            var fourthClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthClickValue === empty) {
                fourthClickValue = ClinicClickAction(20)
                composer.updateRememberedValue(fourthClickValue)
            }
            val onFourthClick = fourthClickValue as Function0<Unit>
            var fourthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthSelectValue === empty) {
                fourthSelectValue = ClinicDetailsHandler(17)
                composer.updateRememberedValue(fourthSelectValue)
            }
            val onFourthSelect = fourthSelectValue as Function1<Any?, Unit>
            var fifthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fifthSelectValue === empty) {
                fifthSelectValue = ClinicDetailsHandler(18)
                composer.updateRememberedValue(fifthSelectValue)
            }
            val onFifthSelect = fifthSelectValue as Function1<Any?, Unit>
            var sixthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (sixthSelectValue === empty) {
                sixthSelectValue = ClinicDetailsHandler(19)
                // The final slot of the group. New remembered values belong before endReplaceGroup
                // so the group stays balanced.
                composer.updateRememberedValue(sixthSelectValue)
            }
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onFirstClick, onSecondClick, onFirstSelect, onSecondSelect, onThirdClick, onThirdSelect, onFourthClick, onFourthSelect, onFifthSelect, sixthSelectValue as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            // Returns after composing, so a composed body never also reaches skipToGroupEnd.
            return
        }
        // Reached only for i == 2 with skipping on. The composer jumps past this group without
        // running the body.
        composer.skipToGroupEnd()
    }
}
