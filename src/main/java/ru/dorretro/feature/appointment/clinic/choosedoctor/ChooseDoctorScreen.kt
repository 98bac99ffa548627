/*
 * Draws the clinic flow's doctor and time step. The route takes its view model and appointment
 * caller from Koin, binds the callbacks and hands them to a stateless screen. The screen keeps the
 * app bar fixed and scrolls the rest: a header of clinic, service and preparation link, then a
 * body chosen by the view model's UiState. Content data picks one of three bodies: doctors with a
 * schedule, a booking button, or a phone call. Slot taps reach the repository before the route's
 * own callback runs, and retry goes back to the view model.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.button.BonusesButton
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asString
import ru.dorretro.feature.appointment.R as AppointmentR
import ru.dorretro.feature.appointment.clinic.choosedoctor.component.DoctorsRow
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ChooseDoctorStateImpl
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.component.InfoListDivider
import ru.dorretro.feature.appointment.component.InfoListItem
import ru.dorretro.feature.appointment.component.PrepareInfoText
import ru.dorretro.feature.appointment.component.schedule.ScheduleSection
import ru.dorretro.feature.appointment.component.schedule.rememberScheduleSectionState
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo

/**
 * The clinic flow's doctor and time step. The view model loads the clinic's slots and doctors;
 * a chosen slot is kept in the flow repository before onSlotClick moves on.
 */
@Composable
internal fun ChooseDoctorRoute(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onSlotClick: () -> Unit,
    onBtnClick: () -> Unit,
) {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so its state and
    // loaded data outlive recomposition and configuration changes.
    val viewModel: ChooseDoctorViewModel = koinViewModel()
    val caller: AppointmentCaller = koinInject()
    // Remembered per caller, so the call handler is built again only when Koin hands out a
    // different AppointmentCaller instance.
    val onCallClick = remember(caller) { AppointmentRouteHandler(caller, 0) }

    // The date callback is built from the view model plus the name and signature of its
    // logSelectDate member. The retry callback is built the same way from updateAppointmentState.
    // The system-bar insets are passed as content padding, but the screen uses only their bottom
    // part, so the top inset is left to the app bar.
    ChooseDoctorScreen(
        state = viewModel.state,
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onPrepareInfoClick = onPrepareInfoClick,
        onDateClick = ChooseDoctorScreenChooseDoctorRouteClosure2x1(
            1,
            viewModel,
            ChooseDoctorViewModel::class.java,
            "logSelectDate",
            "logSelectDate(Ljava/time/LocalDate;)V",
            0,
        ),
        onSlotClick = { slot ->
            viewModel.repository.setSelectedTimeSlot(slot)
            onSlotClick()
        },
        onBtnClick = onBtnClick,
        onCallClick = onCallClick,
        onRetry = ChooseDoctorScreenChooseDoctorRouteClosure5x1(
            0,
            viewModel,
            ChooseDoctorViewModel::class.java,
            "updateAppointmentState",
            "updateAppointmentState()V",
            0,
        ),
        contentPadding = WindowInsets.systemBars.asPaddingValues(),
    )

    // System back runs the same callback as the app bar's arrow, so both ways out of the step act
    // the same.
    BackHandler(onBack = onBackClick)
}

/**
 * Reads the current values of selectedDoctor and uiState during composition and keeps no state of
 * its own. Everything it shows comes from the state object, and every action goes out through the
 * callbacks.
 */
