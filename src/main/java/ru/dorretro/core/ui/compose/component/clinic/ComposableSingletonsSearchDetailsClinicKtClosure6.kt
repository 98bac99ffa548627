/*
 * Shows SearchDetailsClinic for a clinic that carries a promotion from fakePromotion. Its four
 * price rows pass either a label alone or a label with a price string. After the skip check,
 * invoke builds the price list and runs a composable body. That body remembers state from the
 * clinic and the fakeRtaMode mode, keeps ten handlers in composition slots inside one replace
 * group, and forwards them in a set order. The slots are read back positionally on every later
 * pass, so the read order must stay the same as the write order.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * The class holds no state. It only turns the composer and change bitmask it receives into one
 * composed preview.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure6 : Function2<Composer, Int, Unit> {
    /**
     * The Function0 and Function1 casts of slot values rely on each slot having been filled by the
     * same step on an earlier pass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 2 or changed = 10 both give i = 2, while changed = 3 gives 3.
        val i = changed and 3
        // The body is skipped only when i is 2 and composer.skipping is true. Any other pair of
        // values composes the body.
        if (i != 2 || !composer.skipping) {
            // The first two rows give only a label. The last two also pass the string "1 800 ₽" as
            // a second argument, so the card shows a mix of row shapes.
            val prices = listOf(FakeClinicCardDataProvider.fakePrice("КТ легких"), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом"), FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00a0функциональной пробой на выдохе)", "1 800 ₽"), FakeClinicCardDataProvider.fakePrice("Прием венеролога", "1 800 ₽"))
            // The body closes over composer and prices. It is invoked immediately below with the
            // incoming changed bits.
            val content: @Composable () -> Unit = {
            val state = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = prices, promotion = FakeClinicCardDataProvider.fakePromotion()), FakeClinicCardDataProvider.fakeRtaMode())
            // Every handler is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var firstClickValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstClickValue === empty) {
                // A Composer.Empty slot means nothing is stored at this position yet. Only then is
                // ClinicClickAction(9) built.
                firstClickValue = ClinicClickAction(9)
                // Once stored, the handler survives recompositions, so the click parameter stays
                // the same object across passes.
                composer.updateRememberedValue(firstClickValue)
            }
            val onFirstClick = firstClickValue as Function0<Unit>
            var secondClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondClickValue === empty) {
                // The same check-then-store step runs through Utils2.readComposerValue with the
                // group key, compared against the same Empty marker.
                secondClickValue = ClinicClickAction(10)
                composer.updateRememberedValue(secondClickValue)
            }
            val onSecondClick = secondClickValue as Function0<Unit>
            var firstSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (firstSelectValue === empty) {
                // This variant passes ClinicDetailsHandler for all six select parameters, with
                // arguments 2 through 7 in order.
                firstSelectValue = ClinicDetailsHandler(2)
                composer.updateRememberedValue(firstSelectValue)
            }
            val onFirstSelect = firstSelectValue as Function1<Any?, Unit>
            var secondSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondSelectValue === empty) {
                secondSelectValue = ClinicDetailsHandler(3)
                composer.updateRememberedValue(secondSelectValue)
            }
            val onSecondSelect = secondSelectValue as Function1<Any?, Unit>
            var thirdClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdClickValue === empty) {
                thirdClickValue = ClinicClickAction(11)
                composer.updateRememberedValue(thirdClickValue)
            }
            val onThirdClick = thirdClickValue as Function0<Unit>
            var thirdSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdSelectValue === empty) {
                thirdSelectValue = ClinicDetailsHandler(4)
                // A slot read out of this order would return a value stored for another parameter,
                // and its unchecked cast could throw.
                composer.updateRememberedValue(thirdSelectValue)
            }
            val onThirdSelect = thirdSelectValue as Function1<Any?, Unit>
            var fourthClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthClickValue === empty) {
                fourthClickValue = ClinicClickAction(12)
                composer.updateRememberedValue(fourthClickValue)
            }
            val onFourthClick = fourthClickValue as Function0<Unit>
            var fourthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthSelectValue === empty) {
                fourthSelectValue = ClinicDetailsHandler(5)
                composer.updateRememberedValue(fourthSelectValue)
            }
            val onFourthSelect = fourthSelectValue as Function1<Any?, Unit>
            var fifthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fifthSelectValue === empty) {
                fifthSelectValue = ClinicDetailsHandler(6)
                composer.updateRememberedValue(fifthSelectValue)
            }
            val onFifthSelect = fifthSelectValue as Function1<Any?, Unit>
            var sixthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (sixthSelectValue === empty) {
                sixthSelectValue = ClinicDetailsHandler(7)
                // The last value remembered in the group. endReplaceGroup must follow so the start
                // and end calls stay balanced.
                composer.updateRememberedValue(sixthSelectValue)
            }
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onFirstClick, onSecondClick, onFirstSelect, onSecondSelect, onThirdClick, onThirdSelect, onFourthClick, onFourthSelect, onFifthSelect, sixthSelectValue as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            // Exits after composing, so the skip branch below never also runs.
            return
        }
        // Runs only for i == 2 with skipping on. It leaves the previously composed content of this
        // group untouched.
        composer.skipToGroupEnd()
    }
}
