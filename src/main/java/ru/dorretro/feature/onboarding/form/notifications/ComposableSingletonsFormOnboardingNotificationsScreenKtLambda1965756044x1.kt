/*
 * Renders a fixed notifications onboarding page through the notifications scaffold, with both
 * actions wired to remembered no-op callbacks.
 */
package ru.dorretro.feature.onboarding.form.notifications

import androidx.compose.runtime.Composer
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class ComposableSingletonsFormOnboardingNotificationsScreenKtLambda1965756044x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the low two change bits equal 2 and the composer is skipping, the body is skipped.
        if (changed and 0x0003 == 0x0002) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val page = OnboardingPageUiModel(
            page = OnboardingPageType.NOTIFICATIONS,
            content = OnboardingPageContentUiModel(
                image = "",
                title = "Не пропустите ответ врача на ваше сообщение",
                description = "Включите уведомления и спокойно занимайтесь другими делами",
                imageDescription = "",
                primaryActionText = "Разрешить уведомления",
                secondaryActionText = "Не надо",
                bullets = emptyList(),
                emptyList(),
            ),
            form = null,
            options = emptyList(),
            info = null,
        )
        composer.startReplaceGroup(1849434622)
        // On first composition the slot holds Composer.Empty, so a no-op lambda is created and
        // stored; later runs get that same instance back, keeping the callback reference stable.
        var onContinue = composer.rememberedValue()
        if (onContinue === Composer.Empty) {
            onContinue = {}
            composer.updateRememberedValue(onContinue)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1849434622)
        // Uses the same remember pattern in its own group, so the skip callback gets a slot
        // separate from the continue callback.
        var onSkip = composer.rememberedValue()
        if (onSkip === Composer.Empty) {
            onSkip = {}
            composer.updateRememberedValue(onSkip)
        }
        composer.endReplaceGroup()
        // Remembered values come back as Any?, hence the casts to () -> Unit.
        FormOnboardingNotificationsScaffold(
            model = page,
            primaryAction = onContinue as () -> Unit,
            secondaryAction = onSkip as () -> Unit,
        )
    }
}
