/*
 * Shows the step of an appointment booking where the user picks one of a doctor's workplaces and
 * then a time or booking method for it. ChooseWorkplaceRoute gets the view model and the phone
 * caller from Koin and binds their methods to callbacks. It then hands the view model's data to
 * the stateless ChooseWorkplaceContent. The content draws the doctor header and an optional
 * preparation link, then branches on the workplace info: one workplace, a pager over several, or
 * none. For one or several, StateContent turns the UiState and the selected-workplace data into a
 * schedule, button, call, empty or error section.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHint
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCard
import ru.dorretro.core.ui.compose.component.button.BonusesButton
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asString
import ru.dorretro.feature.appointment.R as AppointmentR
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.component.InfoListDivider
import ru.dorretro.feature.appointment.component.InfoListItem
import ru.dorretro.feature.appointment.component.PrepareInfoText
import ru.dorretro.feature.appointment.component.schedule.ScheduleSection
import ru.dorretro.feature.appointment.component.schedule.rememberScheduleSectionState
import ru.dorretro.feature.appointment.doctor.chooseworkplace.component.WorkplacesPager
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.ChooseWorkplaceDataImpl
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.ChooseWorkplaceInfo
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData
import ru.dorretro.feature.appointment.doctor.component.AlertText
import ru.dorretro.feature.appointment.doctor.component.DoctorHeader
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.TimeSlot

@Composable
fun ChooseWorkplaceRoute(
    onBackClick: () -> Unit,
    onWorkplaceClick: (Int) -> Unit,
    onPrepareInfoClick: () -> Unit,
    onEditClick: () -> Unit,
    onSlotClick: () -> Unit,
    onBtnClick: (SelectedWorkplaceAppointmentData.Btn) -> Unit
) {
    // The view model holds the screen data and receives every user action that has to be recorded
    // or stored. The composables below only forward events to it.
    val viewModel = koinViewModel<ChooseWorkplaceViewModel>()
    val caller = koinInject<AppointmentCaller>()
    // The whole data object is passed down on each recomposition. Only the parts needed here are
    // read from it inside the content.
    val workplaceData = viewModel.data
    // The prepare-info and slot callbacks call the view model before the navigation callback, so
    // the chosen slot is stored and the click is logged before the next screen opens. A call click
    // goes to AppointmentCaller with the phone number and the screen type. The system bar insets
    // become padding inside the scrolling column, so the content scrolls under the bars.
    ChooseWorkplaceContent(
        workplaceData = workplaceData,
        onBackClick = onBackClick,
        onWorkplaceSelected = viewModel::onWorkplaceSelected,
        onWorkplaceClick = onWorkplaceClick,
        onPrepareInfoClick = {
            viewModel.logPrepareInfoClick()
            onPrepareInfoClick()
        },
        onEditClick = onEditClick,
        onDateSelected = viewModel::logSelectDate,
        onSlotClick = { slot ->
            viewModel.onSlotSelected(slot)
            onSlotClick()
        },
        onBtnClick = onBtnClick,
        onCallClick = { call -> caller.makeCall(call.phoneNumber, ActiveScreenType.BOOKING_SELECT_WORKPLACE) },
        onRetry = viewModel::retry,
        contentPaddingValues = WindowInsets.systemBars.asPaddingValues()
    )
    // System back uses the same onBackClick as the app bar arrow, so both leave the screen the
    // same way. The handler stays active as long as this route is in composition.
    BackHandler(onBack = onBackClick)
}

/**
 * Keeps no state of its own: everything comes in through parameters, and every user action goes
 * out through a callback.
 */
