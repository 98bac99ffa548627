/*
 * Shows the clinic-choice step of an appointment flow. ChooseClinicRoute gets the view model from
 * Koin, collects its loading state and its paged clinics, and passes both to ChooseClinicScreen.
 * The screen crossfades between a full-screen loader, an error view, and a lazy list built from
 * the title and the paged clinics. A tap on a clinic is handed to the view model before the
 * route's navigation callback runs. ClinicItem draws one clinic card with its address and an
 * optional metro station.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import androidx.compose.runtime.LaunchedEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.clinic.chooseclinic.model.ChooseClinicItemModel
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.doctor.component.MetroStationDefault

@Composable
internal fun ChooseClinicRoute(
    onBackClick: () -> Unit,
    onClinicClick: () -> Unit,
) {
    // Koin resolves the view model for the current ViewModelStoreOwner, so the same instance is
    // returned across recompositions.
    val viewModel = koinViewModel<ChooseClinicViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps its last state
    // while it is in the background.
    val clinicState by viewModel.clinicsState.collectAsStateWithLifecycle()
    // The retry in the error branch and the refresh in the effect below both act on this one
    // LazyPagingItems instance.
    val lazyPagingItems = viewModel.clinicsPagingFlow
        .collectAsLazyPagingItems()

    // The click wrapper passes the clinic to the view model first and only then calls the
    // navigation callback.
    ChooseClinicScreen(
        title = viewModel.flowName,
        state = clinicState,
        items = lazyPagingItems,
        onBackClick = onBackClick,
        onClinicClick = { clinic ->
            viewModel.provideSelectedClinic(clinic)
            onClinicClick()
        },
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
    )

    // System back runs the same onBackClick as the app bar, so both ways of leaving behave alike.
    BackHandler(onBack = onBackClick)

    // Reading .value here re-runs this composable when the selection changes; each new selection
    // refreshes the paged list.
    val selectedClinicAction = viewModel.selectedClinic.value
    // The effect is keyed on the selection, so a new value cancels any running refresh and starts
    // another; the initial null does nothing.
    LaunchedEffect(selectedClinicAction) {
        if (selectedClinicAction != null) {
            lazyPagingItems.refresh()
        }
    }
}

@Composable
internal fun ChooseClinicScreen(
    title: String,
    state: UiState<Boolean>,
    items: LazyPagingItems<Clinic>,
    onBackClick: () -> Unit,
    onClinicClick: (Clinic) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.testTag(ChooseClinicTestTags.ScreenTag),
    ) {
        AppointmentFlowAppBar(
            titleRes = R.string.select_clinic_title,
            onBackClick = onBackClick,
        )
        // The lambda's state shadows the outer one, so while a fade runs the outgoing state keeps
        // drawing its own branch.
        Crossfade(state, label = "ChooseClinicScreen Crossfade") { state ->
            when (state) {
                is UiState.Loading -> {
                    FullScreenLoading()
                }
                is UiState.Error -> {
                    // Retry re-requests the failed loads of the paged items; it does not touch
                    // clinicsState itself.
                    UniversalErrorHandler(throwable = state.throwable, onRetry = items::retry)
                }
                is UiState.Content -> {
                    // The 16dp content padding applies on every side, and consecutive rows are
                    // 16dp apart.
                    LazyColumn(
                        modifier = Modifier
                            .testTag(ChooseClinicTestTags.ChooseClinicColumnTag)
                            .fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        // The header scrolls together with the clinics; with no clinics the list
                        // holds only the empty stub.
                        content = ChooseClinicListContent(state, items, title, onClinicClick),
                    )
                }
            }
        }
    }
}

/**
 * Stacks the fixed subtitle from resources over the flow name that the route passes in as title,
 * 8dp apart.
 */
@Composable
internal fun ChooseClinicHeader(title: String, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.select_clinic_subtitle),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.subtitle,
        )
        Text(text = title, color = NpTheme.colors.textPrimary, style = NpTheme.typography.title)
    }
}

/**
 * Draws one clinic as a bordered card with rounded corners and 24dp elevation.
 */
@Composable
internal fun ClinicItem(
    model: ChooseClinicItemModel,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .surfaceWithColors(
                elevation = 24.dp,
                shape = RoundedCornerShape(18.dp),
                border = BorderStroke(1.dp, NpTheme.colors.borderPrimary),
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = model.address, color = NpTheme.colors.textPrimary, style = NpTheme.typography.body)
        // The metro row appears only when the model has a station.
        model.metroStation?.let { MetroStationDefault(it) }
    }
}
