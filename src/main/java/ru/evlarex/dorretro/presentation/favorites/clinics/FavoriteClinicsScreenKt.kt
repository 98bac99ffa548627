/*
 * Builds the favorite clinics screen as a bottom-sheet scaffold. The sheet lets the user undo a
 * clinic removal before a timer runs out. FavoriteClinicsScreen passes the shared state and the
 * caller's callbacks to closure objects that supply the top bar, the snackbar host and the body.
 * FavoriteClinicsContent collects the paged clinics and hands them, with the same state, to the
 * list builder. CancelClinicUnfavoriteBottomSheet reads state.favoriteActionsState and shows or
 * hides the sheet to match the timer's visibility.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import io.sentry.compose.SentryModifier.sentryTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpBottomSheetScaffold
import ru.dorretro.core.compose.rememberNpBottomSheetScaffoldState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TimerBottomSheet
import ru.dorretro.core.ui.compose.component.rememberTimerBottomSheetState
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.model.HandleUiEventEffect

@Composable
public fun FavoriteClinicsScreen(
    state: FavoriteClinicsStateImpl,
    onFilterHeaderClick: () -> Unit,
    onFilterRemove: (FavoriteFilter) -> Unit,
    getAppointmentModeFlow: (Clinic, ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode?>>,
    onClinicClick: (Clinic) -> Unit,
    onResponsesClick: (Clinic) -> Unit,
    onPlaceClick: (Clinic, Int) -> Unit,
    onPhoneClick: (Clinic?, Phone) -> Unit,
    onFirstAppointmentLabelClick: () -> Unit,
    onMoreServicesClick: (Clinic) -> Unit,
    onAllPricesClick: (Clinic) -> Unit,
    onPromotionClick: (ClinicPromotion) -> Unit,
    onRtaClick: (Clinic, TimeSlot?) -> Unit,
    onBtnClick: (Clinic, Boolean) -> Unit,
    contentWindowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    // One scaffold state serves both the scaffold and the sheet content, so show and hide calls
    // from the undo sheet act on the sheet this scaffold draws.
    val sheetState = rememberNpBottomSheetScaffoldState()
    // The sheet is padded with the horizontal and bottom window insets only, combined with the
    // 16dp ContentPadding. Its Cancel button calls state.undoLastRemoval to restore the last
    // removed clinic.
    NpBottomSheetScaffold(
        sheetContent = {
            val insets = contentWindowInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            CancelClinicUnfavoriteBottomSheet(
                sheetState = sheetState.bottomSheetState,
                stateFlow = state.favoriteActionsState,
                onDismiss = state::undoLastRemoval,
                contentPadding = ContentPadding.plus(insets.asPaddingValues()),
                modifier = Modifier.sentryTag("FavoriteClinicsScreen"),
            )
        },
        modifier = modifier.testTag("FavoriteClinicsScreenScaffold").sentryTag("FavoriteClinicsScreen"),
        scaffoldState = sheetState,
        topBar = FavoriteClinicsScreenFavoriteClinicsScreenClosure2(state, onFilterHeaderClick, onFilterRemove),
        snackbarHost = FavoriteClinicsScreenFavoriteClinicsScreenClosure3(state),
        content = FavoriteClinicsScreenFavoriteClinicsScreenClosure4(
            state,
            contentWindowInsets,
            getAppointmentModeFlow,
            onClinicClick,
            onResponsesClick,
            onPlaceClick,
            onPhoneClick,
            onFirstAppointmentLabelClick,
            onMoreServicesClick,
            onAllPricesClick,
            onPromotionClick,
            onRtaClick,
            onBtnClick,
        ),
    )
}

/**
 * Draws the timed undo sheet and drives the Material sheet's visibility from the timer data. The
 * button runs onDismiss, which FavoriteClinicsScreen binds to the undo action.
 */
