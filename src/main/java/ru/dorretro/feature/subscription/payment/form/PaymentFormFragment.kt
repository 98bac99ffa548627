package ru.dorretro.feature.subscription.payment.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.compose.utils.AnswerRemovalPredicate
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.feature.subscription.databinding.FragmentPaymentFormBinding

/**
 * The payment page of the subscription flow: a web view with its error group and loading spinner,
 * which the content state shows one at a time.
 */
class PaymentFormFragment : Fragment() {
    internal var binding: FragmentPaymentFormBinding? = null

    private val args by navArgs<PaymentFormFragmentArgs>()

    internal val viewModel: PaymentFormViewModel by viewModel { parametersOf(args.paymentParams) }

    private val navigator by inject<PaymentFormNavigator>()

    /** Back leaves the page as its redirect does: the payment screen then asks the server. */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPaymentFormBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        val render = AnswerRemovalPredicate(20, this)
        viewModel.contentState.onEach { render(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.pageLeft.onEach { close() }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding!!.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    viewModel.contentState.value = ContentState.LOADING
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    if (!viewModel.contentState.value.isError) viewModel.contentState.value = ContentState.CONTENT
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    if (request?.isForMainFrame == true) viewModel.contentState.value = ContentState.ERROR
                }

                /**
                 * Web links stay in the page (the view model watches them); a link an app handles
                 * (a bank's, or this app's own return link) ends the page as its redirect does.
                 */
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean =
                    navigator.openExternalUri(activity, request.url, viewModel::onUrlChanged).also { handled -> if (handled) close() }
            }
            loadUrl(args.paymentParams.paymentUrl)
        }
    }

    /** Tells the payment method screen the form was visited (it checks the transaction) and goes back to it. */
    private fun close() {
        setFragmentResult("request_payment_form_visited", bundleOf("payment_form_visited" to true))
        findNavController().popBackStack()
    }

    /**
     * Clearing binding lets the view hierarchy be collected while the fragment instance outlives
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
