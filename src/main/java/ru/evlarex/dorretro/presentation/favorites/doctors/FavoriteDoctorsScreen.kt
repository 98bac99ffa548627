/*
 * Builds the favorite doctors screen as a bottom-sheet scaffold whose sheet offers a timed Cancel
 * for removing a doctor from favorites. The top bar, snackbar host and body come from objects
 * built from the same state and callbacks. One FavoriteDoctorsStateImpl is shared by every part:
 * its favoritesFlow drives the sheet, its doctorsFlow feeds the paged list and its eventState
 * makes that list reload. FavoriteDoctorsContent collects the paged doctors and passes them, with
 * each callback unchanged, to FavoriteDoctorsLazyContent, which supplies the LazyColumn items.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpBottomSheetScaffold
import ru.dorretro.core.compose.rememberNpBottomSheetScaffoldState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TimerBottomSheet
import ru.dorretro.core.ui.compose.component.rememberTimerBottomSheetState
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.model.ConsumeEvent

/**
 * Base padding of 16 dp on every side. The cancel sheet adds the horizontal and bottom window
 * insets to it, so a 24 dp bottom inset gives 40 dp of bottom padding.
 */
internal val contentPadding = PaddingValues(16.dp)

/**
 * Wires callbacks into the scaffold slots and does no work of its own. contentWindowInsets only
 * adds to the sheet's padding and is passed on to the body object, so the caller decides which
 * insets the screen consumes.
 */
@Composable
internal fun FavoriteDoctorsScreen(
    state: FavoriteDoctorsStateImpl,
    onFilterHeaderClick: () -> Unit,
    onFilterRemove: (FavoriteFilter) -> Unit,
    getAppointmentModeFlow: (Workplace, WorkplaceService?) -> Flow<Result<AppointmentMode?>>,
    onWorkplaceScroll: (Doctor, Workplace) -> Unit,
    onDoctorClick: (Doctor) -> Unit,
    onResponsesClick: (Doctor) -> Unit,
    onApproachesClick: (List<IdWithName>) -> Unit,
    onTopicsClick: (List<ConsultationTopic>) -> Unit,
    onPlaceClick: (Clinic) -> Unit,
    onPhoneClick: (Workplace, String) -> Unit,
    onPromotionClick: (ClinicPromotion) -> Unit,
    onRtaClick: (Doctor, Workplace, TimeSlot?) -> Unit,
    onBtnClick: (Doctor, Workplace, Boolean) -> Unit,
    onOnlineConsultationHintClick: () -> Unit,
    contentWindowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    // One scaffold state serves both the scaffold and the cancel sheet, so the sheet's show and
    // hide calls act on the sheet this scaffold draws.
    val bottomSheetState = rememberNpBottomSheetScaffoldState()

    // onDismiss is a remembered reference to state.removeCurrentDoctor that is rebuilt only when
    // state changes. Without it, each recomposition would give the sheet a new lambda.
    NpBottomSheetScaffold(
        modifier = modifier
            .testTag("FavoriteDoctorsScreenScaffold"),
        sheetContent = {
            CancelDoctorUnfavoriteBottomSheet(
                sheetState = bottomSheetState.bottomSheetState,
                stateFlow = state.favoritesFlow,
                onDismiss = remember(state) { state::removeCurrentDoctor },
                contentPadding =
                    contentPadding.plus(
                        paddingValues = contentWindowInsets
                            .only(
                                sides =
                                WindowInsetsSides.Horizontal +
                                    WindowInsetsSides.Bottom,
                            )
                            .asPaddingValues(),
                    ),
            )
        },
        scaffoldState = bottomSheetState,
        topBar = FavoriteDoctorsScreenFavoriteDoctorsScreenClosure2(
            state,
            onFilterHeaderClick,
            onFilterRemove,
        ),
        snackbarHost = FavoriteDoctorsScreenFavoriteDoctorsScreenClosure3(state),
        content = FavoriteDoctorsScreenFavoriteDoctorsScreenClosure4(
            state,
            contentWindowInsets,
            getAppointmentModeFlow,
            onWorkplaceScroll,
            onDoctorClick,
            onResponsesClick,
            onApproachesClick,
            onTopicsClick,
            onPlaceClick,
            onPhoneClick,
            onPromotionClick,
            onRtaClick,
            onBtnClick,
            onOnlineConsultationHintClick,
        ),
    )
}

