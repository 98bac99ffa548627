/*
 * Hosts the compare-prices back-offer screen by inflating a view binding, drawing the Compose
 * screen inside it and turning view model events into navigation. The view model is built from the
 * navigation argument params, and the same params decide where ContinueSuspend leads. Events are
 * collected only while the view is at least STARTED, and getContentIfNotHandled lets each event be
 * acted on once. The binding exists only from onCreateView until onDestroyView.
 */
package ru.dorretro.feature.subscription.backoffer.price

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
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferComparePricesBinding

class BackOfferComparePricesFragment : Fragment() {

    /**
     * Koin passes navArgs.params to the view model, so the arguments must be readable when the
     * view model is first accessed.
     */
    private val viewModel: BackOfferComparePricesViewModel by viewModel {
        parametersOf(navArgs.params)
    }
    internal val navArgs: BackOfferComparePricesFragmentArgs by navArgs()

    private val flowNavigator by inject<SubscriptionFlowNavigator>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view hierarchy.
     */
    private var binding: FragmentBackOfferComparePricesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentBackOfferComparePricesBinding.inflate(inflater, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreateView having set the binding just before this call.
        val binding = this.binding!!

        binding.contentView.apply {
            // Disposes the composition when the view lifecycle owner is destroyed, which matches
            // the lifetime of the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferComparePricesScreen(viewModel = viewModel)
                }
            }
        }

        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    BackOfferComparePricesUiEvent.Back -> {
                        // If the back stack has nothing to pop, the hosting activity is closed
                        // instead.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }
                    BackOfferComparePricesUiEvent.KeepSubscription -> {
                        flowNavigator.navigateToSubscriptions(requireContext())
                    }

                    BackOfferComparePricesUiEvent.ContinueSuspend -> {
                        // The next back-offer destination is chosen by the params this fragment
                        // was opened with.
                        navArgs.params.navigateToNextBackOffer(findNavController())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on every view creation, so recreating this fragment's view logs the event again.
        viewModel.logPostBackOfferShown()
    }
}
