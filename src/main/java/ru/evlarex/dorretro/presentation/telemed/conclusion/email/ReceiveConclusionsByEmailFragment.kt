/*
 * Hosts a Compose screen inside a view-binding layout and turns the view model's one-shot events
 * into navigation. onCreateView inflates the binding and keeps it until onDestroyView clears it.
 * Between those calls, onViewCreated uses it to set the Compose content and to start collecting
 * eventFlow in the view lifecycle scope. A Close event pops the back stack or finishes the
 * activity. A sending-allowed event moves to the success destination with the email and the sent
 * flag.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentReceiveConclusionsByEmailBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class ReceiveConclusionsByEmailFragment : Fragment() {
    private val viewModel: ReceiveConclusionsByEmailViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: FragmentReceiveConclusionsByEmailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentReceiveConclusionsByEmailBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ReceiveConclusionsByEmailScreen(viewModel, Modifier)
                }
            }
        }

        // One-shot events are only handled while the view is at least started
        viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    // Collection is paused below STARTED and cancelled with the view's lifecycle
                    // scope, and mapNotNull skips any event whose getContentIfNotHandled result is
                    // null.
                    ReceiveConclusionsByEmailEvent.Close -> {
                        // navigateUp returns false when there is no destination to go back to, so
                        // the hosting activity is closed instead.
                        if (!findNavController().navigateUp()) {
                            activity?.finish()
                        }
                    }

                    is ReceiveConclusionsByEmailEvent.SendingEmailConclusionsAllowed -> {
                        // The success destination receives the email and the flag from the event.
                        findNavController().navigateSafely(
                            ReceiveConclusionsByEmailFragmentDirections.actionReceiveConclusionsByEmailToSuccess(
                                email = event.email,
                                isConclusionSent = event.isConclusionSent
                            )
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
