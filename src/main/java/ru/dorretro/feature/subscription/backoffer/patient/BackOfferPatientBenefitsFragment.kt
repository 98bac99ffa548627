/*
 * Hosts a Compose screen inside a view-binding layout and turns one-shot events from the view
 * model into navigation. The view model is built from the navigation params. Events are collected
 * only while the view lifecycle is at least started. Each event either goes back, opens the
 * subscription activities, or moves on to the next back offer. Every time the view is created, the
 * fragment also reports the current back offer as shown, so the params must carry both a current
 * back offer and a show id.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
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
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferPatientBenefitsBinding

/**
 * "Ваши выгоды от добавления пациента"
 */
internal class BackOfferPatientBenefitsFragment : Fragment() {

    /**
     * The view model takes navArgs.params as its parameter, so the fragment arguments must already
     * hold valid params when the view model is first read.
     */
    private val viewModel: BackOfferPatientBenefitsViewModel by viewModel { parametersOf(navArgs.params) }
    internal val navArgs: BackOfferPatientBenefitsFragmentArgs by navArgs()
    private val flowNavigator: SubscriptionFlowNavigator by inject()
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Clearing it stops a
     * fragment kept on the back stack from holding on to a destroyed view hierarchy.
     */
    private var binding: FragmentBackOfferPatientBenefitsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBackOfferPatientBenefitsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding!!.apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view tree rather
            // than to the fragment itself.
            contentView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            contentView.setContent {
                NpTheme(false) {
                    BackOfferPatientBenefitsScreen(viewModel)
                }
            }
        }

        viewModel.uiEventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    BackOfferPatientBenefitsUiEvent.Back -> {
                        // If the nav controller has nothing to pop, the hosting activity is
                        // finished instead, so Back always leaves this screen.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }
                    BackOfferPatientBenefitsUiEvent.AddPatient -> {
                        // Starts two activities as a stack: the subscription screen underneath and
                        // the subscription flow with StartFlow.SUBSCRIPTION on top.
                        TaskStackBuilder.create(requireContext())
                            .addNextIntent(flowNavigator.createSubscriptionIntent(requireContext()))
                            .addNextIntent(
                                flowNavigator.createSubscriptionFlowIntent(
                                    context = requireContext(),
                                    startFlow = StartFlow.SUBSCRIPTION
                                )
                            )
                            .startActivities()
                    }
                    // Both declining the offer and an error continue to the next back offer in the
                    // chain described by the params.
                    BackOfferPatientBenefitsUiEvent.NotInterested,
                    is BackOfferPatientBenefitsUiEvent.Error -> {
                        navArgs.params.navigateToNextBackOffer(findNavController())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val params = viewModel.params
        // If the current back offer is null this throws IllegalStateException, and a null show id
        // throws NullPointerException, so this screen needs both values.
        val currentBackOffer = checkNotNull(params.currentBackOffer)
        val showId = params.showId!!
        // The report is launched in viewModelScope, so it is not cancelled with the view. It is
        // sent again each time onViewCreated runs.
        viewModel.postBackOffersShownUseCase(
            PostBackOffersShownPayload(
                id = currentBackOffer.id,
                showId = showId.value
            )
        ).launchIn(viewModel.viewModelScope)
    }
}
