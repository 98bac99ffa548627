/*
 * Shows a captcha in captchaView and passes each token it yields to the view model's requestOtp;
 * the OTP result goes to the host's EditPhoneCaptchaListener. The back button cancels through the
 * same listener. The view model's contentState decides whether the error view or the captcha is
 * visible, and the WebViewClient below sets it from how the page load ended. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneCaptchaBinding
import ru.dorretro.feature.settings.userinfo.EditPhoneCaptchaListener

internal class EditPhoneCaptchaFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var binding: FragmentEditPhoneCaptchaBinding? = null

    private val viewModel: EditPhoneCaptchaViewModel by viewModel()

    /**
     * Looked up on first use, on a click or a result, rather than when the fragment is created;
     * NONE means it has no locking.
     */
    private val listener: EditPhoneCaptchaListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditPhoneCaptchaListener::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditPhoneCaptchaBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if it is called outside the window in which the view exists.
        val binding = checkNotNull(binding)

        // Обработчики нажатий
        binding.backButton.setOnClickListener {
            listener.onCaptchaCancel()
        }
        binding.captchaView.run {
            // webViewClientImpl is a property that is set up when the fragment is constructed, so
            // it is ready here even though it is declared further down.
            setWebViewClient(webViewClientImpl)
            setOnGetTokenListener(viewModel::requestOtp)
        }
        binding.errorView.setActionCallback(viewModel::retry)

        // Подписки на ViewModel
        with(viewModel) {
            // ERROR shows only the error view and CONTENT only the captcha; any other value hides
            // both.
            contentState.observe(viewLifecycleOwner) {
                binding.errorView.isVisible = it == ContentState.ERROR
                binding.captchaView.isVisible = it == ContentState.CONTENT
            }
            // Each pending request loads the captcha page again; its token comes back through
            // requestOtp.
            pendingRequest.observe(viewLifecycleOwner) { binding.captchaView.resetAndLoadCaptcha() }
            // A code sent after the captcha goes to the host with the token it was sent with; a failed
            // request shows the error view (see EditPhoneCaptchaViewModel.requestOtp).
            otpResultEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { (otpResult, token) ->
                    listener.onCaptchaResult(otpResult, token.value)
                }
            }
        }

        // Отступы
        binding.container.applyInsets(types = 519, strategy = InsetsApplierStrategy.Padding)
    }

    private val webViewClientImpl = object : WebViewClient() {

        // This callback also runs after a failed load, so the hasError flag decides the state;
        // without it, a failed page would be switched back to CONTENT.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.contentState.value = if (viewModel.hasError) {
                ContentState.ERROR
            } else {
                ContentState.CONTENT
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            // Only main-frame failures count; a failed sub-resource leaves the captcha shown.
            // Nothing in this class sets hasError back to false.
            if (request?.isForMainFrame == true) {
                viewModel.hasError = true
                viewModel.contentState.value = ContentState.ERROR
            }
            super.onReceivedError(view, request, error)
        }
    }

}
