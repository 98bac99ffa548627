/*
 * Builds the appointment form onboarding screen on top of the shared form onboarding scaffold. The
 * screen gets FormOnboardingViewModel from Koin and passes its state to a private wrapper that
 * adds the top bar. Next taps go to the view model, while the caller's onNextClick runs from an
 * effect tied to the state's errorMessage value, carrying the view model's screenId and flowType.
 */
package ru.dorretro.feature.onboarding.appointment.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.onboarding.form.FormOnboardingState
import ru.dorretro.feature.onboarding.form.FormOnboardingViewModel
import ru.dorretro.feature.onboarding.form.FormOnboardingScaffold
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

@Composable
internal fun AppointmentFormOnboardingScreen(onNextClick: (Int, OnboardingFormFlowType) -> Unit, onBackClick: () -> Unit) {
    val viewModel = koinViewModel<FormOnboardingViewModel>()
    AppointmentFormOnboardingScaffold(
        state = viewModel.state,
        onNextClick = viewModel::onNextClick,
        onBackClick = onBackClick,
    )
    // The caller's callback does not fire on the tap itself; it runs when HandleUiEventEffect
    // handles errorMessage's value, and screenId and flowType are read at that moment.
    HandleUiEventEffect(viewModel.state.errorMessage.value) { onNextClick(viewModel.screenId, viewModel.flowType) }
    // Keyed on Unit, so trackScreenShown runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.trackScreenShown() }
}

@Composable
private fun AppointmentFormOnboardingScaffold(state: FormOnboardingState, onNextClick: () -> Unit, onBackClick: () -> Unit) {
    // The back button appears only while state.isEditing is true; otherwise the top bar has no
    // navigation icon.
    FormOnboardingScaffold(
        state = state,
        onNextClick = onNextClick,
        topBar = {
            NpTopAppBar(
                {},
                navigationIcon = {
                    if (state.isEditing) TopAppBarBackButton(onClick = onBackClick)
                },
            )
        },
    )
}