@Composable
private fun CancelClinicUnfavoriteBottomSheet(
    sheetState: SheetState,
    stateFlow: StateFlow<ActionTimerData>,
    onDismiss: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Lifecycle-aware collection stops reading the flow while the screen is below the started
    // state. Stale timer data is therefore not pushed while the screen is in the background.
    val data by stateFlow.collectAsStateWithLifecycle()
    val timerState = rememberTimerBottomSheetState()
    // The timer state is updated with the latest data on every recomposition, before the effect
    // below reads isVisible. This order makes the effect key reflect the current data.
    timerState.update(data)

    // Keeps the sheet in sync with the timer's visibility
    LaunchedEffect(timerState.isVisible()) {
        // show and hide suspend while the sheet animates, so they must run inside this coroutine.
        // If visibility flips during an animation, the key changes, the old effect is cancelled
        // and the new direction runs.
        if (timerState.isVisible()) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Both the title and the button label come from string resources, so they follow the device
    // locale.
    TimerBottomSheet(
        title = stringResource(R.string.clinicUnfavoriteTitle),
        buttonText = stringResource(R.string.common_cancel),
        onButtonClick = onDismiss,
        state = timerState,
        contentPadding = contentPadding,
        modifier = modifier.sentryTag("CancelClinicUnfavoriteBottomSheet"),
    )
}

/**
 * Renders the body as a lazy list of paged favorite clinics. All click callbacks and the
 * appointment-mode flow provider go unchanged to FavoriteClinicsListBuilder.
 */
@Composable
internal fun FavoriteClinicsContent(
    state: FavoriteClinicsStateImpl,
    contentPadding: PaddingValues,
    getAppointmentModeFlow: (Clinic, ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode?>>,
    onClinicClick: (Clinic) -> Unit,
    onResponsesClick: (Clinic) -> Unit,
    onPlaceClick: (Clinic, Int) -> Unit,
    onPhoneClick: (Clinic?, Phone) -> Unit,
    onFirstAppointmentLabelClick: () -> Unit,
    onMoreServicesClick: (Clinic) -> Unit,
    onAllPricesClick: (Clinic) -> Unit,
    onPromotionClick: (ClinicPromotion) -> Unit,
    onRtaClick: (Clinic, TimeSlot?) -> Unit,
    onBtnClick: (Clinic, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The paging items are remembered across recompositions. They are also used below to reload
    // the list.
    val clinicsUiModels = state.clinicsFlow.collectAsLazyPagingItems()

    val event = state.event
    // Each time HandleUiEventEffect fires for the current event value, the paged list is refreshed
    // and reloads from its first page.
    HandleUiEventEffect(event.value) { clinicsUiModels.refresh() }

    // The background is painted behind the padded content, so areas inside contentPadding take the
    // theme background color.
    LazyColumn(
        modifier = modifier
            .testTag("FavoriteClinicsScreenLazyColumn")
            .background(color = NpTheme.colors.background, shape = RectangleShape)
            .sentryTag("FavoriteClinicsContent"),
        contentPadding = contentPadding,
        content = FavoriteClinicsListBuilder(
            state = state,
            pagingItems = clinicsUiModels,
            onClinicClick = onClinicClick,
            onResponsesClick = onResponsesClick,
            onPhoneClick = onPhoneClick,
            onPlaceClick = onPlaceClick,
            onFirstAppointmentLabelClick = onFirstAppointmentLabelClick,
            onAllPricesClick = onAllPricesClick,
            getAppointmentModeFlow = getAppointmentModeFlow,
            onBtnClick = onBtnClick,
            onMoreServicesClick = onMoreServicesClick,
            onPromotionClick = onPromotionClick,
            onRtaClick = onRtaClick,
        ),
    )
}

/**
 * 16dp applied equally to all four sides of the undo sheet's content, before window insets are
 * added.
 */
private val ContentPadding: PaddingValues = 16.dp.let { npspx ->
    PaddingValues(npspx)
}
