/*
 * Models the two states of a screen: Activation, with the e-mail input and send-button state, and
 * Congratulation, with only the progress state. Compose observes the State-backed fields, so edits
 * and progress changes redraw the UI.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.model.UiText

@Stable
sealed interface GetTelemedCertificateUiState {
    @Stable
    data class Activation(
        val isSendButtonInProgress: State<Boolean>,
        val hasSubscription: Boolean,
        val isModerationRequired: Boolean,
        val emailText: MutableState<String>,
        val hasEmail: Boolean?,
        val isReminder: Boolean,
    ) : GetTelemedCertificateUiState {

        /**
         * Declared in the body, so it is left out of equals, hashCode and copy.
         */
        var text: UiText by mutableStateOf(UiText.empty())

        /**
         * Only isSendButtonInProgress is tracked, because hasSubscription is a fixed constructor
         * value.
         */
        val canSend by derivedStateOf { !isSendButtonInProgress.value && hasSubscription }

        /** The e-mail field's input. */
        fun onTextChange(value: String) {
            // Writes into the shared MutableState, so any holder of the same instance sees the
            // edit.
            emailText.value = value
        }
    }

    @Stable
    data class Congratulation(val isSendButtonInProgress: State<Boolean>) : GetTelemedCertificateUiState
}
