/*
 * Backs the screen state with Compose-observable load and submit flags, a scroll position kept in
 * the saved state handle, and an email sub-state seeded from the in-app content. UI event handling
 * is delegated to a new UiEventHostImpl created per instance.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiState

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class InAppCustomStateImpl(
    savedStateHandle: SavedStateHandle,
    override val inApp: InAppUiModel,
) : InAppCustomState,
    UiEventHost<InAppCustomUiEvent> by UiEventHostImpl<InAppCustomUiEvent>() {
    /**
     * Starts as Loading. Like isSubmitting, it changes only when a caller assigns it, because the
     * class never writes it.
     */
    override var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)

    override var isSubmitting: Boolean by mutableStateOf(false)

    /**
     * Saved through the handle with ScrollState.Saver, so the offset survives state restoration.
     * It starts at 0 when nothing is saved.
     */
    override val scrollState by savedStateHandle.saveable(
        saver = ScrollState.Saver,
        init = { ScrollState(0) },
    )

    /**
     * Seeds the email from the first Email block with non-null text. With no content, no blocks or
     * no such block, the initial email is empty.
     */
    override val emailState: InAppCustomEmailStateImpl =
        InAppCustomEmailStateImpl(
            savedStateHandle = savedStateHandle,
            initialEmail =
                inApp.content
                    ?.blocks
                    ?.firstNotNullOfOrNull {
                        (it as? InAppContentBlockUiModel.Email)?.text
                    }.orEmpty(),
        )
}
