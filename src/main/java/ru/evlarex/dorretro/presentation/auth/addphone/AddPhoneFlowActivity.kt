/*
 * Hosts every screen of the add-phone flow in one navigation host and acts as the listener for
 * each of them. Screens report events, and the activity turns them into navigation actions between
 * request, captcha, code and completed screens. Cancelling, Done and back on the completed screen
 * all end in finishFlow. finishFlow closes the activity and opens the app either through the view
 * model's deep link or through the main landing page.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewGroupCompat
import androidx.navigation.Navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.PhoneAlreadyExistError
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class AddPhoneFlowActivity : AppCompatActivity(R.layout.activity_add_phone),
  AddPhoneRequestOtpListener,
  AddPhoneCaptchaListener,
  AddPhoneOtpListener,
  AddPhoneCompletedListener {

  /**
   * Lazy because the navigation host exists only after the layout given to the constructor has
   * been inflated in onCreate.
   */
  private val navController by lazy { findNavController(this, R.id.fcv_add_phone_host_fragment) }
  private val viewModel by viewModel<AddPhoneFlowViewModel> {
    AddPhoneFlowProvider(this, 2).invoke() as ParametersHolder
  }

  override fun onBackClick() {
    // Uses a graph action instead of popBackStack, so how far the stack unwinds is defined in the
    // navigation graph.
    navController.navigate(R.id.action_addPhoneOtpFragment_pop_including_addPhoneCaptcha, null, null)
  }

  override fun onCaptchaCancelled() {
    // Hides the keyboard before popping so it does not stay open over the previous screen.
    KeyboardUtils.hideKeyboard(this, null)
    navController.popBackStack()
  }

  override fun onCancel() = finishFlow()
  override fun onPhoneAlreadyExist(error: PhoneAlreadyExistError) {
    navController.navigateSafely(
      AddPhoneRequestOtpFragmentDirections
        .actionAddPhoneRequestOtpFragmentToAddPhoneCompletedFragment(error)
    )
  }

  override fun onPhoneError(phone: String) {
    navController.navigateSafely(
      AddPhoneRequestOtpFragmentDirections
        .actionAddPhoneRequestOtpFragmentToAddPhoneCaptcha(phone)
    )
  }

  override fun onOtpResult(otpResult: OtpResult) {
    navController.navigateSafely(
      AddPhoneRequestOtpFragmentDirections
        .actionAddPhoneRequestOtpFragmentToAddPhoneOtpFragment(otpResult)
    )
  }

  override fun onOtpRequested(otpResult: OtpResult, captchaToken: String?) {
    navController.navigateSafely(
      AddPhoneCaptchaFragmentDirections
        .actionAddPhoneCaptchaToAddPhoneOtpFragment(otpResult, captchaToken?.let(::CaptchaToken))
    )
  }

  override fun onDoneClicked() {
    finishFlow()
  }

  override fun openEmail(email: String) {
    IntentUtils.sendEmail(this, email)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Called before super.onCreate, which inflates the layout, so the window is already
    // edge-to-edge when the content appears.
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    // The lambda lets the observer reach the lazy navController only when it needs it.
    lifecycle.addObserver(SentryNavigationObserver { navController })
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
  }

  private fun finishFlow() {
    finish()
    with(viewModel) {
      // A non-blank deep link is opened in a new task with the landing page. Otherwise the main
      // screen starts at the landing page.
      if (deepLinkUrl.isNotBlank()) DeepLinkParseActivity.start(this@AddPhoneFlowActivity, deepLinkUrl, newTask = true, landingPage = landingPage)
      else MainActivity.startLanding(this@AddPhoneFlowActivity, landingPage)
    }
  }

  override fun onBackRequested() {
    finishFlow()
  }

  companion object
}
