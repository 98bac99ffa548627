package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneCaptchaBinding

internal class EditPhoneCaptchaFragment : Fragment() {

    /**
     * Held only between onCreateView and onDestroyView, so the view is not kept after it is
     * destroyed.
     */
    private var binding: FragmentEditPhoneCaptchaBinding? = null

    private val viewModel: EditPhoneCaptchaViewModel by viewModel()

    /**
     * Lazy so the listener is looked up on first use rather than at construction.
     */
    private val args by lazy { EditPhoneListenerProvider(this) }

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
        val binding = checkNotNull(binding)

        // Обработчики нажатий
        binding.backButton.setOnClickListener {
            args.listener.onBackClick()
        }
        binding.captchaView.run {
            // The page load callbacks below drive the content state shown by errorView.
            setWebViewClient(webViewClientImpl)
            setOnGetTokenListener(viewModel::saveTokenAndRequestOtp)
        }
        binding.errorView.setActionCallback(viewModel::retry)

        // Подписки на ViewModel
        with(viewModel) {
            contentState.observe(viewLifecycleOwner) { binding.errorView.setContentState(it) }
            // Each pending request asks the captcha view for a new token, which comes back through
            // saveTokenAndRequestOtp.
            pendingRequest.observe(viewLifecycleOwner) { binding.captchaView.requestCaptchaToken() }
            otpResultEvent.observe(viewLifecycleOwner) { otpResult ->
                otpResult.map {
                    // The session id is stored before navigating so the confirmation screen can
                    // read it.
                    args.listener.setOtpSessionId(otpSessionId = it.sessionId)
                    args.listener.onNavigateToConfirmation()
                }.onFail { exception, message ->
                    when (exception) {
                        is NoInternetFailure -> R.string.error_no_network.toUiText().show()
                        is ApiException -> if (exception.code == 502) getString(R.string.profile_edit_phone_gate_error)
                            .toUiText().show().also {
                                // A 502 sets the sticky hasError flag so a later onPageFinished
                                // does not switch back to content.
                                hasError = true
                                contentState.value = ContentState.ERROR
                            }
                        else -> message.show()
                    }
                }
            }
        }

        // Отступы
        binding.container.applyInsets(type = 519, strategy = InsetsApplierStrategy.Padding)
    }

    /**
     * Reads hasError from the view model, so an error survives further page callbacks and
     * configuration changes.
     */
    private val webViewClientImpl = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A page can finish after an earlier error, so hasError decides the state instead of
            // always showing content.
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
            viewModel.hasError = true
            viewModel.contentState.value = ContentState.ERROR
            // The base handler runs last, after the error state has been recorded.
            super.onReceivedError(view, request, error)
        }
    }

}
