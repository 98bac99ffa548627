/*
 * Shows the suspend-subscription Compose screen in a fragment's view and turns the screen's back
 * and next callbacks into navigation. The view binding exists only from onCreateView to
 * onDestroyView, and onViewCreated needs it set.
 */
package ru.dorretro.feature.subscription.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.isResumed
import ru.dorretro.feature.subscription.databinding.FragmentSuspendSubscriptionBinding
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class SuspendSubscriptionFragment() : Fragment() {

    /**
     * Cleared in onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    private var binding: FragmentSuspendSubscriptionBinding? = null

    private val viewModel: SuspendSubscriptionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentSuspendSubscriptionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.tariffView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    SuspendSubscriptionScreen(
                        onBackClick = ::onBackClick,
                        onNavigateNext = ::onNavigateNext,
                    )
                }
            }
        }
    }

    private fun onBackClick() {
        // popBackStack returns false when nothing can be popped; the host activity is then
        // finished.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    private fun onNavigateNext(params: SuspendSubscriptionParams) {
        // Navigates only while the view lifecycle is at least RESUMED, so a request arriving after
        // the screen is paused is dropped.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            params.navigateToNextBackOffer(findNavController())
        }
    }
}
