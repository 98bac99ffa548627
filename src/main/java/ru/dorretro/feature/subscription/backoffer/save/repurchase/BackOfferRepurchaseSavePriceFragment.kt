/*
 * Hosts a Compose screen inside a view-binding layout and turns the view model's one-shot events
 * into navigation. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated depends on that. Events are collected only while the view is at least STARTED, and
 * each one is unwrapped once. Every branch first publishes a fragment result under
 * REQUEST_KEY_RESUME with a scroll_to_top flag, then navigates. onViewCreated also reports that
 * the current back offer was shown.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceUiEvent.Back
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceUiEvent.BuyLongerTariff
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceUiEvent.SaveCurrentPrice
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferSaveCurrentPriceBinding

internal class BackOfferRepurchaseSavePriceFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the `!!` in onViewCreated holds
     * only inside that window.
     */
    internal var binding: FragmentBackOfferSaveCurrentPriceBinding? = null

    val viewModel by viewModel<BackOfferRepurchaseSavePriceViewModel>()

    /**
     * Resolved from the Koin scope on first access, which happens in the SaveCurrentPrice branch.
     */
    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<SubscriptionFlowNavigator>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBackOfferSaveCurrentPriceBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            contentView.run {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, not
                // when the view is detached from the window.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    BackOfferRepurchaseSavePriceScreen()
                }
            }
        }

        // Collection stops below STARTED and restarts when the view is started again. mapNotNull
        // drops events that were already handled, so a restart does not repeat a navigation.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    // Each branch sets the result before navigating, so the listener receives it
                    // whichever screen comes next.
                    SaveCurrentPrice -> {
                        setFragmentResult(REQUEST_KEY_RESUME, bundleOf("scroll_to_top" to false))
                        navigator.navigateToSubscriptions(requireContext())
                    }

                    ContinueSuspend -> {
                        setFragmentResult(REQUEST_KEY_RESUME, bundleOf("scroll_to_top" to false))
                        viewModel.params.navigateToNextBackOffer(findNavController())
                    }

                    Back -> {
                        setFragmentResult(REQUEST_KEY_RESUME, bundleOf("scroll_to_top" to false))
                        // popBackStack returns false when there is nothing to pop; the activity is
                        // then finished so Back still leaves the screen.
                        if (findNavController().popBackStack().not()) {
                            activity?.finish()
                        }
                    }

                    is BuyLongerTariff -> {
                        // This is the only branch that asks the listener to scroll to the top.
                        setFragmentResult(REQUEST_KEY_RESUME, bundleOf("scroll_to_top" to true))
                        findNavController().navigateSafely(
                            direction = BackOfferRepurchaseSavePriceFragmentDirections
                                .actionRepurchaseSavePriceToPayment(
                                    PaymentMethodInput.create(
                                        tariff = event.tariff,
                                        startFlow = StartFlow.SUBSCRIPTION,
                                    ),
                                ),
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // checkNotNull throws IllegalStateException if no back offer is set, and the `!!` on
        // showId throws NullPointerException, so both must be present in params.
        val offerId = checkNotNull(viewModel.params.currentBackOffer).id
        val showId = viewModel.params.showId!!.value
        // Launched in viewModelScope, so the report is not cancelled when the view is destroyed.
        // It is sent again each time the view is created.
        viewModel.postBackOffersShownUseCase(PostBackOffersShownPayload(offerId, showId))
            .launchIn(viewModel.viewModelScope)
    }

    companion object {
        /**
         * The key listeners must register with to receive the scroll_to_top result.
         */
        private const val REQUEST_KEY_RESUME = "request_result"
    }
}
