/*
 * Keeps an email as Compose state saved in a SavedStateHandle, plus a UiText held only in memory;
 * each email edit first clears that text, then stores the new email.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiText

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class InAppCustomEmailStateImpl(
    savedStateHandle: SavedStateHandle,
    initialEmail: String
) : InAppCustomEmailState {

    // Survives process death through the SavedStateHandle
    var email: String by savedStateHandle.saveable { mutableStateOf(initialEmail) }
    /**
     * Not saved in the handle, so a newly built instance always starts empty.
     */
    var text: UiText by mutableStateOf(UiText.empty())

    override fun onEmailChange(text: String) {
        this.text = UiText.empty()
        this.email = text
    }
}
