package ru.dorretro.feature.telemed.symptomator.add

import ru.evlarex.domain.Event
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
}
