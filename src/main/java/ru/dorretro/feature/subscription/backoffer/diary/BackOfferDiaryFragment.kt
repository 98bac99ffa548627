/*
 * Hosts a Compose back-offer screen inside a view-binding layout, backed by a view model built
 * from the navigation arguments' params. In onCreateView the binding is inflated, onViewCreated
 * uses it, and onDestroyView clears it, so it is only valid between those calls. onViewCreated
 * also collects one-shot UI events from the view model to go back, move to the next back-offer, or
 * open subscriptions. Each time the view is created it posts that the current back-offer was
 * shown.
 */
package ru.dorretro.feature.subscription.backoffer.diary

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
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferDiaryBinding
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload

class BackOfferDiaryFragment : Fragment() {

    internal val navArgs: BackOfferDiaryFragmentArgs by navArgs()
    /**
     * The lambda supplies navArgs.params as a construction parameter, so the arguments must be
     * readable when the view model is first accessed.
     */
    private val viewModel: BackOfferDiaryViewModel by viewModel { parametersOf(navArgs.params) }
    private val navigator: SubscriptionFlowNavigator by inject()

    /**
     * Nullable so the layout is not held after the view is destroyed while the fragment instance
     * lives on.
     */
    private var binding: FragmentBackOfferDiaryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentBackOfferDiaryBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The !! depends on onCreateView having set the binding just before this call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = binding!!.run {
        contentView.run {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // on onDestroyView rather than only when the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferDiaryScreen(
                        viewModel = viewModel,
                    )
                }
            }
        }

        // Collection runs only while the view is at least STARTED and stops when the view's
        // lifecycle scope ends; events whose getContentIfNotHandled returns null are dropped.
        viewModel.eventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach {
                when (it) {
                    BackOfferDiaryUiEvent.Back -> {
                        // If there is nothing left on the back stack to pop, the whole activity is
                        // closed instead.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }

                    BackOfferDiaryUiEvent.ContinueSuspend -> {
                        navArgs.params.navigateToNextBackOffer(findNavController())
                    }

                    BackOfferDiaryUiEvent.KeepDiaries -> {
                        navigator.navigateToSubscriptions(requireContext())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Both values must be present: checkNotNull throws IllegalStateException and !! throws
        // NullPointerException if either is null.
        val backOffer = checkNotNull(viewModel.params.currentBackOffer)

        val showId = viewModel.params.showId!!

        val payload = PostBackOffersShownPayload(backOffer.id, showId.value)

        // Launched in the view model's scope, so the request is not cancelled with the view; it is
        // posted again whenever the view is recreated.
        viewModel.postBackOffersShownUseCase(payload)
            .launchIn(viewModel.viewModelScope)
    }
}
