/*
 * Builds the geo step of the appointment onboarding: the screen gets its view model from Koin,
 * draws the scaffold from the view model's page and login state, and routes the back, primary and
 * secondary actions to the caller and the view model. A city value exposed by the view model
 * becomes a launch of the Koin-provided WhereFilterContract, and the result comes back through
 * vm::onGeoResult. A service value is handed to a handler built from onNextClick and the view
 * model. A one-time effect built from the view model starts when the screen enters composition.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

@Composable
fun AppointmentOnboardingGeoScreen(
    onNextClick: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and configuration changes.
    val vm: AppointmentOnboardingGeoViewModel = koinViewModel()
    // The launcher is remembered across recompositions, and its result goes to onGeoResult, so the
    // picked location flows back into the view model rather than into this composable.
    val contractLauncher = rememberLauncherForActivityResult(
        contract = koinInject<WhereFilterContract>(),
        onResult = vm::onGeoResult,
    )

    AppointmentOnboardingGeoScaffold(
        page = vm.parentScreen.page,
        isLoggedIn = vm.isLoggedIn,
        onBackClick = onBackClick,
        onPrimaryClick = vm::onChooseGeoClick,
        onSecondaryClick = vm::onNotNowClick,
    )

    // Each city value is passed as the input to the contract launcher, which opens the location
    // picker.
    HandleUiEventEffect(
        event = vm.selectedCity.value,
        onEvent = { contractLauncher.launch(it) },
    )

    HandleUiEventEffect(
        event = vm.selectedService.value,
        onEvent = AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure4x1(onNextClick, vm),
    )

    // Unit as the key makes the effect start once when the screen enters composition and never
    // restart on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit, AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure5x1(vm))
}

@Composable
fun AppointmentOnboardingGeoScaffold(
    page: OnboardingPageUiModel,
    isLoggedIn: Boolean,
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Only navigation bar insets are given to the scaffold.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = {
                    // the back button is only shown when isLoggedIn is set
                    if (isLoggedIn) {
                        TopAppBarBackButton(onClick = onBackClick)
                    }
                },
                colors = NpTopAppBarDefaults.colors(),
            )
        },
        contentWindowInsets = WindowInsets.navigationBars,
        content = AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2(
            page,
            onPrimaryClick,
            onSecondaryClick,
        ),
    )
}
