/*
 * Hosts the email-editing screen as Compose content inside a fragment. The email from the
 * navigation arguments seeds the view model, and the screen's back and edit events go to a
 * listener implemented by the host.
 */
package ru.dorretro.feature.settings.userinfo.email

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
import ru.dorretro.feature.settings.userinfo.EditEmailListener
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * Экран изменения Email
 *
 */
class EditEmailFragment : Fragment() {

    /**
     * Read from the fragment's arguments bundle, so it is only valid once the fragment has its
     * arguments.
     */
    private val navArgs: EditEmailFragmentArgs by navArgs()

    private val viewModel: EditEmailViewModel by viewModel {
        // Used only when Koin first creates this fragment-scoped view model; a retained instance
        // keeps its original email.
        parametersOf(navArgs.email)
    }
    /**
     * The listener is the host (parent fragment or activity) and is read only on the main thread,
     * so no lazy locking is needed.
     */
    private val listener: EditEmailListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditEmailListener::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(
        context = inflater.context,
    ).apply {
        // The composition is released with the fragment's view lifecycle, not when the view
        // detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                // The bound references read listener when this composes, so the host is looked up
                // then.
                EditEmailScreen(
                    viewModel = viewModel,
                    onBackClick = listener::onDismiss,
                    onEmailEdit = listener::onEmailChange
                )
            }
        }
    }

}
