/*
 * Connects the appointment onboarding explanatory page to its view model. The screen gets the view
 * model from Koin, gives its state and a remembered next handler to the scaffold, and routes the
 * state's one-shot events to the caller's onNextClick. The scaffold draws a transparent top bar
 * with only a back button and pads its content by the system bar insets.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

/**
 * The appointment onboarding's explanatory (child) page: "next" logs the step and goes on from
 * this position in its flow.
 */
@Composable
fun AppointmentOnboardingExplanatoryScreen(
    onNextClick: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModel store owner, so recomposition gets
    // back the same view model and state.
    val viewModel = koinViewModel<AppointmentOnboardingExplanatoryViewModel>()
    AppointmentOnboardingExplanatoryScaffold(
        state = viewModel.state,
        onNextClick = remember(viewModel) {
            // Remembered on the view model, so the scaffold gets the same handler on every
            // recomposition.
            AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScreenClosure1x1(viewModel)
        },
        onBackClick = onBackClick,
    )
    // Reading eventState.value here subscribes the screen to it, so setting a new event recomposes
    // the screen and hands the event to the closure holding onNextClick.
    HandleUiEventEffect(
        event = viewModel.state.eventState.value,
        onEvent = AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScreenClosure2x1(onNextClick, viewModel),
    )
    // Logged once per entry into composition.
    LaunchedEffect(Unit, AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScreenClosure3x1(viewModel))
}

@Composable
internal fun AppointmentOnboardingExplanatoryScaffold(
    state: AppointmentOnboardingExplanatoryState,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Transparent app bar colors draw no bar background, only the back button.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = { TopAppBarBackButton(onClick = onBackClick) },
                colors = NpTopAppBarDefaults.transparentColors,
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScaffoldClosure2(state, onNextClick),
    )
}
