/*
 * Hosts the peak-hours Compose screen inside a view-based fragment and turns one-shot events from
 * PeakHoursViewModel into navigation. onCreateView inflates the binding, onViewCreated puts
 * PeakHoursScreen into its compose view and starts collecting events, and onDestroyView drops the
 * binding. Each event leads back, to chat or operator choice with its input, out of the activity,
 * or to the extended subscription landing.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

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
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.dorretro.databinding.FragmentPeakHoursBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity

class PeakHoursFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the !! reads below throw if used outside
     * that window.
     */
    private var binding: FragmentPeakHoursBinding? = null

    private val viewModel by viewModel<PeakHoursViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPeakHoursBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, while it sits on the back stack, stops holding the destroyed
        // view hierarchy.
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner, here the fragment's
            // view lifecycle, is destroyed, not when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    PeakHoursScreen(viewModel)
                }
            }
        }
        // Collection runs only while the view is at least STARTED and restarts on the next start;
        // launchIn on the view lifecycle scope cancels it for good when the view is destroyed.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull {
                // A null from getContentIfNotHandled is dropped by mapNotNull, so the when below
                // only sees unwrapped events.
                it.getContentIfNotHandled()
            }.onEach { event ->
                when (event) {
                    PeakHoursUiEvent.Back -> {
                        findNavController().popBackStack()
                    }
                    PeakHoursUiEvent.Close -> {
                        // Ends the whole hosting activity, not just this destination; does nothing
                        // once the fragment has no activity.
                        activity?.finish()
                    }
                    is PeakHoursUiEvent.Chat -> {
                        findNavController().navigateSafely(
                            PeakHoursFragmentDirections.ActionPeakHoursToChat(event.input)
                        )
                    }
                    is PeakHoursUiEvent.ChooseOperator -> {
                        findNavController().navigateSafely(
                            PeakHoursFragmentDirections.ActionPeakHoursToChooseOperator(event.input)
                        )
                    }
                    PeakHoursUiEvent.Landing -> {
                        // Starts a separate activity with fixed flow, extension and start
                        // destination; requireContext throws if the fragment is detached.
                        ExtendedSubscriptionLandingActivity.start(
                            requireContext(),
                            startFlow = StartFlow.SUBSCRIPTION_WAITING_SCREEN,
                            boostedExtension = ExtendedTariffExtension.QUEUE_PRIORITY,
                            paymentStartDest = SubscriptionStartDestination.PEAK_HOURS,
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
