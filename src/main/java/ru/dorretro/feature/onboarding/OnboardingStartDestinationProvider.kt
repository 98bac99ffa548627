/*
 * Produces values lazily for the onboarding view model, with kind choosing which. Kind 0 wraps the
 * saved input in mutable state. Kind 1 restores or saves the start destination under
 * start_destination. Kind 2 computes that destination from the repository's onboarding type as a
 * pair of graph route pattern and start route, and kind 1 hands a kind 2 instance to saveable as
 * its initializer.
 */
package ru.dorretro.feature.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.OnboardingType

// kind 0: input state, kind 1: saved start destination, kind 2: start destination computed from the onboarding type
internal class OnboardingStartDestinationProvider(
    val viewModel: OnboardingViewModel,
    val kind: Int,
) : () -> Any {
    @OptIn(SavedStateHandleSaveableApi::class)
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val input = viewModel.savedStateHandle.get<OnboardingInput>("input")
                // The !! throws if the handle holds no input entry.
                return mutableStateOf(input!!)
            }
            1 -> {
                // The kind 2 initializer runs only when nothing is saved, so a restored pair skips
                // the repository.
                return viewModel.savedStateHandle.saveable(
                    "start_destination",
                    autoSaver(),
                    OnboardingStartDestinationProvider(viewModel, 2),
                ) as Pair<*, *>
            }
            else -> {
                val type = viewModel.repository.getOnboardingType()
                val pair = when (type) {
                    OnboardingType.AppointmentForm, OnboardingType.Form -> {
                        val flowType = OnboardingFormFlowType.Default
                        // Form types start at screen 0 of the Default flow, and the same index and
                        // flow build the route.
                        val screen = viewModel.repository.screenController.getScreen(0, flowType)
                        val graphRoutePattern = type.graphRoutePattern
                        val route = screen.toRoute(0, flowType)
                        Pair(graphRoutePattern, route)
                    }
                    OnboardingType.Standard -> {
                        val graphRoutePattern = type.graphRoutePattern
                        val route = OnboardingRoute.Standard.route
                        Pair(graphRoutePattern, route)
                    }
                }
                return pair
            }
        }
    }
}
