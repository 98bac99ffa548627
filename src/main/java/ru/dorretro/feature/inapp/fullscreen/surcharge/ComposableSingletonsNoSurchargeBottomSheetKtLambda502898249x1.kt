/*
 * Renders NoSurchargeContent with sample data, as a function of a Composer and change flags. The
 * input comes from an InAppUiModel built from PreviewParameters(5). Unlike a plain content
 * preview, isAnnualPlan is true here, so the description uses no_surcharge_feature_description.
 * The state is Content, with no loading and no error.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import androidx.compose.runtime.Composer
import app.banners.AuthModuleDefinition as PreviewParameters
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.fullscreen.content.ContentActionLambda2

internal class ComposableSingletonsNoSurchargeBottomSheetKtLambda502898249x1 : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body and keeps the earlier output when the change flags and composer say
        // nothing needs redrawing.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val inAppObject = InAppUiModel.Builder(PreviewParameters(5)).build()
            // Throws a NullPointerException through !! when the model lacks content or its
            // titleLeftDays is null.
            val noSurChargeInput = NoSurchargeInput(
                inAppObject.id,
                inAppObject.content?.titleLeftDays!!,
                inAppObject.buttonColor,
                inAppObject.buttonText
            )
            composer.startReplaceGroup(1849434622)
            // The two actions are remembered in separate groups: built once on first composition,
            // then reused so their identity is stable.
            var onDismiss = composer.rememberedValue()
            if (onDismiss == Composer.Empty) {
                onDismiss = ContentActionLambda2(15)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var onConfirm = composer.rememberedValue()
            if (onConfirm == Composer.Empty) {
                onConfirm = ContentActionLambda2(16)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            NoSurchargeContent(
                noSurChargeInput,
                false,
                true,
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
