/*
 * Hosts a Compose back-offer screen inside a fragment's view and turns the view model's one-shot
 * events into navigation. onCreateView inflates the binding, and onViewCreated sets the Compose
 * content, starts collecting events for the view's lifetime and reports that the offer was shown.
 * The binding exists only from onCreateView until onDestroyView, and the view model's params
 * supply both the shown payload and the next navigation step.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferSaveCurrentPriceBinding

class BackOfferSaveCurrentPriceFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` uses in onCreateView and
     * onViewCreated depend on that window.
     */
    private var binding: FragmentBackOfferSaveCurrentPriceBinding? = null

    private val viewModel by viewModel<BackOfferSaveCurrentPriceViewModel>()

    private val navigator by inject<SubscriptionFlowNavigator>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackOfferSaveCurrentPriceBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding!!) {
        // Ties disposal of the composition to the view tree's lifecycle, which matches the
        // binding's lifetime rather than the fragment's.
        contentView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        contentView.setContent {
            NpTheme(false) {
                // Keying remember on the fragment keeps one callback instance across
                // recompositions, so the screen is not handed a new lambda each time.
                BackOfferSaveCurrentPriceScreen(
                    onBackClick = remember(this@BackOfferSaveCurrentPriceFragment) { ::onBackClick },
                )
            }
        }

        // Events are collected only while the view lifecycle is at least STARTED, and mapNotNull
        // drops any event whose content comes back null.
        viewModel.eventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    BackOfferSaveCurrentPriceUiEvent.SaveCurrentPrice -> {
                        navigator.navigateToSubscriptions(
                            context = requireContext(),
                        )
                    }
                    // The params object decides where the next back offer lives and navigates with
                    // this fragment's controller.
                    BackOfferSaveCurrentPriceUiEvent.ContinueSuspend -> {
                        viewModel.params.navigateToNextBackOffer(
                            navController = findNavController(),
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        with(viewModel) {
            // Runs on every onViewCreated, so a recreated view reports again; checkNotNull throws
            // IllegalStateException when currentBackOffer is null, and `!!` throws
            // NullPointerException when showId is null; the flow runs in viewModelScope, so it can
            // outlive the view.
            postBackOffersShownUseCase(
                PostBackOffersShownPayload(
                    id = checkNotNull(params.currentBackOffer).id,
                    showId = params.showId!!.value,
                ),
            ).launchIn(viewModelScope)
        }
    }

    private fun onBackClick() {
        with(viewModel) {
            analyticsLogger.trackBackClick(
                params = params,
            )
            // popBackStack returns false when nothing is left to pop; the host activity is then
            // finished instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }
}
