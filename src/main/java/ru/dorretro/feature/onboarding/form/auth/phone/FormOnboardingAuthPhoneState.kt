package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import ru.evlarex.domain.auth.model.PhoneMask

@Stable
interface FormOnboardingAuthPhoneState {

    /**
     * Title and hint are nullable resource ids; null means none is set.
     */
    fun getTitleRes(): Int?

    fun getHintRes(): Int?

    fun getPhoneValue(): TextFieldValue

    /**
     * Phone and agreement errors are nullable here, though the implementation returns an empty
     * string for no error.
     */
    fun getPhoneError(): String?

    fun getPhoneMask(): PhoneMask?

    fun getOperatorChecked(): Boolean?

    fun isAgreementChecked(): Boolean

    fun getAgreementError(): String?

    fun isLoading(): Boolean

    fun setPhoneValue(value: TextFieldValue)

    fun clearPhone()

    fun setOperatorChecked(value: Boolean)

    fun setAgreementChecked(value: Boolean)
}
