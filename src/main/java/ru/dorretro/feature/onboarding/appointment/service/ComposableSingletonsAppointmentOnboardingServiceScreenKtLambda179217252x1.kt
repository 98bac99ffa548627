/*
 * Renders the service screen's Scaffold with fixed sample content and no-op callbacks. It first
 * builds an onboarding page model and wraps it in a state object. It then fills that state with a
 * titled list of services and passes the result to Scaffold. setState runs inside apply before
 * Scaffold receives the state, so the content is already set when the screen reads it.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class ComposableSingletonsAppointmentOnboardingServiceScreenKtLambda179217252x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the second and fifth positional strings carry text. The sixth argument is null, and
        // both list arguments are empty.
        val pageUiModel = OnboardingPageUiModel(
            type = OnboardingPageType.APPOINTMENT_SERVICE,
            content = OnboardingPageContentUiModel(
                "",
                "Давайте найдём подходящего специалиста или диагностику",
                "",
                "",
                "Не сейчас",
                null,
                emptyList(),
                emptyList(),
            ),
            footer = null,
            largeHeaders = emptyList(),
            actions = null,
        )
        val state = AppointmentOnboardingServiceState(
            state = OnboardingScreen.Parent(pageUiModel),
            isOnboardingNeeded = true,
        ).apply {
            // The content pairs a header text with ten services, and the last five share one name,
            // so the list holds duplicate entries. Each name is also used as the query for
            // SearchResult.createMock with an unsupported section type, and only the resulting
            // params are kept.
            setState(
                value = UiState.Content(
                    data = UiText.Text(text = "Популярное") to listOf(
                        "ФГДС / Гастроскопия желудка",
                        "УЗИ малого таза",
                        "Приём терапевта",
                        "Приём гинеколога",
                        "Брекеты",
                        "Лечение кариеса",
                        "Лечение кариеса",
                        "Лечение кариеса",
                        "Лечение кариеса",
                        "Лечение кариеса",
                    ).map { recommendation ->
                        AppointmentOnboardingService(
                            name = recommendation,
                            realParams = SearchResult.createMock(
                                query = recommendation,
                                sectionType = SearchSectionType.UNSUPPORTED,
                            ).params,
                            sourceType = SourceType.DOCTORS,
                        )
                    },
                ),
            )
        }
        // Every callback is empty, so taps, dismissals and errors in this rendering change
        // nothing.
        Scaffold(
            state = state,
            onSkipClick = { },
            onErrorDismiss = { _ -> },
            handleException = { },
            onRestoreClick = { },
        )
    }
}
