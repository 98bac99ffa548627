/*
 * Shows a Compose screen inside a view-binding layout and wires its three button callbacks to
 * analytics logging and navigation. The view model is built from the suspend-subscription params
 * in the navigation arguments. Each time the view is created, the screen is composed and a "back
 * offers shown" event is posted for the current back offer. The binding lives only between
 * onCreateView and onDestroyView.
 */
package ru.dorretro.feature.subscription.backoffer.paramedical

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
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferParamedicalQuestionsBinding

class BackOfferParamedicalQuestionsFragment : Fragment() {
    /**
     * Non-null only while the fragment's view exists; onViewCreated relies on it being set by
     * onCreateView first.
     */
    private var binding: FragmentBackOfferParamedicalQuestionsBinding? = null
    internal val navArgs by navArgs<BackOfferParamedicalQuestionsFragmentArgs>()
    private val analyticsLogger by inject<BackOfferAnalyticsLogger>()
    private val flowNavigator by inject<SubscriptionFlowNavigator>()
    /**
     * The navigation params become the view model's constructor parameter, so the arguments must
     * be readable when the view model is first accessed.
     */
    private val viewModel by viewModel<BackOfferParamedicalQuestionsViewModel>(
        parameters = { parametersOf(navArgs.params) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBackOfferParamedicalQuestionsBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment does not hold on to a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding!!.contentView.apply {
            // Ties the composition's disposal to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferParamedicalQuestionsScreen(
                        onBackClick = ::onBackClick,
                        onKeepSubscriptionClick = ::onKeepSubscriptionClick,
                        onContinueSuspendClick = ::onContinueSuspendClick,
                    )
                }
            }
        }
        // Runs on every view creation, including a return from the back stack, so the event can be
        // posted more than once. If there is no current back offer, checkNotNull throws
        // IllegalStateException, and a null showId throws NullPointerException. The flow is
        // collected in the view model's scope, so collection outlives the view.
        viewModel
            .postBackOffersShownUseCase(
                PostBackOffersShownPayload(
                    id = checkNotNull(viewModel.params.currentBackOffer).id,
                    showId = viewModel.params.showId!!.value,
                ),
            ).launchIn(viewModel.viewModelScope)
    }

    private fun onBackClick() {
        analyticsLogger.trackBackClick(navArgs.params, "")
        // Nothing left to pop: close the hosting activity.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun onKeepSubscriptionClick() {
        analyticsLogger.trackApprove(navArgs.params, "")
        // Leaves the back-offer flow for the subscriptions screen without popping this fragment.
        flowNavigator.navigateToSubscriptions(requireContext())
    }

    private fun onContinueSuspendClick() {
        analyticsLogger.trackStop(navArgs.params, "")
        // The params object decides which back offer comes next and navigates there.
        navArgs.params.navigateToNextBackOffer(findNavController())
    }
}
