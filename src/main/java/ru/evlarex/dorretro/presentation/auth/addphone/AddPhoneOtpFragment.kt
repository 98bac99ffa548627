/*
 * Shows the OTP confirmation screen in Compose, hosted inside a fragment. Navigation arguments
 * supply the OTP result and an optional token, and Koin passes both into AddPhoneOtpViewModel. The
 * screen reads its state from the view model and sends resend and check actions back to it.
 * Captcha cancellation goes to the host activity instead. When the view model emits
 * OtpValidationComplete, the fragment calls the activity's onBackClick.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.OtpConfirmationScreen
import ru.dorretro.core.compose.theme.NpTheme

internal class AddPhoneOtpFragment : Fragment() {

  /**
   * args is read inside this lambda, so it is only resolved when the view model is first created;
   * a null token gives a null CaptchaToken instead of wrapping null.
   */
  private val viewModel by viewModel<AddPhoneOtpViewModel> {
    parametersOf(args.otpResult, args.token?.let(::CaptchaToken))
  }
  /**
   * Resolved lazily because the host activity is only available once attached; the activity must
   * implement AddPhoneOtpListener or this cast throws.
   */
  private val listener by lazy { requireActivity() as AddPhoneOtpListener }
  private val args by navArgs<AddPhoneOtpFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(inflater.context).apply {
      setTag(R.id.consume_window_insets_tag, false)
      // The composition is tied to the view's lifecycle, not the fragment's, so it is disposed in
      // onDestroyView and rebuilt when the view is recreated.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme(false) {
          OtpConfirmationScreen(
            state = viewModel.otpConfirmationState,
            listener::onCaptchaCancelled,
            viewModel::resendOtp,
            viewModel::checkOtp,
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Collection runs only while the view is at least STARTED and is cancelled with the view
    // lifecycle; events that map to null are dropped.
    viewModel.events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { uiEvent ->
        when (uiEvent) {
          AddPhoneOtpEvent.OtpValidationComplete -> listener.onBackClick()
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

}
