/*
 * Hosts the media benefits back-offer screen by inflating a view-binding layout, placing the
 * Compose screen driven by the view model inside it, and turning view model events into
 * navigation. Events are collected only while the view is at least STARTED, and any event whose
 * getContentIfNotHandled returns null is dropped. Each time the view is created, the current back
 * offer is also reported as shown.
 */
package ru.dorretro.feature.subscription.backoffer.media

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
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.payments.model.BackOffer
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.inapp.InAppLazyFactory
import org.koin.core.parameter.ParametersHolder
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferMediaBenefitsBinding

class BackOfferMediaBenefitsFragment : Fragment() {

    /**
     * Koin creates the view model lazily on first access, using the parameters from the cast
     * factory.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: BackOfferMediaBenefitsViewModel by viewModel(
        parameters = InAppLazyFactory(12, this) as () -> ParametersHolder,
    )

    private val args: BackOfferMediaBenefitsFragmentArgs by navArgs()
    /**
     * Resolved from the fragment's Koin scope on first use; synchronized initialization means
     * concurrent first accesses share one instance.
     */
    private val subscriptionFlowNavigator: SubscriptionFlowNavigator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { getKoinScope().get(SubscriptionFlowNavigator::class, null, null) }

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy reachable.
     */
    private var binding: FragmentBackOfferMediaBenefitsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val inflated: FragmentBackOfferMediaBenefitsBinding = FragmentBackOfferMediaBenefitsBinding
            .inflate(inflater, container, false)

        binding = inflated

        return inflated.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! relies on onCreateView having already set the binding.
        binding!!
            .apply {

                // Ties the composition to the view's lifecycle rather than the fragment's, so each
                // new view gets a fresh composition.
                val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

                contentView.setViewCompositionStrategy(strategy)
                contentView.setContent {
                    NpTheme(false) {
                        BackOfferMediaBenefitsScreen(viewModel)
                    }
                }

            }

        // Runs in the view lifecycle scope, and collection restarts whenever the view returns to
        // STARTED.
        viewModel
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach { event ->

                when (event) {

                    BackOfferMediaBenefitsUiEvent.Back -> {

                        // If the back stack has nothing to pop, the hosting activity is closed
                        // instead.
                        if (!findNavController().popBackStack()) activity?.finish()
                    }

                    BackOfferMediaBenefitsUiEvent.ContinueSuspend -> args
                        .params
                        .navigateToNextBackOffer(findNavController())

                    BackOfferMediaBenefitsUiEvent.KeepSubscription -> {

                        subscriptionFlowNavigator.navigateToSubscriptions(requireContext())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // checkNotNull throws if no current back offer is set, and !! throws if showId is null.
        // The report runs in viewModelScope, so it outlives this view and is sent again on each
        // view recreation.
        with(viewModel) {

            val currentBackOffer: BackOffer = checkNotNull(params.currentBackOffer)

            postBackOffersShownUseCase(
                PostBackOffersShownPayload(
                    id = currentBackOffer.id,
                    showId = params.showId!!.value
                )
            ).launchIn(viewModelScope)
        }
    }
}
