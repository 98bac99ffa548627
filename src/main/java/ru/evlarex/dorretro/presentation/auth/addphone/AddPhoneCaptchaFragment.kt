/*
 * Runs a captcha in a web view and reports the outcome to the host activity, which is cast to
 * AddPhoneCaptchaListener. The view model's content state decides which of the close button, error
 * view and captcha view are visible. The web view client sets that state: an error on the main
 * page sets the view model's failed flag and ERROR, and each finished page becomes ERROR or
 * CONTENT depending on that flag. A captcha token goes to the view model, which asks for an OTP
 * and sends the result back as a one-time event that is passed to the listener. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAddPhoneCaptchaBinding
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import ru.dorretro.core.ui.extensions.applyNavigationBarInsets
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.DimensUtils

class AddPhoneCaptchaFragment : Fragment() {

    private val viewModel: AddPhoneCaptchaViewModel by viewModel()
    /**
     * Null outside the view lifecycle; the non-null assertions in onCreateView and onViewCreated
     * rely on it having just been inflated.
     */
    internal var binding: FragmentAddPhoneCaptchaBinding? = null
    /**
     * Lazy because the host activity is only reachable once attached; the activity must implement
     * AddPhoneCaptchaListener or the cast throws.
     */
    internal val listener: AddPhoneCaptchaListener by lazy { requireActivity() as AddPhoneCaptchaListener }

    /**
     * onPageFinished also fires after a failed load, so it reads the failed flag rather than
     * always showing CONTENT; otherwise it would hide the error that was just reported.
     */
    private val webViewClientImpl: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.state.value = if (viewModel.failed) ContentState.ERROR else ContentState.CONTENT
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
            // Only failures of the main page count; a failed image or script, or a null request,
            // leaves the state unchanged.
            if (request?.isForMainFrame == true) {
                viewModel.failed = true
                viewModel.state.value = ContentState.ERROR
            }
            super.onReceivedError(view, request, error)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddPhoneCaptchaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while it
        // sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A local non-null copy that the listeners and observers below capture, so they do not
        // read the nullable field.
        val binding = binding!!

        with(binding) {
            closeButton.setOnClickListener { listener.onCaptchaCancelled() }

            captchaView.setWebViewClient(webViewClientImpl)
            // The token listener feeds the view model; the OTP result comes back through otpEvent,
            // not as a return value.
            captchaView.setOnGetTokenListener(viewModel::saveTokenAndRequestOtp)

            errorView.setActionCallback(viewModel::retry)
        }

        val viewModel = viewModel

        viewModel.state.observe(viewLifecycleOwner) { content ->
            with(binding) {
                // The close button is hidden only while loading, so the user can still leave from
                // the error view.
                closeButton.isVisible = content != ContentState.LOADING
                errorView.isVisible = content == ContentState.ERROR
                captchaView.isVisible = content == ContentState.CONTENT
            }
        }

        // Every emission shows the same toast; the emitted value is ignored.
        viewModel.captchaError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.captcha_error, Toast.LENGTH_LONG).show()
        }

        // The event carries the OTP result with the captcha token it was asked with; it is handled
        // once.
        viewModel.otpEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (otp, token) -> listener.onOtpRequested(otp, token.value) }
        }

        // 56dp in pixels, added to the top system inset, so the guideline sits that far below the
        // status bar.
        val insetExtra = DimensUtils.dpToPx(requireContext(), 56f)
        binding.guideline.setInsetsListener { guidelineView, insets ->
            (guidelineView as Guideline).setGuidelineBegin(insets.top + insetExtra)
        }
        // The status-bar and navigation-bar spacer views take the top and bottom inset heights,
        // which keeps the content clear of both bars.
        binding.statusBarView.setInsetsListener { barView, insets ->
            barView.updateLayoutParams { height = insets.top }
        }
        binding.navigationBarView.applyNavigationBarInsets { barView, insets ->
            barView.updateLayoutParams { height = insets.bottom }
        }
        binding.rootLayout.applyInsetsPadding(insetsType = WindowInsetsCompat.Type.systemBars())
    }
}
