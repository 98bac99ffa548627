/*
 * Hosts the password-editing Compose screen in a fragment. Its view model is built from the
 * passwordSet navigation argument, and the screen's submit and validity callbacks go to an
 * EditPasswordListener supplied by the host.
 */
package ru.dorretro.feature.settings.userinfo.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.settings.userinfo.EditPasswordListener
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class EditPasswordFragment : Fragment() {
    private val args: EditPasswordFragmentArgs by navArgs()
    /**
     * The passwordSet flag is passed to the view model as a Koin parameter. Reading args fails if
     * the argument bundle lacks that key.
     */
    private val viewModel: EditPasswordViewModel by viewModel { parametersOf(args.passwordSet) }
    /**
     * Resolved lazily on first use: the host (parent fragment or activity) is known only once the
     * fragment is attached.
     */
    private val listener: EditPasswordListener by lazy { with(FragmentListenerUtils) { requireListener(EditPasswordListener::class.java) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // These are bound references, so building them evaluates listener at this
                    // point and triggers its lazy lookup while the fragment is attached.
                    EditPasswordScreen(
                        viewModel,
                        listener::onPasswordSubmit,
                        listener::onPasswordValidityChange,
                    )
                }
            }
        }
    }
}
