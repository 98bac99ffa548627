package ru.dorretro.feature.telemed.symptomator.add

import ru.evlarex.domain.Event
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.SearchSymptomatorCustomSuggestsUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

/**
 * Holds the add-symptom screen state and forwards its one-shot UI events through a
 * UiEventHostImpl, so the screen observes uiEvents without emitting itself.
 */
class AddSymptomViewModel(
    savedStateHandle: SavedStateHandle,
    val params: AddSymptomParams,
    val searchSymptomatorCustomSuggestsUseCase: SearchSymptomatorCustomSuggestsUseCase,
    val analyticsLogger: AnalyticsLogger
) : ViewModel(),
    UiEventHost<AddSymptomUiEvent> {

    val uiEventHost = UiEventHostImpl<AddSymptomUiEvent>()

    /**
     * The state is seeded from params.query and backed by savedStateHandle, so it lives on with
     * the handle.
     */
    val uiState = AddSymptomUiStateImpl(savedStateHandle, params.query)

    override val eventFlow: SharedFlow<Event<AddSymptomUiEvent>>
        get() = uiEventHost.eventFlow

    override fun emit(event: AddSymptomUiEvent) {
        uiEventHost.emit(event)
    }

    /**
     * Looks the typed text up among the known symptoms: loading is shown from the start, and the
     * result is turned into the added symptoms (or an error event) by the second closure.
     */
    fun onAddClick() {
        searchSymptomatorCustomSuggestsUseCase(uiState.text)
            .onStart(AddSymptomViewModelOnAddClickClosure(this))
            .onEach(AddSymptomViewModelOnAddClickClosure2(this))
            .launchIn(viewModelScope)
    }
}