/**
 * Copies the nullable timer data from stateFlow into a timer sheet state and shows or hides the
 * Material sheet to match. A null value falls back to a default ActionTimerData(). Pressing the
 * Cancel button calls onDismiss.
 */
@Composable
private fun CancelDoctorUnfavoriteBottomSheet(
    sheetState: SheetState,
    stateFlow: StateFlow<ActionTimerData?>,
    onDismiss: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The timer state is remembered, so it outlives recompositions and only its data is replaced
    // below.
    val state = rememberTimerBottomSheetState()
    // Runs on every recomposition, so the sheet state always holds the latest collected value.
    // With the library's default, collection pauses while the lifecycle is below STARTED.
    state.update(
        data = stateFlow.collectAsStateWithLifecycle().value ?: ActionTimerData(),
    )
    // Show or hide the sheet whenever the timer state's visibility changes
    LaunchedEffect(state.isVisible()) {
        // show and hide are suspend calls, so they must run inside the effect. Because the effect
        // is keyed on visibility, a new value cancels an animation still in progress.
        if (state.isVisible()) sheetState.show() else sheetState.hide()
    }
    TimerBottomSheet(
        buttonText = stringResource(R.string.common_cancel),
        title = stringResource(R.string.favorites_doctor_cancel_subtitle),
        onButtonClick = onDismiss,
        state = state,
        contentPadding = contentPadding,
        modifier = modifier,
    )
}

/**
 * Body of the screen. It hands the collected paging items and every callback to
 * FavoriteDoctorsLazyContent, which adds the rows inside the LazyColumn.
 */
@Composable
internal fun FavoriteDoctorsContent(
    state: FavoriteDoctorsStateImpl,
    contentPadding: PaddingValues,
    getAppointmentModeFlow: (Workplace, WorkplaceService?) -> Flow<Result<AppointmentMode?>>,
    onWorkplaceScroll: (Doctor, Workplace) -> Unit,
    onDoctorClick: (Doctor) -> Unit,
    onResponsesClick: (Doctor) -> Unit,
    onApproachesClick: (List<IdWithName>) -> Unit,
    onTopicsClick: (List<ConsultationTopic>) -> Unit,
    onPlaceClick: (Clinic) -> Unit,
    onPhoneClick: (Workplace, String) -> Unit,
    onPromotionClick: (ClinicPromotion) -> Unit,
    onRtaClick: (Doctor, Workplace, TimeSlot?) -> Unit,
    onBtnClick: (Doctor, Workplace, Boolean) -> Unit,
    onOnlineConsultationHintClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collects the paging flow into items that the list reads lazily. New pages load as rows near
    // the end are shown.
    val lazyPagingItems = state.doctorsFlow.collectAsLazyPagingItems()

    (state.eventState.value).ConsumeEvent {
        // refresh reloads the paged data from its source, so a change in favorites appears without
        // rebuilding the screen.
        lazyPagingItems.refresh()
    }

    // The theme background is painted under the whole list, padding included, because the modifier
    // applies to the column itself.
    LazyColumn(
        modifier =
        modifier
            .testTag("FavoriteDoctorsScreenLazyColumn")
            .background(
                color = NpTheme.colors.background,
                shape = RectangleShape,
            ),
        contentPadding = contentPadding,
        content =
        FavoriteDoctorsLazyContent(
            lazyPagingItems = lazyPagingItems,
            state = state,
            getAppointmentModeFlow = getAppointmentModeFlow,
            onWorkplaceScroll = onWorkplaceScroll,
            onDoctorClick = onDoctorClick,
            onResponsesClick = onResponsesClick,
            onApproachesClick = onApproachesClick,
            onTopicsClick = onTopicsClick,
            onPlaceClick = onPlaceClick,
            onPhoneClick = onPhoneClick,
            onPromotionClick = onPromotionClick,
            onRtaClick = onRtaClick,
            onBtnClick = onBtnClick,
            onOnlineConsultationHintClick = onOnlineConsultationHintClick,
        ),
    )
}
