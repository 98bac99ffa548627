/*
 * Handles the two clickable elements of the request-OTP screen, with the branch number choosing
 * the behaviour. Branch 0 copies the typed phone into the view model and logs the entry. It then
 * checks the phone and the personal-data agreement, and starts the SMS code request only when both
 * pass. Any other branch starts a coroutine in the fragment's lifecycle scope with the given VKID
 * instance.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.vk.id.VKID
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAuthRequestOtpBinding
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.validators.ValidatorWrapper

class AuthRequestOtpClickListener(private val fragment: AuthRequestOtpFragment, private val target: Any?, private val branch: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                val editPhone = (target as FragmentAuthRequestOtpBinding).phoneInput.editPhone
                fragment.viewModel.phoneText.value = editPhone
                val viewModel = fragment.viewModel
                val analytics = LoginAnalytics(mapOf("eventaction" to "enter", "eventlabel" to "phone"))
                val analyticsLogger = viewModel.analyticsLogger
                analyticsLogger.logEvent(analytics)
                // Ignore clicks while a request is already in progress
                if (viewModel.isLoading.value != true) {
                    val phone = viewModel.phoneText.value ?: ""
                    val setPhoneError = AuthRequestOtpViewModelValidatePhoneClosure(viewModel.phoneError)
                    // The closure wraps the view model's phoneError and is passed to the validator
                    // together with the phone; an unset phone is validated as an empty string.
                    val isValid = ValidatorWrapper(viewModel.validators).validate(phone, setPhoneError)
                    val isAgreementChecked = viewModel.personalDataChecked.value
                    // The agreement error text is set whenever the box is unchecked, even when the
                    // phone is also invalid, so one click can show both problems.
                    if (!isAgreementChecked) {
                        viewModel.personalDataText.value = viewModel.getStringRes(R.string.auth_agreement_error)
                    }
                    // The outcomes are checked in order. An invalid phone only logs a validation
                    // error with the mask's country code, which is null when no mask is set. A
                    // valid phone without agreement only hides the keyboard. A valid phone with
                    // agreement starts the request.
                    if (!isValid) {
                        val mask = viewModel.phoneMask.value
                        analyticsLogger.logEvent(LoginAnalytics.phoneValidationError(mask?.countryCode))
                    } else if (!isAgreementChecked) {
                        viewModel.emit(AuthRequestOtpEvent.HideKeyboard)
                    } else {
                        // The previous job is cancelled before a new one is launched, so repeated
                        // valid clicks leave at most one SMS request running from this handler.
                        viewModel.requestSmsCodeJob?.cancel(null)
                        viewModel.requestSmsCodeJob = viewModel.viewModelScope.launch(
                            block = AuthRequestOtpViewModelRequestSmsCodeClosure(viewModel)
                        )
                    }
                }
            }
            else -> {
                val vkid = target as VKID
                // Because the coroutine runs in the fragment's lifecycle scope, it is cancelled
                // when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = AuthRequestOtpFragmentInitViewsClosure1x5x1(fragment, vkid))
            }
        }
    }
}
