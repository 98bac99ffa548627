/*
 * Runs a web-based captcha step of phone sign-in and moves to the one-time-code screen once a
 * token arrives. The custom view's web view reports load results through webViewClientImpl, which
 * sets the view model's content state. The contentState observer swaps the visible group and
 * reloads the captcha on LOADING. Tokens from the view go to saveTokenAndRequestOtp, and
 * navigation happens when captchaTokenEvent fires. onViewCreated installs the web client and
 * listeners before it starts the observers, then applies insets.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.databinding.FragmentAuthCaptchaBinding
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.DimensUtils

class AuthCaptchaFragment : Fragment(), AndroidScopeComponent {
    /**
     * Koin scope tied to this fragment's lifetime, which AndroidScopeComponent requires.
     */
    override val scope: Scope by fragmentScope()
    /**
     * Lazy, so arguments are read on first access; fromBundle throws IllegalArgumentException if
     * "phone" is missing or null.
     */
    internal val args: AuthCaptchaFragmentArgs by lazy { AuthCaptchaFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Non-null only between onCreateView and onDestroyView; initViews and initInsets use !! and so
     * must run only inside that window.
     */
    var binding: FragmentAuthCaptchaBinding? = null
    private val viewModel: AuthCaptchaViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAuthCaptchaBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree; observers use binding?.
        // so any late emission does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        initInsets()
    }


    private fun initViews() {
        with(binding!!) {
            btnBack.setOnClickListener { findNavController().popBackStack() }

            view.apply {
                setWebViewClient(webViewClientImpl)
                // Every token the captcha view produces goes to the view model, which stores it
                // and asks for the code.
                setOnGetTokenListener(viewModel::saveTokenAndRequestOtp)
            }

            errorView.setActionCallback(viewModel::retry)
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when initViews installs it.
     */
    private val webViewClientImpl = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.run {
                // Shows ERROR if the page itself failed during this load, otherwise CONTENT.
                setContentState(if (hasError) ContentState.ERROR else ContentState.CONTENT)
            }
        }


        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
            // Only main-frame failures count; a failed image or script request leaves the state as
            // it was.
            if (request?.isForMainFrame == true) viewModel.run {
                // Set before the later onPageFinished for this load, so that callback keeps ERROR
                // instead of switching back to CONTENT.
                hasError = true
                setContentState(ContentState.ERROR)
            }
            super.onReceivedError(view, request, error)
        }
    }


    private fun initViewModel() {

        // LiveData sends the current value to a new observer, so after the view is recreated a
        // pending LOADING state reloads the captcha again.
        viewModel.contentState.observe(viewLifecycleOwner) {
            binding?.contentGroup?.currentState = it
            if (it == ContentState.LOADING) binding?.view?.resetAndLoadCaptcha()
        }

        // Any result value, whatever its content, resets the captcha so a fresh token must be
        // solved.
        viewModel.resultState.observe(viewLifecycleOwner) {
            binding?.view?.resetAndLoadCaptcha()
        }

        viewModel.captchaTokenEvent.observe(viewLifecycleOwner) {
            // The event's own value is ignored; if tokenFlow holds null, nothing happens and the
            // screen stays.
            val token = viewModel.tokenFlow.value ?: return@observe
            findNavController()
                .navigate(
                    AuthCaptchaFragmentDirections.actionAuthCaptchaToAuthByOtp(
                        null,
                        CaptchaToken(token),
                    )
                )
        }
    }


    private fun initInsets() {
        val toolbarHeight = DimensUtils.dpToPx(requireContext(), 56f)

        // Places the guideline below the status bar and toolbar, e.g. a 24 px status bar and a 112
        // px toolbarHeight give 136 px.
        binding!!.guideline.doOnApplyWindowInsets { view, insets ->
            (view as Guideline).setGuidelineBegin(
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + toolbarHeight
            )
        }

        // The spacers take the navigation bar and status bar heights so content clears both system
        // bars.
        binding!!.bottomSpacer.doOnApplyWindowInsets { view, insets ->
            view.updateLayoutParams { height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom }
        }

        binding!!.topSpacer.doOnApplyWindowInsets { view, insets ->
            view.updateLayoutParams { height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }
        }

        // 519 is the system bars insets type mask
        binding!!.container.applyInsetsPadding(insetsType = 519)
    }
}
