/*
 * Renders AddFavoriteSuggestScreen with a fake doctor and fixed callbacks, as a composable lambda
 * that is invoked with a Composer and change flags. The four callbacks live in one replace group
 * and are read slot by slot. On first composition each slot is empty, so its callback is built and
 * stored. Later recompositions hand the screen the same instances, so these parameters look
 * unchanged to it.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.compose.runtime.Composer
import composeutil.ComposerGroups
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel

@Suppress("ktlint", "UNCHECKED_CAST")
internal class ComposableSingletonsAddFavoriteSuggestScreenKtLambda2112430212x1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // skipped and the previous output is kept. Any other case runs the full body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fake doctor is rebuilt on every run of the body and is not remembered, unlike
            // the callbacks below.
            val model: TelemedDoctorUiModel = FakeTelemedDataProvider.createTelemedDoctor()
            // Each preview callback is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var storedBooleanCallback = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never been written. Only in that case is a new
            // callback built and stored.
            if (storedBooleanCallback === empty) {
                storedBooleanCallback = PlusLambdas(7)
                composer.updateRememberedValue(storedBooleanCallback)
            }
            val onBooleanChange = storedBooleanCallback as Function1<Boolean?, Unit>
            var storedStringCallback = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (storedStringCallback === empty) {
                storedStringCallback = PlusLambdas(8)
                composer.updateRememberedValue(storedStringCallback)
            }
            val onStringChange = storedStringCallback as Function1<String?, Unit>
            var storedFirstAction = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (storedFirstAction === empty) {
                storedFirstAction = ClickHandler(20)
                composer.updateRememberedValue(storedFirstAction)
            }
            val onFirstClick = storedFirstAction as Function0<Unit>
            var storedSecondAction = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (storedSecondAction === empty) {
                storedSecondAction = ClickHandler(21)
                composer.updateRememberedValue(storedSecondAction)
            }
            val onSecondClick = storedSecondAction as Function0<Unit>
            // Closes the group opened by startReplaceGroup above, so the starts and ends stay
            // balanced before the screen composes its own content.
            composer.endReplaceGroup()
            AddFavoriteSuggestScreen(
                model,
                false,
                onBooleanChange,
                onStringChange,
                onFirstClick,
                onSecondClick,
                composer,
                224688
            )
        }
    }
}
