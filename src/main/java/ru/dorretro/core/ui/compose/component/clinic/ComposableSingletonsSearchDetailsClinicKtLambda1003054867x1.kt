/*
 * Composes SearchDetailsClinic for a fake clinic whose advantages list holds Advantage.EMPTY plus
 * a GOOD_RESPONSES entry, and whose three price rows carry no old price or limit. The advantages
 * are built before the composable body runs. Inside the body, the prices and the remembered state
 * are created, and rememberSearchDetailsClinicState gets only the clinic. Ten handlers are then
 * kept in composition slots inside one replace group and passed to SearchDetailsClinic in a fixed
 * order. As in the other variants, the same order must hold on every pass, since slots are matched
 * by position.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * The class has no fields. Each call composes one preview from values it builds itself.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda1003054867x1 : Function2<Composer, Int, Unit> {
    /**
     * Lets the remembered slot values be cast to Function0 and Function1 without checked type
     * arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 2 gives 2, changed = 9 gives 1.
        val i = changed and 3
        // Skipping happens only when i is 2 and the composer is skipping. Every other case
        // composes the body.
        if (i != 2 || !composer.skipping) {
            // AdvantageCode.GOOD_RESPONSES is paired with two empty string arguments.
            val advantage = Advantage(AdvantageCode.GOOD_RESPONSES, "", "")
            // The list has two entries, Advantage.EMPTY first, so the card receives two advantages
            // in that order.
            val advantages = listOf(Advantage.EMPTY, advantage)
            // Captures advantages and the composer. The lambda is invoked right below with the
            // incoming changed bits.
            val content: @Composable () -> Unit = {
            val state = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(advantages = advantages, prices = listOf(FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00a0функциональной пробой)", oldPrice = null, limit = null), FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null))))
            // Every handler is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var firstClickValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstClickValue === empty) {
                // A handler is built only when the slot is Composer.Empty. Afterwards the same
                // object is reused on each pass.
                firstClickValue = ClinicClickAction(21)
                // Writing the value back is what makes the next pass find it instead of Empty.
                composer.updateRememberedValue(firstClickValue)
            }
            val onFirstClick = firstClickValue as Function0<Unit>
            var secondClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondClickValue === empty) {
                // Later slots are read through Utils2.readComposerValue with the same key and
                // compared with the same Empty marker.
                secondClickValue = ClinicClickAction(22)
                composer.updateRememberedValue(secondClickValue)
            }
            val onSecondClick = secondClickValue as Function0<Unit>
            var firstSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (firstSelectValue === empty) {
                // All six select parameters receive ClinicDetailsHandler, with arguments 20 to 25
                // in read order.
                firstSelectValue = ClinicDetailsHandler(20)
                composer.updateRememberedValue(firstSelectValue)
            }
            val onFirstSelect = firstSelectValue as Function1<Any?, Unit>
            var secondSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (secondSelectValue === empty) {
                secondSelectValue = ClinicDetailsHandler(21)
                composer.updateRememberedValue(secondSelectValue)
            }
            val onSecondSelect = secondSelectValue as Function1<Any?, Unit>
            var thirdClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdClickValue === empty) {
                thirdClickValue = ClinicClickAction(23)
                composer.updateRememberedValue(thirdClickValue)
            }
            val onThirdClick = thirdClickValue as Function0<Unit>
            var thirdSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (thirdSelectValue === empty) {
                // Because slots are positional, moving one block would give a stored handler to
                // another parameter and could break the unchecked casts.
                thirdSelectValue = ClinicDetailsHandler(22)
                composer.updateRememberedValue(thirdSelectValue)
            }
            val onThirdSelect = thirdSelectValue as Function1<Any?, Unit>
            var fourthClickValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthClickValue === empty) {
                fourthClickValue = ClinicClickAction(24)
                composer.updateRememberedValue(fourthClickValue)
            }
            val onFourthClick = fourthClickValue as Function0<Unit>
            var fourthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fourthSelectValue === empty) {
                fourthSelectValue = ClinicDetailsHandler(23)
                composer.updateRememberedValue(fourthSelectValue)
            }
            val onFourthSelect = fourthSelectValue as Function1<Any?, Unit>
            var fifthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (fifthSelectValue === empty) {
                fifthSelectValue = ClinicDetailsHandler(24)
                composer.updateRememberedValue(fifthSelectValue)
            }
            val onFifthSelect = fifthSelectValue as Function1<Any?, Unit>
            var sixthSelectValue = Utils2.readComposerValue(composer, 1849434622)
            if (sixthSelectValue === empty) {
                sixthSelectValue = ClinicDetailsHandler(25)
                // The last stored value. endReplaceGroup must come after it so the group started
                // above is closed.
                composer.updateRememberedValue(sixthSelectValue)
            }
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onFirstClick, onSecondClick, onFirstSelect, onSecondSelect, onThirdClick, onThirdSelect, onFourthClick, onFourthSelect, onFifthSelect, sixthSelectValue as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            // Returns after the body has composed, so the skip call below is not reached.
            return
        }
        // Only runs for i == 2 with skipping on. It leaves this group's content as it was, without
        // rebuilding advantages, state or handlers.
        composer.skipToGroupEnd()
    }
}
