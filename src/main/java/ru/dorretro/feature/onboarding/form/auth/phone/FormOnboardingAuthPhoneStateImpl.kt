/*
 * Keeps the phone form's state in Compose MutableStates that are saved in a SavedStateHandle under
 * fixed keys, so they can be restored after the handle is recreated. Loading is not saved and is
 * derived from the supplied lambda. The setters clear the matching error when the user edits a
 * field. setPhoneMask also prefills the field, and it has no other route to the mask.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * Each saveable block below runs only when no value is saved under its key. Otherwise the saved
 * value replaces the initial one.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class FormOnboardingAuthPhoneStateImpl(
    savedStateHandle: SavedStateHandle,
    override val currentStep: Int?,
    override val totalSteps: Int?,
    isLoading: () -> Boolean,
    operatorChecked: Boolean?,
) : FormOnboardingAuthPhoneState {

    // The whole MutableState is saved with the default auto saver.
    private val phoneMaskState: MutableState<PhoneMask?> =
        savedStateHandle.saveable(key = AUTH_PHONE_MASK_KEY, saver = autoSaver()) {
            // Stays null until setPhoneMask is called.
            mutableStateOf<PhoneMask?>(null)
        }

    /**
     * TextFieldValue.Saver saves both the text and the selection. Because the field is internal,
     * code in the module can write it directly, and doing so skips the error clearing in
     * setPhoneValue.
     */
    internal val phoneValue: MutableState<TextFieldValue> = savedStateHandle.saveable(
        key = AUTH_PHONE_KEY,
        stateSaver = TextFieldValue.Saver,
    ) { mutableStateOf(TextFieldValue()) }

    /**
     * The empty string means no phone error, and the setter clears it back to empty.
     */
    private val phoneErrorState: MutableState<String> =
        savedStateHandle.saveable(key = AUTH_PHONE_ERROR_KEY, saver = autoSaver()) { mutableStateOf("") }

    /**
     * derivedStateOf caches the lambda's result and recomputes it only when Compose state read
     * inside the lambda changes. isLoading follows the lambda only as far as the lambda reads such
     * state.
     */
    private val isLoadingState: State<Boolean> = derivedStateOf(isLoading)

    private val operatorChecked: MutableState<Boolean?> =
        savedStateHandle.saveable(key = KEY_OPERATOR_CHECKED, saver = autoSaver()) {
            // The operatorChecked constructor argument is only the first value. After a restore,
            // the saved value wins even if a different argument is passed.
            mutableStateOf<Boolean?>(operatorChecked)
        }

    private val agreementChecked: MutableState<Boolean> =
        savedStateHandle.saveable(key = KEY_AGREEMENT_CHECKED, saver = autoSaver()) { mutableStateOf(true) }

    private val agreementErrorState: MutableState<String> =
        savedStateHandle.saveable(key = KEY_AGREEMENT_ERROR, saver = autoSaver()) { mutableStateOf("") }

    override val phoneTextValue: TextFieldValue
        get() = phoneValue.value

    /**
     * This implementation always returns a non-null String, which narrows the nullable type
     * declared in the interface.
     */
    override var phoneError: String
        get() = phoneErrorState.value
        internal set(value) {
            phoneErrorState.value = value
        }

    override val phoneMask: PhoneMask?
        get() = phoneMaskState.value

    override val isOperatorChecked: Boolean?
        get() = operatorChecked.value

    override val isAgreementChecked: Boolean
        get() = agreementChecked.value

    override var agreementError: String
        get() = agreementErrorState.value
        internal set(value) {
            agreementErrorState.value = value
        }

    override val isLoading: Boolean
        get() = isLoadingState.value

    /**
     * The code can be requested again once the previous request has finished.
     */
    override val isRequestSmsCodeEnabled: Boolean
        get() = !isLoading

    /**
     * The new value is stored before the error is cleared. This way an edit, including clearPhone
     * and setPhoneMask, removes a stale phone error.
     */
    override fun setPhoneValue(value: TextFieldValue) {
        phoneValue.value = value

        // The check skips the state write when there is no error to clear.
        if (phoneError.isNotBlank()) {
            phoneError = ""
        }
    }

    /**
     * An empty TextFieldValue has empty text and the cursor at 0.
     */
    override fun clearPhone() = setPhoneValue(TextFieldValue())

    override fun setOperatorChecked(value: Boolean) {
        operatorChecked.value = value
    }

    override fun setAgreementChecked(value: Boolean) {
        agreementChecked.value = value
        // Checking or unchecking the box removes any agreement error, so the button title returns
        // to normal.
        if (agreementError.isNotBlank()) {
            agreementError = ""
        }
    }

    /**
     * Stores the mask and replaces whatever text was in the field, clearing any phone error
     * through setPhoneValue.
     */
    fun setPhoneMask(mask: PhoneMask) {
        phoneMaskState.value = mask

        // Prefill the field with the code and put the cursor after it.
        val phoneCode = "+${mask.phoneCode}"
        // For example, if phoneCode is 7, the text becomes "+7" and TextRange(2) puts a collapsed
        // cursor after the code, so typing continues from there.
        setPhoneValue(TextFieldValue(phoneCode, TextRange(phoneCode.length)))
    }

    /**
     * The keys must stay unique within the SavedStateHandle. Renaming one means a value saved
     * under the old key is not restored.
     */
    companion object {
        private const val AUTH_PHONE_MASK_KEY = "auth_phone_mask"
        private const val AUTH_PHONE_KEY = "auth_phone"
        private const val AUTH_PHONE_ERROR_KEY = "auth_phone_error"
        private const val KEY_OPERATOR_CHECKED = "operator_checked"
        private const val KEY_AGREEMENT_CHECKED = "agreement_checked"
        private const val KEY_AGREEMENT_ERROR = "agreement_error"
    }
}
