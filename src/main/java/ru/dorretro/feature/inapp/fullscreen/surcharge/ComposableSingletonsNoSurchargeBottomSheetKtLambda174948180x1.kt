/*
 * Renders NoSurchargeContent with sample data, as a function of a Composer and change flags. An
 * InAppUiModel built from PreviewParameters(5) is mapped into a NoSurchargeInput, two actions are
 * remembered in the composition, and the content is drawn in the Content state with isAnnualPlan
 * false, not loading and no error.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import androidx.compose.runtime.Composer
import app.banners.AuthModuleDefinition as PreviewParameters
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.fullscreen.content.ContentActionLambda2

internal class ComposableSingletonsNoSurchargeBottomSheetKtLambda174948180x1 : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags and the composer allow skipping, the body is skipped and the
        // previous output is kept.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val inAppObject = InAppUiModel.Builder(PreviewParameters(5)).build()
            // The !! throws a NullPointerException if the built model has no content or no
            // titleLeftDays.
            val noSurChargeInput = NoSurchargeInput(
                inAppObject.id,
                inAppObject.content?.titleLeftDays!!,
                inAppObject.buttonColor,
                inAppObject.buttonText
            )
            composer.startReplaceGroup(1849434622)
            // Each action is created only on the first composition and then read back from the
            // composer, so recompositions hand the same instances to NoSurchargeContent.
            var onDismiss = composer.rememberedValue()
            if (onDismiss == Composer.Empty) {
                onDismiss = ContentActionLambda2(13)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var onConfirm = composer.rememberedValue()
            if (onConfirm == Composer.Empty) {
                onConfirm = ContentActionLambda2(14)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            NoSurchargeContent(
                noSurChargeInput,
                false,
                false,
                UiState.Content(Unit),
                null,
                onDismiss as () -> Unit,
                onConfirm as () -> Unit,
                null,
                composer,
                1794480,
                128
            )
        }
    }

}
