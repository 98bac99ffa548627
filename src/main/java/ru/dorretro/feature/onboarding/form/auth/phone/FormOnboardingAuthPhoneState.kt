/*
 * Describes the read-only state and setters of the phone sign-in form, including the phone text,
 * mask, checkboxes, errors and loading. The layout closures read these values and call the
 * setters.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import ru.evlarex.domain.auth.model.PhoneMask

@Stable
interface FormOnboardingAuthPhoneState {

    /**
     * Step of the progress indicator and the step count; null means no indicator is drawn.
     */
    val currentStep: Int?

    val totalSteps: Int?

    val phoneTextValue: TextFieldValue

    /**
     * Nullable here, while the implementation returns a String where an empty value means no
     * error.
     */
    val phoneError: String?

    val phoneMask: PhoneMask?

    val isOperatorChecked: Boolean?

    val isAgreementChecked: Boolean

    /**
     * Blank means no agreement error, and the button title uses this to pick its text.
     */
    val agreementError: String

    val isLoading: Boolean

    val isRequestSmsCodeEnabled: Boolean

    fun setPhoneValue(value: TextFieldValue)

    fun clearPhone()

    fun setOperatorChecked(value: Boolean)

    fun setAgreementChecked(value: Boolean)
}
