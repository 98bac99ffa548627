/*
 * Holds the conclusion screen state as Compose snapshot state, so composables that read it
 * recompose when it changes. The flag, the email permission, the creation time and the user are
 * restored from SavedStateHandle. The load state, the event and the service list start fresh on
 * each construction.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UiState

internal class ConclusionStateImpl(savedStateHandle: SavedStateHandle) : ConclusionState {
    /**
     * This must stay declared before stateValue, because stateValue's initializer reads it and
     * property initializers run in order.
     */
    var isInitializedWithData by savedStateHandle.saveable { mutableStateOf(false) }

    private val stateValue =
        mutableStateOf<UiState<Unit>>(if (isInitializedWithData) UiState.Content<Unit>(Unit) else UiState.Loading)

    override var state: UiState<Unit>
        get() = stateValue.value
        set(value) {
            stateValue.value = value
        }

    private val eventValue = mutableStateOf<UiEvent<UiText>?>(null)

    override var event: UiEvent<UiText>?
        get() = eventValue.value
        set(value) {
            eventValue.value = value
        }

    /**
     * This list is not saved, so it is empty after every construction.
     */
    override val services = androidx.compose.runtime.mutableStateListOf<NewConclusionUiModel>()

    override var conclusionByEmailAllowed: Boolean by savedStateHandle.saveable {
        mutableStateOf(false)
    }

    /**
     * Saved under an explicit key; the view model sets it from each loaded conclusion.
     */
    private var createdAtValue by savedStateHandle.saveable(key = "conclusion_created_at") {
        mutableStateOf<String?>(null)
    }

    override var createdAt: String?
        get() = createdAtValue
        set(value) {
            createdAtValue = value
        }

    /** The user the conclusion is shown to, saved under "user". */
    val user: MutableState<UserInfo?> = savedStateHandle.saveable(key = "user") {
        mutableStateOf<UserInfo?>(null)
    }

    companion object
}
