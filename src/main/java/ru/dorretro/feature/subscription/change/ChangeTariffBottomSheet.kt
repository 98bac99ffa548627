/*
 * Hosts the Compose ChangeTariff screen inside a view-binding bottom sheet and turns the view
 * model's payment events into navigation. The binding is inflated in onCreateView, given Compose
 * content in onViewCreated, and released in onDestroyView. Koin builds the view model with the
 * start destination read from the fragment arguments. Events are collected only while the view
 * lifecycle is at least STARTED. A payment event either launches SubscriptionActivity and
 * dismisses the sheet, or navigates within the current nav graph.
 */
package ru.dorretro.feature.subscription.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.databinding.BottomSheetChangeTariffBinding

public class ChangeTariffBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that through
     * the !! below.
     */
    private var binding: BottomSheetChangeTariffBinding? = null

    /**
     * Lazy, so arguments are read only when the view model is first created.
     */
    private val lazyState: Lazy<ChangeTariffInput> = lazy { ChangeTariffBottomSheetArgs.fromBundle(requireArguments()).input }

    /**
     * The start destination becomes the view model's parameter, so arguments must be set before
     * viewModel is first read.
     */
    private val viewModel: ChangeTariffViewModel by viewModel {
        parametersOf(lazyState.value.startDestination)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the activity's inflater rather than the one passed in, and never attaches
        // to container.
        return BottomSheetChangeTariffBinding.inflate(requireActivity().layoutInflater)
            .apply { binding = this }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.contentView.apply {
            // Ties disposal of the composition to the view lifecycle, so it matches the binding's
            // lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // Keying remember on the fragment keeps one dismiss reference across
                    // recompositions instead of a new one each time.
                    ChangeTariff(
                        onDismiss = remember(this@ChangeTariffBottomSheet) { this@ChangeTariffBottomSheet::dismiss },
                        model = viewModel,
                        modifier = Modifier.imePadding(),
                    )
                }
            }
        }

        // mapNotNull drops every event for which getContentIfNotHandled yields null, so only those
        // results reach the when below.
        viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach {
                when (it) {
                    is ChangeTariffNavigateEvent.Payment -> {
                        // The branch depends on the view model's destination, not on the
                        // startDestination carried in the event's input.
                        when (viewModel.destination) {
                            SubscriptionStartDestination.DORRETRO_PLUS -> {
                                SubscriptionActivity.start(
                                    context = requireContext(),
                                    input = SubscriptionInput.Payment(
                                        paymentInput = it.input,
                                        startFlow = it.input.startFlow,
                                        startDestination = it.input.startDestination,
                                    ),
                                )
                                // Only this branch dismisses the sheet, after the payment flow has
                                // been handed to the new activity.
                                dismiss()
                            }

                            else -> {
                                // Any other destination stays in this nav graph and passes the
                                // event's input to the payment method selection screen.
                                findNavController().navigateSafely(
                                    direction = ChangeTariffBottomSheetDirections
                                        .actionChangeTariffToPaymentMethodSelection(
                                            it.input
                                        )
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
