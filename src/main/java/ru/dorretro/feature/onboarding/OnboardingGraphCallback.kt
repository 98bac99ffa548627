/*
 * One callback class serves three roles picked by kind. Kind 0 adds the organic START, CHOOSE and
 * PUSH_NOTIFICATIONS screens to a NavGraphBuilder. Kind 1 handles the chosen OnboardingSourceFlow.
 * Any other kind adds the standard, form and appointment graphs. Arg and captured are cast to the
 * types each kind expects, so a mismatched pairing throws ClassCastException.
 */
package ru.dorretro.feature.onboarding

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.models.events.OnboardingForkAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.feature.onboarding.appointment.appointmentOnboardingGraph
import ru.dorretro.feature.onboarding.form.formOnboardingGraph
import ru.dorretro.feature.onboarding.standard.standardOnboardingGraph

// kind 0: organic nav graph, kind 1: organic flow choice, kind 2: onboarding nav graph
internal class OnboardingGraphCallback(
    val captured: Any?,
    val viewModel: OnboardingViewModel,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * Fixes kind to 1 and stores the Context as captured, which the flow-choice branch casts back.
     */
    constructor(viewModel: OnboardingViewModel, context: Context) : this(context, viewModel, 1)

    override fun invoke(arg: Any?): Any {
        val captured = this.captured
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                val builder = arg as NavGraphBuilder
                val state = captured as OrganicNavHostState
                // These route strings must match those OrganicNavHostState passes to navigate,
                // such as CHOOSE and PUSH_NOTIFICATIONS.
                builder.composable("START", content = OrganicNavHostOrganicNavHostClosure6x1x1(state))
                builder.composable("CHOOSE", content = OrganicNavHostOrganicNavHostClosure6x1x2(state, viewModel))
                builder.composable("PUSH_NOTIFICATIONS", content = OrganicNavHostOrganicNavHostClosure6x1x3(state))
                return Unit
            }
            1 -> {
                val sourceFlow = arg as OnboardingSourceFlow
                val context = captured as Context
                val appsflyerTimeout = viewModel.input.appsflyerTimeout
                // Maps the choice to an analytics label; for example, APPOINTMENT gives
                // appointment.
                val eventLabel = when (sourceFlow) {
                    OnboardingSourceFlow.TELEMED -> "subscription"
                    OnboardingSourceFlow.APPOINTMENT -> "appointment"
                    OnboardingSourceFlow.BOTH -> "both"
                }
                val analytics = OnboardingForkAnalytics(
                    mapOf(
                        "eventaction" to "choose_onboarding",
                        "eventlabel" to eventLabel,
                        "af_timeout_first_install" to appsflyerTimeout,
                    )
                )
                // The event is logged before the use case runs, so it is sent whatever the result.
                viewModel.analyticsLogger.logEvent(analytics)

                // Each call starts a new collection in viewModelScope, which ends with the view
                // model, and every emission goes to the organic-choose closure with the context.
                viewModel.getOnboardingUseCase(sourceFlow)
                    .mapResultOrThrow()
                    .onEach(OnboardingViewModelOnOrganicChooseClosure(viewModel, context))
                    .launchIn(viewModel.viewModelScope)
                return Unit
            }
            else -> {
                val builder = arg as NavGraphBuilder
                // The route half of the start destination pair, for example
                // OnboardingRoute.Standard.route for the Standard type; all three graphs receive
                // it.
                val startRoute = viewModel.startDestination.second
                val state = captured as OnboardingNavHostState
                builder.standardOnboardingGraph(state, startRoute)
                builder.formOnboardingGraph(state, viewModel.startDestination.second)
                builder.appointmentOnboardingGraph(state, viewModel.startDestination.second)
                return Unit
            }
        }
    }
}