@Composable
private fun ChooseWorkplaceContent(
    workplaceData: ChooseWorkplaceDataImpl,
    onBackClick: () -> Unit,
    onWorkplaceSelected: (Int) -> Unit,
    onWorkplaceClick: (Int) -> Unit,
    onPrepareInfoClick: () -> Unit,
    onEditClick: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    onSlotClick: (TimeSlot) -> Unit,
    onBtnClick: (SelectedWorkplaceAppointmentData.Btn) -> Unit,
    onCallClick: (SelectedWorkplaceAppointmentData.Call) -> Unit,
    onRetry: () -> Unit,
    contentPaddingValues: PaddingValues = PaddingValues()
) {
    // The outer column keeps the app bar fixed while only the inner column scrolls.
    Column {
        // The flow data carries no child flag, so the title is the one for the user's own booking.
        AppointmentFlowAppBar(
            titleRes = AppointmentR.string.records_flow_title_for_self,
            onBackClick = onBackClick
        )
        // verticalScroll comes before padding, so the inset padding scrolls along with the
        // content. animateContentSize animates the height change when the section below swaps, for
        // example from loading to a schedule.
        Column(
            modifier = Modifier
                .testTag("ChooseWorkplaceColumn")
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPaddingValues)
                .animateContentSize()
        ) {
            // None of the top items has bottom padding. The 16dp spacer after them sets the gap
            // above the workplace section.
            DoctorHeader(
                doctor = workplaceData.doctor,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth()
            )
            PrepareInfoSection(
                prepareInfo = workplaceData.servicePrepareInfo,
                onClick = onPrepareInfoClick,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            when (val info = workplaceData.info) {
                is ChooseWorkplaceInfo.OneWorkplace -> {
                    // ClinicInfoItem draws nothing when clinicInfo is null, so the service row
                    // then sits directly under the spacer.
                    ClinicInfoItem(
                        info = info.clinicInfo,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                    // The edit callback is only reachable through the icon, which ServiceInfoItem
                    // shows only when the service can be edited.
                    ServiceInfoItem(
                        info = info.serviceInfo,
                        onClick = onEditClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp
                            )
                    )
                    // The hint card is drawn only when the info carries a hint model; otherwise
                    // the state section follows the service row.
                    info.appointmentHint?.let { hintCardModel ->
                        AppointmentHintCard(
                            model = hintCardModel,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 24.dp,
                                    end = 16.dp
                                )
                        )
                    }
                    // StateContent is a ColumnScope extension, so its weight(1f) modifiers measure
                    // against this scrolling column.
                    StateContent(
                        state = workplaceData.uiState,
                        onDateSelected = onDateSelected,
                        onSlotClick = onSlotClick,
                        onBtnClick = onBtnClick,
                        onCallClick = onCallClick,
                        onRetry = onRetry
                    )
                }

                is ChooseWorkplaceInfo.ManyWorkplaces -> {
                    // The pager opens on initialWorkplaceIndex and reports each page change by
                    // index to onWorkplaceSelected. A click gives back the workplace object, and
                    // indexOf turns it into the index the navigation callback expects. For
                    // example, with workplaces [A, B, C] a click on B calls onWorkplaceClick(1).
                    // indexOf uses equality, so equal entries resolve to the first match, and an
                    // item not in the list gives -1. The lambda is remembered with
                    // onWorkplaceClick as its only key.
                    WorkplacesPager(
                        initialPage = info.initialWorkplaceIndex,
                        workplaces = info.workplaces,
                        onScroll = onWorkplaceSelected,
                        onClick = remember(onWorkplaceClick) {
                            { onWorkplaceClick(info.workplaces.indexOf(it)) }
                        },
                        modifier = Modifier.testTag("WorkplacesPager")
                    )
                    // The state section is shared by all pages and sits below the pager. It shows
                    // whichever workplace the view model last treated as selected.
                    StateContent(
                        state = workplaceData.uiState,
                        onDateSelected = onDateSelected,
                        onSlotClick = onSlotClick,
                        onBtnClick = onBtnClick,
                        onCallClick = onCallClick,
                        onRetry = onRetry
                    )
                }

                is ChooseWorkplaceInfo.NoWorkplaces -> {
                    // With no workplaces, StateContent is not composed at all, so the uiState is
                    // never shown in this branch.
                    AlertText(
                        text = stringResource(
                            AppointmentR.string.choose_workplace_no_workplace_in_this_clinic
                        ),
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun ClinicInfoItem(
    info: AppointmentClinicInfo?,
    modifier: Modifier
) {
    // A null clinic draws nothing and takes up no space.
    if (info != null) {
        InfoListItem(
            title = info.name,
            subtitle = info.address,
            modifier = modifier
        )
    }
}

@Composable
private fun ServiceInfoItem(
    info: AppointmentServiceInfo?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The divider is inside the null check, so a missing service also removes the line that
    // separates it from the clinic row.
    if (info != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            InfoListDivider()
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the name and price take the row width left over after the icon,
                // so long text wraps instead of pushing the icon out.
                InfoListItem(
                    title = info.name,
                    subtitle = info.price,
                    modifier = Modifier.weight(1f)
                )
                // The icon has no content description and uses a no-ripple click, so a tap gives
                // no visual feedback.
                if (info.canEdit) {
                    Icon(
                        painter = painterResource(AppointmentR.drawable.appointment_ic_info),
                        contentDescription = null,
                        tint = NpTheme.colors.labelSecondary,
                        modifier = Modifier.clickableNoRipple(onClick = onClick)
                    )
                }
            }
        }
    }
}

@Composable
private fun PrepareInfoSection(
    prepareInfo: ServicePrepareInfo?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // A null prepareInfo makes prepareInfoShort null, and isNullOrBlank is then true, so the link
    // is hidden. The same happens for "" or whitespace. The short text itself is never displayed:
    // only the fixed resource label is shown, and tapping it opens the full information.
    if (!prepareInfo?.prepareInfoShort.isNullOrBlank()) {
        PrepareInfoText(
            text = stringResource(AppointmentR.string.appointment_prepare_info),
            modifier = modifier,
            onClick = onClick
        )
    }
}

@Composable
private fun ColumnScope.StateContent(
    state: UiState<SelectedWorkplaceAppointmentData?>,
    onDateSelected: (LocalDate) -> Unit,
    onSlotClick: (TimeSlot) -> Unit,
    onBtnClick: (SelectedWorkplaceAppointmentData.Btn) -> Unit,
    onCallClick: (SelectedWorkplaceAppointmentData.Call) -> Unit,
    onRetry: () -> Unit
) {
    // Loading and error fill the remaining column height through weight(1f). Content picks its
    // section from the subtype of the selected-workplace data.
    when (state) {
        is UiState.Loading -> FullScreenLoading(modifier = Modifier.weight(1f))
        is UiState.Content -> {
            when (val data = state.data) {
                is SelectedWorkplaceAppointmentData.Rta -> {
                    // Only the DateAppointment entries of appointments reach the schedule; entries
                    // of any other type are dropped before the state is built. Date clicks are
                    // logged by the view model, and slot clicks store the slot and navigate.
                    ScheduleSection(
                        state = rememberScheduleSectionState(
                            data.appointments.filterIsInstance<DateAppointment>(),
                            data.appointmentHints,
                            data.selectedDate,
                        ),
                        onDateClick = onDateSelected,
                        onSlotClick = onSlotClick,
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .fillMaxWidth()
                    )
                }

                is SelectedWorkplaceAppointmentData.Btn -> {
                    // The lambda that binds the current Btn data is reused while both the callback
                    // and the data stay equal. New data produces a new lambda, so a click never
                    // reports a stale workplace.
                    val onClick = remember(onBtnClick, data) {
                        { onBtnClick(data) }
                    }
                    ButtonSection(
                        btn = data,
                        onClick = onClick,
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .weight(1f)
                    )
                }

                is SelectedWorkplaceAppointmentData.Call -> {
                    // Built the same way as the button lambda, so the call always uses the current
                    // Call data with its phone number.
                    val onClick = remember(onCallClick, data) {
                        { onCallClick(data) }
                    }
                    CallSection(
                        call = data,
                        onClick = onClick,
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .weight(1f)
                    )
                }
                // Content that carries no data means loading succeeded but the selected workplace
                // has nothing to offer. The resource text used here is not the one used for the
                // NoWorkplaces branch.
                null -> EmptyState(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth()
                )
            }
        }
        is UiState.Error -> {
            // Retry goes to the view model. The error handler decides from the throwable what to
            // display.
            UniversalErrorHandler(
                throwable = state.throwable,
                onRetry = onRetry,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .weight(1f)
            )
        }
    }
}

@Composable
private fun ButtonSection(
    btn: SelectedWorkplaceAppointmentData.Btn,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The branches are checked in order, so hasRta wins. A workplace with both hasRta and
        // isWaitingList shows only the RTA alert, and its button text also switches to the RTA
        // label below.
        when {
            btn.workplace.hasRta -> {
                AlertText(
                    text = stringResource(AppointmentR.string.rta_attention),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            btn.isWaitingList -> {
                // The remember has no keys, so the green hint model is built once per composition
                // of this branch and reused after that.
                val model = remember {
                    AppointmentHintModel.green()
                }
                AppointmentHint(
                    icon = { Icon(painter = painterResource(model.icon), contentDescription = null, tint = Color.Unspecified) },
                    text = { Text(text = model.text.asString(LocalContext.current), style = NpTheme.typography.text2) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
            else -> {
                Text(
                    text = stringResource(AppointmentR.string.choose_workplace_choose_time_title),
                    color = NpTheme.colors.labelPrimary,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = NpTheme.typography.h1
                )
                // The callback-time row is drawn only when the workplace has a clinic with
                // non-blank callback text. A null clinic turns into "" through orEmpty, fails
                // takeIf, and draws nothing.
                btn.workplace.clinic?.callbackTimeText.orEmpty().takeIf { it.isNotBlank() }?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            )
                    ) {
                        Icon(
                            painter = painterResource(AppointmentR.drawable.appointment_ic_clock),
                            contentDescription = null,
                            tint = NpTheme.colors.accentPrimary
                        )
                        Text(
                            text = it,
                            color = NpTheme.colors.labelSecondary,
                            style = NpTheme.typography.text2
                        )
                    }
                }
            }
        }

        // The weighted spacer takes the free height, pushing the button to the bottom of the
        // section whatever the header variant above it.
        Spacer(modifier = Modifier.weight(1f))
        BonusesButton(
            text = if (btn.workplace.hasRta) {
                stringResource(AppointmentR.string.rta_btn)
            } else {
                btn.appointmentButton.text.asString(LocalContext.current)
            },
            bonus = btn.appointmentButton.bonuses,
            onClick = onClick,
            modifier = Modifier
                .testTag("ChooseWorkplaceBtn")
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                )
                .fillMaxWidth()
        )
    }
}

@Composable
private fun CallSection(
    call: SelectedWorkplaceAppointmentData.Call,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = stringResource(AppointmentR.string.choose_workplace_call_title),
            style = NpTheme.typography.h1
        )
        // clickable comes before the 4dp inner padding, so the padded edge of the rounded row is
        // tappable too. The row and the bottom button share onClick, so both start the same call.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .surface(backgroundColor = Color.Transparent, shape = RoundedCornerShape(12.dp))
                .clickable(onClick = onClick)
                .padding(4.dp)
        ) {
            Icon(
                painter = painterResource(AppointmentR.drawable.appointment_ic_phone),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = call.formattedPhone,
                style = NpTheme.typography.text2,
                modifier = Modifier.padding(start = 8.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(AppointmentR.string.choose_workplace_call),
                style = NpTheme.typography.text2Accent,
                color = NpTheme.colors.accentPrimary
            )
        }
        // Pushes the call button to the bottom of the weighted section, matching the layout of the
        // button section.
        Spacer(modifier = Modifier.weight(1f))
        NpButton(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            onClick = onClick,
            colors = NpButtonDefaults.secondaryColors(),
            contentPadding = PaddingValues(
                start = 24.dp,
                end = 24.dp,
                top = 8.dp,
                bottom = 8.dp
            )
        ) { Text(text = stringResource(AppointmentR.string.choose_workplace_by_call_button)) }
    }
}

@Composable
private fun EmptyState(modifier: Modifier) {
    // Wraps the alert in a top-aligned column so it keeps the caller's top padding and full width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        AlertText(
            text = stringResource(AppointmentR.string.choose_workplace_no_workplaces_in_clinic),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
