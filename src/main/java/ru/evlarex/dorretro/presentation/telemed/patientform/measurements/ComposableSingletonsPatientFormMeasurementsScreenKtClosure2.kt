/*
 * Draws PatientFormMeasurementsScaffold from a Compose function that takes a Composer and change
 * flags. It wraps the sample measurements state in UiState.Content and creates three click
 * callbacks. The callbacks are created only once and then kept in the composer's slot table across
 * recompositions. It then passes the content, a fixed patient name and the callbacks to the
 * scaffold, in that order.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.runtime.Composer
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory
import ru.dorretro.core.ui.compose.preview.FakePatientsDataProvider
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsPatientFormMeasurementsScreenKtClosure2 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports that it can skip, the
        // whole body is skipped and the previous output stays on screen.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = UiState.Content(FakePatientFormMeasurementsDataProvider.sampleState)
            FakePatientsDataProvider.createPatient(false)
            // Each callback is remembered in its own replace group
            composer.startReplaceGroup(1849434622)
            // On the first composition rememberedValue returns Composer.Empty, so the callback is
            // built and stored. Later passes read back the same instance, which keeps the callback
            // stable for the scaffold.
            var firstRemembered = composer.rememberedValue()
            if (firstRemembered == Composer.Empty) {
                firstRemembered = ShareLambdaFactory(27)
                composer.updateRememberedValue(firstRemembered)
            }
            // The cast fails with ClassCastException if the stored value is not a function with no
            // arguments.
            val firstCallback = firstRemembered as () -> Unit
            composer.endReplaceGroup()
            // All three groups use the same key, so only their order tells them apart. Each block
            // must stay in its position to read back its own stored callback.
            composer.startReplaceGroup(1849434622)
            var secondRemembered = composer.rememberedValue()
            if (secondRemembered == Composer.Empty) {
                secondRemembered = ShareLambdaFactory(28)
                composer.updateRememberedValue(secondRemembered)
            }
            val secondCallback = secondRemembered as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var thirdRemembered = composer.rememberedValue()
            if (thirdRemembered == Composer.Empty) {
                thirdRemembered = ShareLambdaFactory(29)
                composer.updateRememberedValue(thirdRemembered)
            }
            val thirdCallback = thirdRemembered as () -> Unit
            composer.endReplaceGroup()
            PatientFormMeasurementsScaffold(
                content,
                "Иванова Мария Петровна",
                firstCallback,
                secondCallback,
                thirdCallback,
                composer,
                28032,
            )
        }
    }
}
