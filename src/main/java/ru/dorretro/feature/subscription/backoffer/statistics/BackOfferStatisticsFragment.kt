/*
 * Hosts the back-offer statistics Compose screen inside a view-binding layout and turns its three
 * button callbacks into analytics events plus navigation. The params navigation argument goes to
 * the view model through Koin parameters and is also passed to each analytics call. onCreateView
 * inflates the binding, onViewCreated sets the Compose content and notifies the view model, and
 * onDestroyView clears the binding.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferStatisticsBinding

internal class BackOfferStatisticsFragment : Fragment() {

    private var _binding: FragmentBackOfferStatisticsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The parameter lambda reads args only when the view model is first created, so params come
     * from the fragment arguments at that moment.
     */
    private val viewModel by viewModel<BackOfferStatisticsViewModel> { parametersOf(args.params) }
    private val args: BackOfferStatisticsFragmentArgs by navArgs()
    private val analyticsLogger by inject<BackOfferAnalyticsLogger>()
    private val flowNavigator by inject<SubscriptionFlowNavigator>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBackOfferStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.contentView.run {
            // Ties the composition's disposal to the view's lifecycle, so it is torn down when
            // onDestroyView runs while the fragment itself may stay on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferStatisticsScreen(
                        onKeepSubscriptionClick = {
                            analyticsLogger.trackApprove(args.params, "")
                            flowNavigator.navigateToSubscriptions(requireContext())
                        },
                        onContinueSuspendClick = {
                            analyticsLogger.trackStop(args.params, "")
                            with(args.params) { navigateToNextBackOffer(findNavController()) }
                        },
                        onBackClick = {
                            analyticsLogger.trackBackClick(args.params, "")
                            if (!findNavController().popBackStack()) {
                                // popBackStack returns false when there is no entry to pop, so the
                                // hosting activity is finished and back still leaves this screen.
                                activity?.finish()
                            }
                        },
                        viewModel = viewModel
                    )
                }
            }
        }

        // Runs on every onViewCreated, so it fires again each time the view is recreated, for
        // example on returning from the back stack.
        viewModel.onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the fragment can outlive its view while on the back
        // stack.
        _binding = null
    }
}
