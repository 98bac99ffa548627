/*
 * Handles the phone field's icon, Done and text events on the login screen. Tapping the icon logs
 * a country choice with the current mask's country code, then opens the phone mask bottom sheet
 * with default input. Typing logs a single start event and clears any phone error. The view
 * model's isPhoneInputStarted flag keeps that start event from repeating.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.text.Editable
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheetArgs
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskInput
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.navigateToDestinationSafely
import ru.dorretro.core.ui.view.PhoneMaskTextInputLayout

class AuthRequestOtpFragmentPhoneMaskTextInputLayoutListenerClosure2x1(private val fragment: AuthRequestOtpFragment) : PhoneMaskTextInputLayout.Listener {
  override fun onIconClick() {
    val viewModel = fragment.viewModel
    // countryCode is null when no mask is loaded yet, and chooseCountry receives it as null.
    LoginAnalytics.chooseCountry(viewModel.phoneMask.value?.countryCode).run(viewModel.analyticsLogger::logEvent)
    fragment.findNavController().navigateToDestinationSafely(ru.dorretro.core.ui.R.id.phone_mask, ChangePhoneMaskBottomSheetArgs(ChangePhoneMaskInput.DEFAULT).toBundle())
  }
  override fun onDone(editText: EditText) {
    // Done on the keyboard hides it and leaves the field unfocused.
    editText.hideKeyboardAndClearFocus(fragment.requireActivity())
  }
  override fun onTextChanged(editable: Editable?) {
    val viewModel = fragment.viewModel
    val text = editable?.toString().orEmpty()
    // Logs the start of phone input once, ignoring a field that holds only the country code prefix
    if (!viewModel.isPhoneInputStarted && !text.isBlank() && text != "+${viewModel.phoneMask.value?.phoneCode}") {
      mapOf("eventaction" to "start", "eventlabel" to "phone").run(::LoginAnalytics).run(viewModel.analyticsLogger::logEvent)
      viewModel.isPhoneInputStarted = true
    }
    // This runs on every edit, not only the first, so any typing removes a previously shown error.
    viewModel.phoneError.value = null
  }
}
