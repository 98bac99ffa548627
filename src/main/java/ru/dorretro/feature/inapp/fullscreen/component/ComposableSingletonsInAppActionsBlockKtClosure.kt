/*
 * Draws InAppActionsBlock with a model from FakeInAppDataProvider for the BENEFITS_LIST template
 * and two click callbacks that do nothing. Each callback is created on the first composition,
 * stored in the composer's remembered slot, and reused on later runs. When the composer allows
 * skipping and the change flags match, the whole body is skipped.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.runtime.Composer

import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsInAppActionsBlockKtClosure : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping; any other value runs it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model = FakeInAppDataProvider.createInAppUiModel(InAppTemplateType.BENEFITS_LIST)
            composer.startReplaceGroup(1849434622)
            // On the first composition rememberedValue returns Composer.Empty, so the lambda is
            // created and stored; later runs get the stored instance back.
            var onPrimaryClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (onPrimaryClick === empty) {
                onPrimaryClick = {}
                composer.updateRememberedValue(onPrimaryClick)
            }
            val primaryAction = onPrimaryClick as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var onSecondaryClick = composer.rememberedValue()
            if (onSecondaryClick === empty) {
                onSecondaryClick = {}
                composer.updateRememberedValue(onSecondaryClick)
            }
            val secondaryAction = onSecondaryClick as Function0<Unit>
            composer.endReplaceGroup()
            InAppActionsBlock(model, primaryAction, secondaryAction, null, false, null, composer, 25008, 40)
        }
    }
}
