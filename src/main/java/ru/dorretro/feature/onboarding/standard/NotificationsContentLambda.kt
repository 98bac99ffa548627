/*
 * Renders the notifications onboarding step by building a Notifications model from its drawable
 * and three strings, remembering a single OnboardingLambda(26) callback and handing both to
 * OnboardingNotificationStep.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.onboarding.data.OnboardingLambda
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.evlarex.dorretro.R

internal object NotificationsContentLambda : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the callback, this model is not remembered and is created again each time the
            // body runs.
            val notifications = OnboardingStepUiModel.Notifications(UiImage.Drawable(R.drawable.img_onboarding_notifications),
                "Не пропустите важное",
                "Напомним про запись на прием и ответ врача по консультации",
                "Разрешить уведомления")
            // callback is created once and remembered
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // Composer.Empty shows the slot is still unset, so the callback is stored once and
            // every later pass reuses that instance.
            if (remembered === Composer.Empty) {
                remembered = OnboardingLambda(26)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = remembered as (Any?) -> Unit
            composer.endReplaceGroup()
            StandardOnboardingScreenKt.OnboardingNotificationStep(notifications, onAction, SizeKt.c, composer, 432)
        }
    }
}
