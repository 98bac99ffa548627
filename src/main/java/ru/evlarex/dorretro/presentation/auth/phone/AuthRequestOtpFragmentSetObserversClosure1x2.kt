/*
 * Reacts to one-off events from the login view model. Events that end a step (Authorized, Captcha,
 * Otp) first dismiss any open MobileId bottom sheet, then hand off to the fragment's listener.
 * ShowMobileId either updates the loading state of an open sheet or shows a new one. Third-party
 * auth errors appear as a long toast.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.widget.Toast
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.KeyboardUtils

internal class AuthRequestOtpFragmentSetObserversClosure1x2(
  private val fragment: AuthRequestOtpFragment,
  private val viewModel: AuthRequestOtpViewModel,
) : suspend (AuthRequestOtpEvent) -> Unit {
  override suspend fun invoke(event: AuthRequestOtpEvent) {
    when (event) {
      is AuthRequestOtpEvent.Authorized -> {
        fragment.childFragmentManager.run(AuthRequestOtpFragment.Companion::findMobileIdBottomSheet)?.dismiss()
        if (event.byThirdParty) fragment.listener.onSendOtpClicked()
        else fragment.listener.onLoginClicked()
      }
      // Requires the view binding to be present when this event arrives; a null binding throws
      // here.
      AuthRequestOtpEvent.HideKeyboard -> fragment.binding!!.layoutPhoneMask.run(KeyboardUtils::hideKeyboard)
      is AuthRequestOtpEvent.Captcha -> {
        fragment.childFragmentManager.run(AuthRequestOtpFragment.Companion::findMobileIdBottomSheet)?.dismiss()
        fragment.listener.onPhoneChanged(event.phone)
      }
      is AuthRequestOtpEvent.ThirdPartyAuthError -> fragment.requireActivity().showToast(event.message, Toast.LENGTH_LONG)
      is AuthRequestOtpEvent.ShowMobileId -> {
        val sheet = fragment.childFragmentManager.run(AuthRequestOtpFragment.Companion::findMobileIdBottomSheet)
        // When a sheet is already open, only its loading flag changes; no new sheet is shown and
        // no SMS consent request starts.
        if (sheet != null) sheet.loadingState.value = event.isLoading
        else MobileIdBottomSheet().apply {
          // The sheet is shown only if no fragment already holds this tag, but the SMS consent
          // request below starts in either case.
          if (fragment.childFragmentManager.findFragmentByTag("MobileIdBottomSheet") == null)
            show(fragment.childFragmentManager, "MobileIdBottomSheet")
          // Listens for the incoming SMS code once the sheet is requested
          fragment.context?.run(SmsRetriever::getClient)?.startSmsUserConsent(null)
        }
      }
      is AuthRequestOtpEvent.Otp -> {
        fragment.childFragmentManager.run(AuthRequestOtpFragment.Companion::findMobileIdBottomSheet)?.dismiss()
        fragment.listener.onCaptchaResult(event.intent)
      }
    }
  }
}
