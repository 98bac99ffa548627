/*
 * Supplies fixed sample data to AppointmentOnboardingGreetingContent: an invokable object builds
 * an APPOINTMENT_HELLO page model and two click actions and passes them on. Both actions are
 * stored in remembered slots of one replace group, so they are created on first composition and
 * reused afterward.
 */
package ru.dorretro.feature.onboarding.appointment.greeting

import androidx.compose.runtime.Composer
import composegroup.RememberHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.appointment.auth.email.ClickAction
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class ComposableSingletonsAppointmentOnboardingGreetingScreenKtClosure() : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed1: Int) {
        if (changed1 and 0b0011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only two of the content strings are non-empty. Every list is empty and each other
            // optional part is null.
            val uiModel = OnboardingPageUiModel(
                OnboardingPageType.APPOINTMENT_HELLO,
                OnboardingPageContentUiModel(
                    "",
                    "Удобный поиск врачей в вашем городе",
                    "",
                    "",
                    "Начать знакомство",
                    null,
                    emptyList(),
                    emptyList()
                ),
                null,
                emptyList(),
                null
            )

            // This key is also passed to nextGroupRememberedValue below, so both actions are read
            // from the same group.
            composer.startReplaceGroup(1849434622)
            var firstRemembered = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty means nothing is stored yet. Only then is a ClickAction made and
            // saved, so recompositions get the same instance.
            if (firstRemembered == empty) {
                firstRemembered = ClickAction(17)
                composer.updateRememberedValue(firstRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val firstAction = firstRemembered as Function0<Unit>
            var secondRemembered = RememberHelper.nextGroupRememberedValue(composer, 1849434622)
            if (secondRemembered == empty) {
                secondRemembered = ClickAction(18)
                composer.updateRememberedValue(secondRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val secondAction = secondRemembered as Function0<Unit>
            // The group closes before the content call, so the content is composed outside it.
            composer.endReplaceGroup()

            AppointmentOnboardingGreetingContent(uiModel, firstAction, secondAction, composer, 432)
        }
    }
}
