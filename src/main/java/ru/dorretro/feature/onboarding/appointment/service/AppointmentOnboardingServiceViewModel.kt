/*
 * Holds the state for the onboarding page where the user picks a service, and runs a debounced
 * search for popular services in the city chosen earlier in the flow. Edits to the query feed
 * `search`, which replaces any running search and sets the state to loading. Result handling lives
 * in separate closure classes that take this view model and use its repository, parent screen,
 * state and jobs.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCase
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCase
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCaseParams
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class AppointmentOnboardingServiceViewModel(
	savedStateHandle: SavedStateHandle,
	internal val repository: OnboardingRepository,
	internal val analyticsLogger: AnalyticsLogger,
	private val getOnboardingPopularSearchUseCase: GetOnboardingPopularSearchUseCase,
	internal val getOnboardingFoundEntitiesUseCase: GetOnboardingFoundEntitiesUseCase
) : ViewModel() {

	/**
	 * Reads the page index from the saved navigation arguments. The screen controller uses it with
	 * the flow type to find this page.
	 */
	internal val position: Int = savedStateHandle.get<Int>("position").orNegativeOne()
	internal val formFlowType: OnboardingFormFlowType = OnboardingRoute.AppointmentForm.Args.getFlow(savedStateHandle)
	/**
	 * The cast throws ClassCastException if the controller returns any other screen kind for this
	 * position.
	 */
	internal val parentScreen =
		repository.screenController.getScreen(position, formFlowType) as OnboardingScreen.Parent
	val state = AppointmentOnboardingServiceState(
		screen = parentScreen,
		// The back button is offered as on the other form pages: once the controller is ready.
		isSearchActive = repository.screenController.isReady()
	)
	/**
	 * Throws if the "city_id" answer is missing, is not a String, or does not parse as an integer,
	 * so the view model cannot be built without a numeric city answer.
	 */
	internal val cityId: Int = (repository.screenController.getAnswer("city_id") as? String)?.toInt()!!

	private var searchJob: Job? = null
	/**
	 * Cancelled on every query edit and by the service-click start step.
	 */
	internal var pendingJob: Job? = null

	init {
		// `pendingJob` is cancelled on each keystroke, before the debounce. A search starts only
		// after 400 ms without edits. `distinctUntilChanged` runs before trimming, so "tea"
		// followed by "tea " still triggers a second search for "tea".
		snapshotFlow { state.searchQuery.value }
			.onEach { pendingJob?.cancel() }
			.debounce(400L)
			.distinctUntilChanged()
			.map { it.trim() }
			.onEach(::search)
			.launchIn(viewModelScope)
	}

	fun search(query: String) {
		// Only the newest search may update the state; a slower earlier response is dropped.
		searchJob?.cancel()
		// A blank query is sent as null, which asks for the city's popular list and not a filtered
		// one.
		val params = GetOnboardingPopularSearchUseCaseParams(cityId, if (query.isNotBlank()) query else null)
		searchJob = getOnboardingPopularSearchUseCase(params)
			.onStart { state.setState(UiState.Loading) }
			.onEach(AppointmentOnboardingServiceViewModelSearchClosure3(query, this))
			.launchIn(viewModelScope)
	}
}
