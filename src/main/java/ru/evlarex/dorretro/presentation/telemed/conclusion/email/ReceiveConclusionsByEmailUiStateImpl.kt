/*
 * Implements the screen state with Compose snapshot state. screenType, email and validationText
 * are held in the SavedStateHandle so they can be restored with it, while validation visibility
 * and loading live only in memory. Emptiness and validity are derived from email and recompute
 * when it changes. Close goes straight to the contract, and submit calls one of two contract
 * methods chosen by screenType.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import android.util.Patterns
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class ReceiveConclusionsByEmailUiStateImpl(
    savedStateHandle: SavedStateHandle,
    private val contract: ReceiveConclusionsByEmailContract,
    initialScreenType: ReceiveConclusionsByEmailScreenType,
) : ReceiveConclusionsByEmailUiState {
    override var screenType: ReceiveConclusionsByEmailScreenType by savedStateHandle.saveable {
        mutableStateOf(initialScreenType)
    }

    /**
     * Read once at construction and stored in the field.
     */
    override val startDestination: ConclusionsByEmailStartDestination? = contract.startDestination

    override var isValidationVisible by mutableStateOf(false)

    override val isEmailEmpty by derivedStateOf {
        email.isEmpty()
    }

    override var email: String by savedStateHandle.saveable { mutableStateOf("") }
        internal set

    private val isValidState: State<Boolean> = derivedStateOf {
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override var validationText: String by savedStateHandle.saveable { mutableStateOf("") }
        internal set

    private val loadingState = mutableStateOf(false)

    /** True while a request started from the screen runs. */
    val isLoading: Boolean
        get() = loadingState.value

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    override fun onClose() {
        contract.onClose()
    }

    /**
     * Clearing validationText on each edit keeps an earlier message from showing against new
     * input.
     */
    override fun onEmailChange(email: String) {
        this.email = email
        this.validationText = ""
    }

    /**
     * Goes through onEmailChange so clearing also resets the validation text.
     */
    override fun clearEmail() {
        onEmailChange("")
    }

    /**
     * Sends the email as typed: suggest mode asks the contract to send conclusions, and
     * confirmation mode reports the changed email.
     */
    override fun onSubmit() {
        when (screenType) {
            ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS -> {
                contract.onSendConclusionsByEmail(email)
            }

            ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION -> {
                contract.onEmailChanged(email)
            }
        }
    }

    override fun isValid(): Boolean = isValidState.value
}
