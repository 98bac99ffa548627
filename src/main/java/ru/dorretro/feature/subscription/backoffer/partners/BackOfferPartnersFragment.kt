/*
 * Hosts the partner back offer as Compose inside a view-binding layout and routes its three taps.
 * Keep goes to the subscriptions screen through the navigator, continue asks params for the next
 * back offer, and back pops the nav stack or ends the activity. Each time the view is created, the
 * fragment also reports the current offer as shown through the view model's use case.
 */
package ru.dorretro.feature.subscription.backoffer.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferPartnersBinding
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload

/**
 * The partner discounts back offer: keeping the subscription returns to the subscriptions screen,
 * continuing moves on to the next back offer of the suspend flow.
 */
class BackOfferPartnersFragment : Fragment() {

    internal val navArgs: BackOfferPartnersFragmentArgs by navArgs()
    /**
     * The view model is built with the params from the navigation arguments, read when it is first
     * created.
     */
    private val viewModel: BackOfferPartnersViewModel by viewModel { parametersOf(navArgs.params) }
    private val navigator: SubscriptionFlowNavigator by inject()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentBackOfferPartnersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newBinding = FragmentBackOfferPartnersBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.contentView.apply {
            // The composition is disposed with the view tree's lifecycle, which follows the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferPartnersScreen(
                        onKeepSubscriptionClick = ::onKeepSubscriptionClick,
                        onContinueSuspendClick = ::onContinueSuspendClick,
                        onBackClick = ::onBackClick,
                    )
                }
            }
        }

        val params = viewModel.params
        // Requires a current back offer and a showId: checkNotNull throws IllegalStateException
        // and !! throws NullPointerException. launchIn on the view-model scope lets the post run
        // on after the view is destroyed.
        viewModel.postBackOffersShownUseCase(
            PostBackOffersShownPayload(
                id = checkNotNull(params.currentBackOffer).id,
                showId = params.showId!!.value,
            )
        ).launchIn(viewModel.viewModelScope)
    }

    private fun onKeepSubscriptionClick() {
        navigator.navigateToSubscriptions(requireContext())
    }

    private fun onContinueSuspendClick() {
        viewModel.params.navigateToNextBackOffer(findNavController())
    }

    private fun onBackClick() {
        // popBackStack returns false when nothing can be popped, and then the activity is closed.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
