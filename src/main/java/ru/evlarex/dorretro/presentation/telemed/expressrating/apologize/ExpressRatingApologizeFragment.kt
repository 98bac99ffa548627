/*
 * Hosts the apologize screen in a fragment. onCreateView returns a ComposeView that draws the
 * screen in the light theme. onViewCreated registers a back handler that finishes the hosting
 * activity.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.apologize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.dorretro.core.compose.theme.NpTheme

class ExpressRatingApologizeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                NpTheme(darkTheme = false) {
                    // Keyed on the fragment, so the handler is rebuilt only if a different
                    // fragment instance hosts this composition.
                    val onButtonClick = remember(this@ExpressRatingApologizeFragment) {
                        ApologizeInvoker(0, this@ExpressRatingApologizeFragment)
                    }
                    ExpressRatingApologizeScreen(onButtonClick = { onButtonClick() })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back finishes the whole activity. If the fragment is detached, activity
                        // is null and nothing happens.
                        activity?.finish()
                    }
                },
            )
    }
}
