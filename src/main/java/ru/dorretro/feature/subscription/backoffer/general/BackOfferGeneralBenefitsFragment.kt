/*
 * Hosts a Compose screen inside a view-binding layout, turns the view model's one-shot UI events
 * into navigation, and reports the current back offer as shown. The view model is built from the
 * navigation arguments' params. Event collection and the shown report are both started in
 * onViewCreated, so they run again each time the fragment's view is recreated.
 */
package ru.dorretro.feature.subscription.backoffer.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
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
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferGeneralBenefitsBinding
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload

class BackOfferGeneralBenefitsFragment : Fragment() {

    /**
     * Lazy delegate, so args.params is read only on first access, once the fragment's arguments
     * are available.
     */
    private val viewModel: BackOfferGeneralBenefitsViewModel by viewModel { parametersOf(args.params) }
    internal val args: BackOfferGeneralBenefitsFragmentArgs by navArgs()
    private val flowNavigator: SubscriptionFlowNavigator by inject()

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding does not outlive the
     * view it inflated.
     */
    private var binding: FragmentBackOfferGeneralBenefitsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentBackOfferGeneralBenefitsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion holds because onCreateView has already set the binding.
        binding!!.contentView.apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, which
            // can outlive its view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferGeneralBenefitsScreen(viewModel)
                }
            }
        }

        // Collected only while the view is at least STARTED; getContentIfNotHandled drops events
        // already consumed, so collecting again after a restart does not replay them.
        viewModel.eventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    BackOfferGeneralBenefitsUiEvent.Back -> {
                        // When there is nothing to pop, for example on the first destination, the
                        // host activity is closed instead.
                        if (!findNavController().popBackStack()) activity?.finish()
                    }

                    BackOfferGeneralBenefitsUiEvent.KeepSubscription -> {
                        flowNavigator.navigateToSubscriptions(requireContext())
                    }

                    BackOfferGeneralBenefitsUiEvent.ContinueSuspend -> {
                        // The params object chooses the next destination.
                        args.params.navigateToNextBackOffer(findNavController())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Report that the back offer has been shown
        viewModel.run {
            // checkNotNull throws IllegalStateException if there is no current back offer, and the
            // showId assertion throws if showId is null; the report is launched in viewModelScope,
            // so it is not cancelled when the view is destroyed.
            val params = params
            PostBackOffersShownPayload(
                id = checkNotNull(params.currentBackOffer).id,
                showId = params.showId!!.value,
            ).let(postBackOffersShownUseCase::invoke).launchIn(viewModelScope)
        }
    }
}
