package ru.evlarex.dorretro.presentation.auth.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

class AuthByOtpFragment : Fragment(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    /**
     * args is read lazily inside the factory, so it resolves only once the view model is first
     * created; the captcha token (if any) goes second, as the Koin definition reads it.
     */
    private val viewModel: AuthByOtpViewModel by viewModel { parametersOf(args, args.token) }

    private val args: AuthByOtpFragmentArgs by navArgs()

    /**
     * The host activity must implement AuthByOtpListener.
     */
    internal val listener by lazy { activity as AuthByOtpListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Resource-id tag on the compose view, set to false before composing
            setTag(R.id.consume_window_insets_tag, false)
            // Composition is disposed with the view lifecycle, not the fragment, so it is not left
            // bound to a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {

                    val state = viewModel.otpConfirmationState

                    OtpConfirmationScreen(
                        state,
                        listener::onUpClicked,
                        viewModel::resendOtp,
                        viewModel::login,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are observed with the view lifecycle so handlers stop when the view is destroyed.
        viewModel.loginEvent.observe(viewLifecycleOwner, AuthPhoneEventHandler(1, this))
    }
}
