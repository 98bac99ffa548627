/*
 * Hosts a Compose screen inside a view-binding layout and turns one-shot events from the view
 * model into navigation. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated depends on it being set. Events are collected only while the view lifecycle is at
 * least STARTED. Each event passes through getContentIfNotHandled, and any null result is dropped.
 * The remaining events go either to the nav controller (back, questions) or to the injected
 * SymptomatorFlowNavigator (chat, subscription, results).
 */
package ru.dorretro.feature.telemed.symptomator.peak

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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentSymptomatorPeakHoursBinding

internal class SymptomatorPeakHoursFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy while it sits on the back stack.
     */
    private var binding: FragmentSymptomatorPeakHoursBinding? = null

    private val navigator: SymptomatorFlowNavigator by inject()

    private val viewModel by viewModel<SymptomatorPeakHoursViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Because also is inline, the return inside the lambda returns from onCreateView itself,
        // after the binding has been stored.
        FragmentSymptomatorPeakHoursBinding.inflate(inflater, container, false).also {
            binding = it
            return it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView has returned the root, so the binding is set here;
        // the !! would throw if this ran after onDestroyView.
        val binding = this.binding!!

        binding.contentView.apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so each recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    PeakHoursScreen(viewModel)
                }
            }
        }

        // flowWithLifecycle pauses collection below STARTED and resumes on return, and launchIn on
        // the view lifecycle scope cancels the collection when the view is destroyed.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    // Pops only this destination off the nav controller's back stack.
                    SymptomatorPeakHoursUiEvent.Back -> findNavController().popBackStack()
                    is SymptomatorPeakHoursUiEvent.AskQuestions -> findNavController().navigateSafely(
                        SymptomatorPeakHoursFragmentDirections.actionPeakHoursToQuestions(event.params),
                    )
                    is SymptomatorPeakHoursUiEvent.Chat -> navigator.openSymptomatorForResult(requireContext(), event.draftId)
                    // Opens the subscription flow with StartFlow.SUBSCRIPTION_WAITING_SCREEN,
                    // PEAK_HOURS as the start destination and QUEUE_PRIORITY as the tariff
                    // extension.
                    SymptomatorPeakHoursUiEvent.Landing -> {
                        navigator.openSubscriptionFlow(
                            requireContext(),
                            StartFlow.SUBSCRIPTION_WAITING_SCREEN,
                            SubscriptionStartDestination.PEAK_HOURS,
                            ExtendedTariffExtension.QUEUE_PRIORITY,
                        )
                    }
                    // Close does not pop the back stack; it opens the results screen through the
                    // navigator.
                    SymptomatorPeakHoursUiEvent.Close -> navigator.openSymptomatorResults(requireContext())
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
