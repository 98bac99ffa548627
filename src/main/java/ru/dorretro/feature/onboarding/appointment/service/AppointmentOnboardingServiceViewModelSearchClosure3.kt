/*
 * Turns a search result into screen state for the onboarding service picker. It works from the
 * query text and the view model it was given. On success it builds a list of
 * AppointmentOnboardingService items. It then either publishes Content or, for a longer query with
 * no hits, starts a job held in pendingJob. On failure it publishes Error.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.onboarding.model.OnboardingPopularSearchResult
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.onboarding.R

/**
 * Обрабатывает результат поиска услуг и обновляет состояние экрана.
 */
internal class AppointmentOnboardingServiceViewModelSearchClosure3(
    private val query: String,
    private val viewModel: AppointmentOnboardingServiceViewModel,
) : suspend (Result<OnboardingPopularSearchResult>) -> Unit {
    override suspend operator fun invoke(result: Result<OnboardingPopularSearchResult>) {
        // onSuccess and onFailure exclude each other, so exactly one of the two blocks runs for a
        // given result.
        result.onSuccess { data ->
            val (description, services) = if (query.isBlank()) {
                // A blank query (empty or only whitespace) shows the popular entries under a
                // heading, and sections are ignored.
                UiText.StringResource(R.string.feature_onboarding_popular_services) to
                    data.popular.map { popularResult ->
                        AppointmentOnboardingService(
                            name = popularResult.title,
                            params = popularResult.params,
                            sourceType = popularResult.sourceType,
                        )
                    }
            } else {
                // A non-blank query concatenates every section's results in order, shows no
                // heading, and ignores popular.
                UiText.empty() to data.sections
                    .flatMap { section ->
                        section.results
                    }
                    .map { searchResult ->
                        AppointmentOnboardingService(
                            name = searchResult.title,
                            params = searchResult.params,
                            sourceType = searchResult.sourceType,
                        )
                    }
            }

            // Если по достаточно длинному запросу ничего не найдено,
            // вместо пустого результата запускается отдельная задача
            if (query.length > 4 && services.isEmpty()) {
                // The query "massa" (length 5) with zero hits launches the job instead of showing
                // content. The query "mass" (length 4) with zero hits still shows an empty
                // Content.
                viewModel.pendingJob = viewModel.viewModelScope.launch(
                    block = AppointmentOnboardingServiceViewModelSearchClosure3x1x1(viewModel),
                )
            } else {
                viewModel.state.setState(
                    UiState.Content(
                        data = description to services,
                    )
                )
            }
        }
        // The throwable is passed into Error unchanged.
        result.onFailure { throwable ->
            viewModel.state.setState(UiState.Error(throwable))
        }
    }
}
