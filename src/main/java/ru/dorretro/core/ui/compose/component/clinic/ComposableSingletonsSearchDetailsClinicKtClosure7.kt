/*
 * Composes SearchDetailsClinic for a fake clinic built with rating and reviews set to null and
 * three price rows with no old price or limit. The clinic is created once per invoke, outside the
 * composable body. The body remembers state from that clinic together with a Call mode built from
 * the clinic's first phone. Ten handlers are kept in composition slots inside one replace group,
 * in a fixed write-and-read order, and are passed to SearchDetailsClinic. When the change bits and
 * the composer allow a skip, nothing is built and the group is skipped.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.common.model.AppointmentMode
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * A Function2 with no fields. Everything it shows comes from the fake provider calls inside
 * invoke.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure7 : Function2<Composer, Int, Unit> {
    /**
     * Needed for the unchecked casts of remembered values to Function0<Unit> and Function1<Any?,
     * Unit>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Masks off all but the two lowest bits: changed = 7 gives 3, changed = 6 gives 2.
        val i = changed and 3
        // The body is skipped only for i == 2 while the composer is skipping. The first
        // composition and i values of 0, 1 or 3 compose the body.
        if (i != 2 || !composer.skipping) {
            // Three rows, each with a distinct label, and oldPrice and limit null on every one.
            val prices = listOf(FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00a0функциональной пробой)", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null))
            // The clinic is built before the body, so the state and the Call mode below read the
            // same clinic object.
            val clinic = FakeClinicCardDataProvider.fakeClinic(rating = null, reviews = null, prices = prices)
            // The lambda captures clinic, prices and composer, and is run at once below with the
            // same changed bits.
            val content: @Composable () -> Unit = {
            val state = rememberSearchDetailsClinicState(clinic, AppointmentMode.Call(clinic.phones.firstOrNull()))
            // Every handler is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var firstClickValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstClickValue === empty) {
                // A handler is created only when the slot is Composer.Empty, that is, on the first
                // pass through this position.
                firstClickValue = ClinicClickAction(13)
                // Storing the handler makes later passes return this same object, so the parameter
                // does not change between recompositions.
                composer.updateRememberedValue(firstClickValue)
            }
            val onFirstClick = firstClickValue as Function0<Unit>
            var secondClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondClickValue === empty) {
                // Later slots are read through Utils2.readComposerValue with the same key. A
                // result equal to Empty still leads to a new handler.
                secondClickValue = ClinicClickAction(14)
                composer.updateRememberedValue(secondClickValue)
            }
            val onSecondClick = secondClickValue as Function0<Unit>
            var firstSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (firstSelectValue === empty) {
                // All six select parameters get ClinicDetailsHandler here, with arguments 8 to 13
                // in the order they are read.
                firstSelectValue = ClinicDetailsHandler(8)
                composer.updateRememberedValue(firstSelectValue)
            }
            val onFirstSelect = firstSelectValue as Function1<Any?, Unit>
            var secondSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondSelectValue === empty) {
                secondSelectValue = ClinicDetailsHandler(9)
                composer.updateRememberedValue(secondSelectValue)
            }
            val onSecondSelect = secondSelectValue as Function1<Any?, Unit>
            var thirdClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdClickValue === empty) {
                thirdClickValue = ClinicClickAction(15)
                composer.updateRememberedValue(thirdClickValue)
            }
            val onThirdClick = thirdClickValue as Function0<Unit>
            var thirdSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdSelectValue === empty) {
                // The stored values are positional. Inserting or removing a block shifts every
                // following slot, and the casts below could then fail.
                thirdSelectValue = ClinicDetailsHandler(10)
                composer.updateRememberedValue(thirdSelectValue)
            }
            val onThirdSelect = thirdSelectValue as Function1<Any?, Unit>
            var fourthClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthClickValue === empty) {
                fourthClickValue = ClinicClickAction(16)
                composer.updateRememberedValue(fourthClickValue)
            }
            val onFourthClick = fourthClickValue as Function0<Unit>
            var fourthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthSelectValue === empty) {
                fourthSelectValue = ClinicDetailsHandler(11)
                composer.updateRememberedValue(fourthSelectValue)
            }
            val onFourthSelect = fourthSelectValue as Function1<Any?, Unit>
            var fifthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fifthSelectValue === empty) {
                fifthSelectValue = ClinicDetailsHandler(12)
                composer.updateRememberedValue(fifthSelectValue)
            }
            val onFifthSelect = fifthSelectValue as Function1<Any?, Unit>
            var sixthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (sixthSelectValue === empty) {
                sixthSelectValue = ClinicDetailsHandler(13)
                // After the sixth value is stored, the group is closed. Any new slot must go
                // before that call.
                composer.updateRememberedValue(sixthSelectValue)
            }
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onFirstClick, onSecondClick, onFirstSelect, onSecondSelect, onThirdClick, onThirdSelect, onFourthClick, onFourthSelect, onFifthSelect, sixthSelectValue as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            // Leaving here keeps a composed body from also reaching skipToGroupEnd.
            return
        }
        // Taken only when i == 2 and the composer is skipping. The clinic and handlers are not
        // rebuilt on this path.
        composer.skipToGroupEnd()
    }
}
