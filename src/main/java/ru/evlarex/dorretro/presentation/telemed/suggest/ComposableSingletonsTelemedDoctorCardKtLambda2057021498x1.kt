/*
 * Renders telemedDoctorCard with a fake doctor, two remembered callbacks and a Sentry-tagged
 * Modifier, as a composable lambda that takes a Composer and change flags. It uses the same skip
 * check and store-once pattern as the add-favourite screen lambda, with two slots in its replace
 * group instead of four.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import composeutil.ComposerGroups
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.dorretro.telemed.uiextension.shedule.model.TimeWithPriceUiExt

@Suppress("ktlint", "UNCHECKED_CAST")
internal class ComposableSingletonsTelemedDoctorCardKtLambda2057021498x1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fake doctor is rebuilt on every run of the body. Only the two callbacks are kept
            // across recompositions.
            val model: TelemedDoctorUiModel = FakeTelemedDataProvider.createTelemedDoctor()
            // Each preview callback is created once and kept in the composition
            composer.startReplaceGroup(1849434622)
            var storedBooleanCallback = composer.rememberedValue()
            val empty = Composer.Empty
            if (storedBooleanCallback === empty) {
                storedBooleanCallback = PlusLambdas(9)
                composer.updateRememberedValue(storedBooleanCallback)
            }
            val onBooleanChange = storedBooleanCallback as Function1<Boolean?, Unit>
            var storedTimeCallback = ComposerGroups.nextRememberedValue(composer, 1849434622)
            // The check against Composer.Empty again means this callback is built only on first
            // composition. Later runs reuse the stored instance.
            if (storedTimeCallback === empty) {
                storedTimeCallback = PlusLambdas(10)
                composer.updateRememberedValue(storedTimeCallback)
            }
            val onTimeChange = storedTimeCallback as Function1<TimeWithPriceUiExt?, Unit>
            composer.endReplaceGroup()
            telemedDoctorCard(
                model,
                onBooleanChange,
                onTimeChange,
                Modifier.sentryTag("<anonymous>"),
                composer,
                432,
                8
            )
        }
    }
}
