/*
 * Hosts the connection-time screen: the fragment inflates a view-binding layout, puts
 * ChooseConnectionTimeScreen into its compose view, and turns one-shot view model events into
 * navigation. Back pops the back stack and Close finishes the activity. Chat first notifies the
 * host activity and then navigates to the chat destination with the event's input. Event
 * collection is tied to the view lifecycle, so it starts in onViewCreated and stops with the view.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import ru.evlarex.dorretro.databinding.FragmentChooseConnectionTimeBinding
import ru.evlarex.dorretro.presentation.telemed.TelemedChooseConnectionTimeListener
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class ChooseConnectionTimeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentChooseConnectionTimeBinding? = null
    /**
     * The host activity must implement the listener. The cast runs on first use, in the Chat
     * branch, and throws there otherwise.
     */
    private val listener by lazy {
        requireActivity() as TelemedChooseConnectionTimeListener
    }
    private val viewModel by viewModel<ChooseConnectionTimeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChooseConnectionTimeBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.secondComposeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ChooseConnectionTimeScreen(viewModel)
                }
            }
        }

        // Events are collected only while the view is at least STARTED, and those whose
        // getContentIfNotHandled returns null are dropped.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    ChooseConnectionTimeUiEvent.Back -> findNavController().popBackStack()
                    // If the fragment is no longer attached, activity is null and nothing happens.
                    ChooseConnectionTimeUiEvent.Close -> activity?.finish()
                    is ChooseConnectionTimeUiEvent.Chat -> {
                        listener.onConnectionTimeChosen()
                        findNavController()
                            .navigateSafely(
                                ChooseConnectionTimeFragmentDirections.actionConnectionTimeToChat(event.input)
                            )
                    }

                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
