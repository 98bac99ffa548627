/*
 * Hosts the slowing-warning screen and turns its view model's one-shot events into navigation. The
 * fragment inflates a binding whose compose view renders SymptomatorSlowingWarningScreen with the
 * Koin-provided view model. Events flow from viewModel.events through a lifecycle gate and a
 * handled-once filter into a when block. That block either moves within the nav graph or hands off
 * to SymptomatorFlowNavigator. The binding lives only between onCreateView and onDestroyView, and
 * event collection is tied to the view lifecycle, so both start again whenever the view is
 * recreated.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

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
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentSymptomatorSlowingWarningBinding

internal class SymptomatorSlowingWarningFragment : Fragment() {

    /**
     * Resolved from Koin on first use; SYNCHRONIZED makes concurrent first accesses share a single
     * instance.
     */
    private val navigator: SymptomatorFlowNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private val viewModel: SymptomatorSlowingWarningViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView drops the
     * reference to the view hierarchy, because the fragment itself can outlive its view, for
     * example while on the back stack.
     */
    private var binding: FragmentSymptomatorSlowingWarningBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSymptomatorSlowingWarningBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(binding).contentView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the screen
            // is torn down with the fragment's view rather than when the view is merely detached
            // from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    SymptomatorSlowingWarningScreen(viewModel = viewModel)
                }
            }
        }
        // Collection runs only while the view is at least STARTED and runs in the view's
        // lifecycleScope, so it is cancelled with the view. getContentIfNotHandled yields null for
        // an event that was already consumed, and mapNotNull drops it, so a re-collected event is
        // not acted on twice.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    is SymptomatorSlowingWarningUiEvent.Chat -> {
                        // Hands the event's draftId to the navigator; requireContext throws if the
                        // fragment is not attached at that moment.
                        navigator.openSymptomatorForResult(
                            requireContext(),
                            event.draftId,
                        )
                    }

                    is SymptomatorSlowingWarningUiEvent.AskQuestions -> {
                        // Stays inside this nav graph: the event's params become the argument
                        // bundle of the questions destination through the directions class.
                        findNavController().navigateSafely(
                            direction = SymptomatorSlowingWarningFragmentDirections
                                .actionSlowingWarningToQuestions(
                                    params = event.params
                                )
                        )
                    }

                    // Pops back to the previous destination in the fragment's nav graph.
                    SymptomatorSlowingWarningUiEvent.Back -> {
                        findNavController().navigateUp()
                    }

                    SymptomatorSlowingWarningUiEvent.Close -> {
                        // Leaves this graph for the symptomator results through the navigator,
                        // passing no data from the event.
                        navigator.openSymptomatorResults(requireContext())
                    }

                    SymptomatorSlowingWarningUiEvent.Landing -> {
                        // Enters the subscription flow marked as started from the ban warning at
                        // the slowing-warning destination, with the monthly consultations-limit
                        // tariff extension.
                        navigator.openSubscriptionFlow(
                            context = requireContext(),
                            startFlow = StartFlow.BAN_WARNING,
                            startDestination = SubscriptionStartDestination.SLOWING_WARNING,
                            tariffType = ExtendedTariffExtension
                                .CONSULTATIONS_LIMIT_MONTH
                        )
                    }
                }
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)
    }
}
