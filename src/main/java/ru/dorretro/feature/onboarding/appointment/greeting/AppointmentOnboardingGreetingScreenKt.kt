/*
 * Shows the appointment onboarding greeting by reusing the form onboarding greeting scaffold and
 * view model. The screen gets its view model from Koin. It hands the parent screen's page to a
 * stateless content composable with an empty top bar, and routes both clicks through the view
 * model together with the navigation callbacks. The LaunchedEffect keyed on Unit tracks the screen
 * opening once on entering composition, not on every recomposition.
 */
package ru.dorretro.feature.onboarding.appointment.greeting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import org.koin.compose.viewmodel.koinViewModel

import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingScaffold
import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingViewModel
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

@Composable
fun AppointmentOnboardingGreetingContent(
    page: OnboardingPageUiModel,
    onStartOnboardingClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    FormOnboardingGreetingScaffold(
        page = page,
        onStartOnboardingClick = onStartOnboardingClick,
        onLoginClick = onLoginClick,
        topBar = {}
    )
}

@Composable
fun AppointmentOnboardingGreetingScreen(
    onStartOnboardingClick: (Int, OnboardingFormFlowType) -> Unit,
    onLoginClick: (OnboardingFormFlowType) -> Unit,
) {
    val viewModel: FormOnboardingGreetingViewModel = koinViewModel()
    AppointmentOnboardingGreetingContent(
        page = viewModel.parentScreen.page,
        onStartOnboardingClick = { viewModel.onStartOnboardingClick(onStartOnboardingClick) },
        onLoginClick = { viewModel.onLoginClick(onLoginClick) }
    )

    LaunchedEffect(Unit) { viewModel.trackScreenOpened() }
}