@Composable
internal fun ChooseDoctorScreen(
    state: ChooseDoctorStateImpl,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onDateClick: (java.time.LocalDate) -> Unit,
    onSlotClick: (TimeSlot) -> Unit,
    onBtnClick: () -> Unit,
    onCallClick: (ClinicAppointmentData.Call) -> Unit,
    onRetry: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // Only the bottom of contentPadding is applied; top and side insets are ignored here. The test
    // tag lets UI tests find the whole step.
    Column(
        modifier = Modifier
            .testTag("ChooseDoctorScreen")
            .fillMaxSize()
            .padding(bottom = contentPadding.calculateBottomPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppointmentFlowAppBar(
            titleRes = AppointmentR.string.choose_doctor_title,
            onBackClick = onBackClick,
        )
        // weight(1f) gives the scrolling part all the height the app bar leaves. The header and
        // the state body therefore scroll together.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // The clinic row is always drawn, because clinicInfo is not nullable.
            ClinicInfoSection(
                info = state.clinicInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
            // The service row and its edit pencil come and go with serviceInfo and its canEdit
            // flag.
            ServiceInfoSection(
                info = state.serviceInfo,
                onClick = onEditClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            )
            // The view model keeps the selected service's preparation info in selectedDoctor.
            PrepareInfoSection(
                prepareInfo = state.selectedDoctor.value,
                onClick = onPrepareInfoClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
            // The state body is placed after the three header sections, so loading and error views
            // appear below the header and never replace it.
            StateContent(
                uiState = state.uiState.value,
                onDateClick = onDateClick,
                onSlotClick = onSlotClick,
                onBtnClick = onBtnClick,
                onCallClick = onCallClick,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * Clinic name as title and address as subtitle, with no divider, since it is the first row.
 */
@Composable
private fun ClinicInfoSection(
    info: AppointmentClinicInfo,
    modifier: Modifier,
) {
    InfoListItem(
        title = info.name,
        subtitle = info.address,
        modifier = modifier,
    )
}

/**
 * A null info draws nothing at all, not even the divider.
 */
@Composable
private fun ServiceInfoSection(
    info: AppointmentServiceInfo?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    if (info != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The divider separates this row from the clinic row above it.
            InfoListDivider()
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                InfoListItem(
                    title = info.name,
                    subtitle = info.price,
                    modifier = Modifier.weight(1f),
                )
                // The pencil is the only tap target of this row. Without canEdit the service
                // cannot be changed from this step.
                if (info.canEdit) {
                    Icon(
                        painter = painterResource(id = AppointmentR.drawable.ic_pencil),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onClick),
                        tint = NpTheme.colors.primary,
                    )
                }
            }
        }
    }
}

/**
 * Shows the preparation link only when there is short preparation text.
 */
@Composable
private fun PrepareInfoSection(
    prepareInfo: ServicePrepareInfo?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // For example, a null prepareInfo gives a null prepareInfoShort, isNullOrBlank is then true
    // and the negation hides the link. The same happens for a text of spaces only.
    if (!prepareInfo?.prepareInfoShort.isNullOrBlank()) {
        PrepareInfoText(
            text = stringResource(AppointmentR.string.appointment_prepare_info),
            modifier = modifier,
            onClick = onClick,
        )
    }
}

/**
 * The ColumnScope receiver lets each body take weight(1f) of the scrolling column.
 */
@Composable
private fun ColumnScope.StateContent(
    uiState: UiState<*>,
    onDateClick: (java.time.LocalDate) -> Unit,
    onSlotClick: (TimeSlot) -> Unit,
    onBtnClick: () -> Unit,
    onCallClick: (ClinicAppointmentData.Call) -> Unit,
    onRetry: () -> Unit,
) {
    // The data of a Content state is cast to ClinicAppointmentData?, so Content carrying any other
    // type throws ClassCastException here.
    when (uiState) {
        is UiState.Loading -> FullScreenLoading(modifier = Modifier.weight(1f))
        is UiState.Content<*> -> when (val data = uiState.data as ClinicAppointmentData?) {
            is ClinicAppointmentData.Rta -> {
                // The doctor heading and row are drawn only when the data has a row state. Without
                // one, the schedule follows the header directly.
                data.doctorsRowState?.let { rowState ->
                    Text(
                        text = stringResource(AppointmentR.string.choose_doctor_section_title),
                        style = NpTheme.typography.h1,
                        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    )
                    DoctorsRow(
                        state = rowState,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                    )
                }
                // The schedule state is built from the slots, the hints and the selected date of
                // this data.
                val scheduleState = rememberScheduleSectionState(
                    data.appointments,
                    data.appointmentHints,
                    data.selectedDate,
                )
                // Keeps the schedule to the slots of the doctor chosen in the row.
                LaunchedEffect(data, scheduleState) {
                    // The block runs in the effect's coroutine scope. It is cancelled and started
                    // again whenever data or the schedule state object changes.
                    ChooseDoctorScreenClinicAppointmentDataClosure1x1(data, scheduleState).invoke(this)
                }
                // Date taps go to the view model through onDateClick. Slot taps go through
                // onSlotClick, which stores the slot first.
                ScheduleSection(
                    state = scheduleState,
                    onDateClick = onDateClick,
                    onSlotClick = onSlotClick,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                )
            }

            is ClinicAppointmentData.Btn -> ButtonSection(
                btn = data,
                onClick = onBtnClick,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .weight(1f),
            )

            is ClinicAppointmentData.Call -> CallSection(
                call = data,
                onClick = { onCallClick(data) },
                modifier = Modifier
                    .padding(top = 32.dp)
                    .weight(1f),
            )

            // Content with null data draws nothing below the header.
            null -> Unit
        }

        is UiState.Error -> UniversalErrorHandler(
            throwable = uiState.throwable,
            onRetry = onRetry,
            modifier = Modifier
                .padding(top = 32.dp)
                .weight(1f),
        )
    }
}

/**
 * The title stays on top, the optional call-back time follows, and the spacer pushes the booking
 * button to the bottom of the remaining height.
 */
@Composable
private fun ButtonSection(
    btn: ClinicAppointmentData.Btn,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(AppointmentR.string.choose_workplace_choose_time_title),
            color = NpTheme.colors.labelPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = NpTheme.typography.h1,
        )
        // The clinic's call-back time, when it has one.
        btn.callbackTimeText.takeIf { it.isNotBlank() }?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            ) {
                Icon(
                    painter = painterResource(AppointmentR.drawable.appointment_ic_clock),
                    contentDescription = null,
                    tint = NpTheme.colors.accentPrimary,
                )
                Text(
                    text = it,
                    color = NpTheme.colors.labelSecondary,
                    style = NpTheme.typography.text2,
                )
            }
        }
        // Takes all the free height of the section, so the button sits at its bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The button text is resolved against the current Context. The bonus amount comes from the
        // same button model.
        BonusesButton(
            text = btn.appointmentButton.text.asString(LocalContext.current),
            bonus = btn.appointmentButton.bonuses,
            onClick = onClick,
            modifier = Modifier
                .testTag("ChooseDoctorBtn")
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * The caller wraps onClick as onCallClick(data), so the handler gets the whole Call data, not just
 * the number.
 */
@Composable
private fun CallSection(
    call: ClinicAppointmentData.Call,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The horizontal padding is added after the caller's top padding and weight, so it insets the
    // whole column.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = stringResource(AppointmentR.string.choose_workplace_call_title),
            style = NpTheme.typography.h1,
        )
        Text(
            text = call.formattedPhoneNumber,
            style = NpTheme.typography.text2,
        )
        // Pushes the call button to the bottom of the section.
        Spacer(modifier = Modifier.weight(1f))
        NpButton(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            onClick = onClick,
            colors = NpButtonDefaults.secondaryColors(),
            contentPadding = PaddingValues(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 8.dp),
        ) { Text(text = stringResource(AppointmentR.string.choose_workplace_by_call_button)) }
    }
}
