/*
 * Renders the geo step's scaffold from a fixed page built inline, with no view model or
 * repository. The page has the APPOINTMENT_GEO type and literal title, description and button
 * texts. It has an empty image URL, no questions, tags or child pages, and no step. The user is
 * shown as logged in, and all three callbacks do nothing.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.runtime.Composable

import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class ComposableSingletonsAppointmentOnboardingGeoScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppointmentOnboardingGeoScaffold(
            page = OnboardingPageUiModel(
                type = OnboardingPageType.APPOINTMENT_GEO,
                content = OnboardingPageContentUiModel(
                    label = "",
                    title = "\u0414\u0430\u0432\u0430\u0439\u0442\u0435 \u0432\u044b\u0431\u0435\u0440\u0435\u043c \u043b\u043e\u043a\u0430\u0446\u0438\u044e, \u043f\u043e \u043a\u043e\u0442\u043e\u0440\u043e\u0439 \u043d\u0430\u0439\u0434\u0451\u043c \u0423\u0417\u0418 \u0431\u0440\u044e\u0448\u043d\u043e\u0439 \u043f\u043e\u043b\u043e\u0441\u0442\u0438",
                    description = "\u0422\u0430\u043a\u0436\u0435 \u043c\u044b \u0431\u0443\u0434\u0435\u043c \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0433\u0435\u043e, \u043a\u0430\u043a \u043f\u0440\u0435\u0434\u043f\u043e\u0447\u0442\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435",
                    imageUrl = "",
                    buttonText = "\u0414\u0430\u0432\u0430\u0439\u0442\u0435",
                    underButtonText = "\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441",
                    questions = emptyList(),
                    tags = emptyList(),
                ),
                conditionForChild = null,
                childPages = emptyList(),
                step = null,
            ),
            isLoggedIn = true,
            onSelectCityClick = {},
            onSelectServiceClick = {},
            onStartOnboardingClick = {},
        )
    }
}
