/*
 * Runs the screen where the user enters the one-time code sent while changing their phone number.
 * It builds its view model from the navigation arguments, `otpResult` and `token`. A Compose
 * `OtpInputField` sends the finished code to `viewModel.checkOtp`, and LiveData observers push the
 * hint, timer, error text and resend-button state back into the view binding. The SMS User Consent
 * flow runs beside manual input. `otpReceiver` listens only between `onStart` and `onStop`, and it
 * hands the consent intent to `otpLauncher`. When a check yields a non-null phone, that phone goes
 * to the host's `EditPhoneOtpListener`.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.broadcast.OtpReceiver
import ru.dorretro.core.ui.compose.component.OtpInputField
import ru.dorretro.core.ui.contracts.OtpReceiverContract
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.showTextIfNotNull
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneOtpBinding
import ru.dorretro.feature.settings.userinfo.EditPhoneOtpListener
import timber.log.Timber

internal class EditPhoneOtpFragment : Fragment() {

    /**
     * Lazy, so `args` is read only on first use, inside the view model's parameter lambda, after
     * the fragment has its arguments.
     */
    private val otpResult by lazy { args.otpResult }

    private val args: EditPhoneOtpFragmentArgs by navArgs()

    /**
     * Koin passes `otpResult` and `token` as creation parameters. The lambda runs on first access,
     * which is in `onViewCreated`.
     */
    internal val viewModel: EditPhoneOtpViewModel by viewModel(
        parameters = { parametersOf(otpResult, args.token) }
    )

    /**
     * The host listener is looked up on first use, in `onEvent`. `NONE` skips synchronisation, so
     * access must stay on one thread, the main thread here.
     */
    private val listener: EditPhoneOtpListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditPhoneOtpListener::class.java) }
    }

    /**
     * Built with the fragment, but it receives broadcasts only while registered in
     * `onStart`/`onStop`.
     */
    private val otpReceiver: OtpReceiver = OtpReceiver(
        onFailure = ::onOtpAutoInputFailure,
        onSuccess = ::onOtpAutoInputSuccess
    )

    /**
     * Registered as a field initializer, because `registerForActivityResult` must be called before
     * the fragment is created. Its result is handled by `EditPhoneOtpCodeCallback`, which holds
     * this fragment.
     */
    private val otpLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        OtpReceiverContract(),
        EditPhoneOtpCodeCallback(fragment = this)
    )

    /**
     * Non-null only between `onCreateView` and `onDestroyView`. Every `requireNotNull(binding)`
     * relies on being called inside that window.
     */
    private var binding: FragmentEditPhoneOtpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditPhoneOtpBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before `super` tears it down and the
        // binding is cleared.
        KeyboardUtils.hideKeyboard(requireActivity(), null)
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so SMS consent broadcasts reach only a visible screen.
        otpReceiver.registerReceiver(requireContext())
    }

    override fun onStop() {
        super.onStop()
        otpReceiver.unregisterReceiver(requireContext())
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(requireNotNull(binding)) {
            // Tapping the title acts as a back press.
            otpCodeTitle.setOnClickListener { activity?.onBackPressed() }
            resendOtp.setOnClickListener { viewModel.resendOtp() }
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself.
            compose.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            compose.setContent {
                NpTheme(false) {
                    val focusRequester = remember { FocusRequester() }
                    // `LaunchedEffect(Unit)` runs once when the content enters composition, so
                    // focus, and with it the keyboard, is requested once.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                    // `remember` keyed on `viewModel` keeps the same function reference across
                    // recompositions.
                    val submitCallback = remember(viewModel) { viewModel::checkOtp }
                    OtpInputField(
                        onInputComplete = submitCallback,
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .fillMaxWidth(),
                        state = viewModel.otpInputState,
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    )
                }
            }
        }

        viewModel.hintText.observe(
            viewLifecycleOwner,
            requireNotNull(binding).otpCodeInfo::showTextIfNotNull
        )
        // The resend button is enabled only after the countdown reports it has finished.
        viewModel.timerFinished.observe(viewLifecycleOwner) { isTimerFinished ->
            requireNotNull(binding).resendOtp.isEnabled = isTimerFinished
        }
        viewModel.timerText
            .observe(viewLifecycleOwner, requireNotNull(binding).resendOtpTimer::showTextIfNotNull)
        viewModel.checkResult.observe(viewLifecycleOwner, ::onEvent)
        // `errorMessage` carries a string resource id, which is passed straight to `setText`.
        viewModel.errorMessage.observe(viewLifecycleOwner) { resError ->
            requireNotNull(binding).otpCodeError.setText(resError)
        }

        // Starts the SMS User Consent flow; the result arrives through otpReceiver
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)

        requireNotNull(binding).root.applyInsets(edges = 2, strategy = InsetsApplierStrategy.Padding)
    }

    private fun onOtpAutoInputSuccess(intent: Intent) {
        // The intent from the receiver is the consent prompt. Launching it through `otpLauncher`
        // routes the user's answer to `EditPhoneOtpCodeCallback`.
        otpLauncher.launch(intent)
    }

    private fun onOtpAutoInputFailure() {
        Timber.w("Unsuccessful attempt to intercept SMS")
    }

    // A confirmed code brings the new phone; the host takes it and leaves the flow.
    private fun onEvent(phone: String?) {
        // A null result means there is no confirmed phone yet, so nothing happens.
        phone ?: return
        KeyboardUtils.hideKeyboard(requireActivity(), null)
        listener.onOtpEntered(phone)
    }
}
