/*
 * Renders one SearchDetailsClinic variant from fake data: a clinic whose price list holds four
 * rows, the last two with the same label, paired with the mode from fakeRtaMode. invoke first
 * checks the change bits. When it does not skip, it builds the prices and runs a composable body.
 * That body remembers the clinic state, stores ten handlers in composition slots inside one
 * replace group, and passes all eleven values to SearchDetailsClinic. The handlers are written and
 * read back in a fixed slot order, so that order is what links one pass to the next.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * Implementing Function2<Composer, Int, Unit> lets an instance be called with a composer and a
 * change bitmask. The class has no fields, so every non-skipped call rebuilds its price list from
 * scratch.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure5 : Function2<Composer, Int, Unit> {
    /**
     * Covers the casts of remembered slot values to Function0 and Function1, whose type arguments
     * are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only the two lowest bits of changed take part in the skip test: changed = 6 gives 6 and
        // 3 = 2, and changed = 1 gives 1.
        val i = changed and 3
        // The body runs unless both conditions hold: i equals 2 and the composer reports skipping.
        // With i = 1 it runs whatever composer.skipping says.
        if (i != 2 || !composer.skipping) {
            // oldPrice and limit are null on every row. The fourth row repeats the third label, so
            // four rows reach the card with one label shown twice.
            val prices = listOf(FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00a0функциональной пробой)", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null))
            // The lambda captures this call's composer and prices. It is cast and invoked right
            // below with the same changed value.
            val content: @Composable () -> Unit = {
            val state = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = prices), FakeClinicCardDataProvider.fakeRtaMode())
            // Every handler is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var firstClickValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstClickValue === empty) {
                // A new ClinicClickAction is built only when the slot holds Composer.Empty. Later
                // passes reuse the stored object, so SearchDetailsClinic keeps receiving the
                // identical lambda.
                firstClickValue = ClinicClickAction(5)
                // Storing the instance fills the slot just read. Without this, the next pass would
                // see Empty again and build a fresh handler.
                composer.updateRememberedValue(firstClickValue)
            }
            val onFirstClick = firstClickValue as Function0<Unit>
            var secondClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondClickValue === empty) {
                // From here on, slots are read through Utils2.readComposerValue with the same
                // group key. The result is still compared with the Empty marker taken above.
                secondClickValue = ClinicClickAction(6)
                composer.updateRememberedValue(secondClickValue)
            }
            val onSecondClick = secondClickValue as Function0<Unit>
            var firstSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (firstSelectValue === empty) {
                // In this variant the first four select parameters get ChartLambdaSwitch
                // instances. The integer passed in is kept as given.
                firstSelectValue = ChartLambdaSwitch(26)
                composer.updateRememberedValue(firstSelectValue)
            }
            val onFirstSelect = firstSelectValue as Function1<Any?, Unit>
            var secondSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondSelectValue === empty) {
                // Each slot is matched by position. Swapping two of these blocks would hand a
                // stored handler to the wrong parameter on the next pass, and the unchecked casts
                // below could fail.
                secondSelectValue = ChartLambdaSwitch(27)
                composer.updateRememberedValue(secondSelectValue)
            }
            val onSecondSelect = secondSelectValue as Function1<Any?, Unit>
            var thirdClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdClickValue === empty) {
                thirdClickValue = ClinicClickAction(7)
                composer.updateRememberedValue(thirdClickValue)
            }
            val onThirdClick = thirdClickValue as Function0<Unit>
            var thirdSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdSelectValue === empty) {
                thirdSelectValue = ChartLambdaSwitch(28)
                composer.updateRememberedValue(thirdSelectValue)
            }
            val onThirdSelect = thirdSelectValue as Function1<Any?, Unit>
            var fourthClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthClickValue === empty) {
                fourthClickValue = ClinicClickAction(8)
                composer.updateRememberedValue(fourthClickValue)
            }
            val onFourthClick = fourthClickValue as Function0<Unit>
            var fourthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthSelectValue === empty) {
                fourthSelectValue = ChartLambdaSwitch(29)
                composer.updateRememberedValue(fourthSelectValue)
            }
            val onFourthSelect = fourthSelectValue as Function1<Any?, Unit>
            var fifthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fifthSelectValue === empty) {
                // The fifth and sixth select handlers come from ClinicDetailsHandler, so two
                // handler types share the Function1 parameters here.
                fifthSelectValue = ClinicDetailsHandler(0)
                composer.updateRememberedValue(fifthSelectValue)
            }
            val onFifthSelect = fifthSelectValue as Function1<Any?, Unit>
            var sixthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (sixthSelectValue === empty) {
                sixthSelectValue = ClinicDetailsHandler(1)
                // This is the last slot in the group. Any further remembered value has to be added
                // before endReplaceGroup, or it falls outside the group.
                composer.updateRememberedValue(sixthSelectValue)
            }
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onFirstClick, onSecondClick, onFirstSelect, onSecondSelect, onThirdClick, onThirdSelect, onFourthClick, onFourthSelect, onFifthSelect, sixthSelectValue as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            // Returning here stops skipToGroupEnd from running after a body that has just been
            // composed.
            return
        }
        // Reached only when i == 2 and the composer is skipping. The composer moves past this
        // group's stored content without rebuilding prices, state or handlers.
        composer.skipToGroupEnd()
    }
}
