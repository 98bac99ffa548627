/*
 * Hosts the back-offer tariff benefits screen: it inflates a binding whose ComposeView renders
 * BackOfferTariffBenefitsScreen, then routes one-shot view model events to navigation. Events are
 * collected only while the view lifecycle is at least STARTED, and those for which
 * getContentIfNotHandled returns null are dropped. Back pops the stack or finishes the activity,
 * suspend and error events move on to the next back offer, and a chosen tariff opens payment. On
 * the first creation of the view it also reports the current offer as shown.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferTariffBenefitsBinding

class BackOfferTariffBenefitsFragment : Fragment() {

    /**
     * Koin creates the view model lazily with the nav params as its parameter, so args is read on
     * first access and the arguments bundle must already hold params.
     */
    private val viewModel: BackOfferTariffBenefitsViewModel by viewModel { parametersOf(args.params) }
    internal val args: BackOfferTariffBenefitsFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var binding: FragmentBackOfferTariffBenefitsBinding? = null
    /**
     * Stops a second report when the same fragment instance recreates its view, for example after
     * returning from the back stack, where savedInstanceState is null again.
     */
    private var isOfferShownReported = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBackOfferTariffBenefitsBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! holds because onCreateView set the binding just before this call.
        binding!!.contentView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, matching the
            // binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    BackOfferTariffBenefitsScreen(viewModel = viewModel)
                }
            }
        }

        viewModel
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    BackOfferTariffBenefitsUiEvent.Back -> {
                        val isPopped = findNavController().popBackStack()

                        // popBackStack returns false when there is nothing left to pop, so the
                        // host activity is finished instead.
                        if (!isPopped) {
                            activity?.finish()
                        }
                    }
                    BackOfferTariffBenefitsUiEvent.SuspendSubscription,
                    is BackOfferTariffBenefitsUiEvent.Error,
                    -> {
                        // Suspend and error share one path: the params decide which back offer
                        // comes next.
                        args.params.navigateToNextBackOffer(findNavController())
                    }
                    is BackOfferTariffBenefitsUiEvent.ChooseTariff -> {
                        val input = PaymentMethodInput.create(
                            tariff = event.tariff,
                            startFlow = StartFlow.SUBSCRIPTION
                        )

                        val navDirections = BackOfferTariffBenefitsFragmentDirections
                            .actionTariffBenefitsToPayment(input)

                        findNavController().navigateSafely(navDirections)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Reporting the offer as shown runs in the view model scope, so it survives this view
        // being destroyed; it runs only on the first onViewCreated of this screen.
        if (savedInstanceState == null && !isOfferShownReported) {
            isOfferShownReported = true
            with(viewModel) {
                // checkNotNull throws IllegalStateException when params has no current offer, and
                // showId!! throws NullPointerException when the show id is missing.
                val offer = checkNotNull(params.currentBackOffer)

                val payload = PostBackOffersShownPayload(
                    id = offer.id,
                    showId = params.showId!!.value
                )

                // The flow's result is not observed here.
                postBackOffersShownUseCase(payload).launchIn(viewModelScope)
            }
        }
    }
}
