/*
 * Draws the clinic flow's contacts step, where the patient confirms and books the appointment. The
 * route reads the view model's state, postpone flag and one-off event, and passes callbacks bound
 * to the view model. The screen picks the title by the postpone flag and crossfades between
 * successive UiState values. Each state is drawn by a content builder, which gets the screen's
 * callbacks. In the form, the clinic, service and time rows, the hint cards, the preparation link,
 * the patients section, the button and the agreement text follow one another in a single scrolling
 * column.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.ByClickingAgreeText
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCard
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.core.ui.compose.component.button.BonusesButton
import ru.dorretro.core.ui.model.UiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.appointment.R.drawable
import ru.dorretro.feature.appointment.R.string
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPatientContactsData
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.component.AppointmentPatientsSection
import ru.dorretro.feature.appointment.component.InfoListDivider
import ru.dorretro.feature.appointment.component.InfoListItem
import ru.dorretro.feature.appointment.component.PrepareInfoText
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo
import ru.evlarex.domain.services.model.ServicePrepareInfo

/**
 * The clinic flow's contacts step: the view model's state, the booking submit, retry by the last
 * request and the completion event. Back goes straight to the caller.
 */
@Composable
internal fun ACPatientContactsRoute(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
) {
    // The view model comes from Koin, scoped to the current ViewModelStoreOwner, so a submit in
    // progress outlives recomposition.
    val viewModel: ACPatientContactsViewModel = koinViewModel()

    // In edit mode the step postpones an existing appointment, and only the title changes with it
    // here. The navigation-bar insets are applied in full inside the scrolling form.
    ACPatientContactsScreen(
        isPostpone = viewModel.isEditMode,
        state = viewModel.uiState.value,
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onPrepareInfoClick = onPrepareInfoClick,
        onCreateAppointment = ACPatientContactsScreenACPatientContactsRouteClosure2x1(viewModel),
        onRetry = ACPatientContactsScreenACPatientContactsRouteClosure4x1(viewModel),
        onAnotherTimeChoose = onAnotherTimeChoose,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    )

    // System back leaves through the same callback as the app bar's arrow.
    BackHandler(onBack = onBackClick)

    // The view model reports a created (or, when postponing, a kept) appointment once.
    UiEventEffect(
        uiEvent = viewModel.uiEvent.value,
        onComplete = onComplete,
    )
}

/**
 * Holds no state; the title and the state body depend only on the arguments.
 */
@Composable
private fun ACPatientContactsScreen(
    isPostpone: Boolean,
    state: UiState<*>,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onCreateAppointment: () -> Unit,
    onRetry: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isPostpone picks the postpone title; otherwise the step gets the patient-contacts title.
        AppointmentFlowAppBar(
            titleRes = if (isPostpone) string.appointment_postpone_title else string.appointment_patient_contacts_title,
            onBackClick = onBackClick,
        )
        // The booking button of the content is the screen's completion action: it submits.
        val stateContent = ACPatientContactsScreenACPatientContactsScreenClosure1x1(
            contentPadding = contentPadding,
            onEditClick = onEditClick,
            onPrepareInfoClick = onPrepareInfoClick,
            onComplete = onCreateAppointment,
            onAnotherTimeChoose = onAnotherTimeChoose,
            onBackClick = onBackClick,
            onRetryClick = onRetry,
        )
        // The fade runs whenever the new state is not equal to the old one. The unchecked cast is
        // erased at runtime, so it does not check the type of the data inside the state.
        Crossfade(
            targetState = state,
            label = "ACPatientContactsScreen Crossfade",
        ) { targetState ->
            @Suppress("UNCHECKED_CAST")
            stateContent(targetState as UiState<ACPatientContactsData>)
        }
    }
}

/**
 * The form of the clinic booking: clinic, service (editable), time (tap to choose another),
 * hints, preparation link, patient fields, the booking button and the agreement text.
 */
@Composable
internal fun PatientContactsContent(
    data: ACPatientContactsData,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    contentPadding: PaddingValues,
) {
    // LocalActivity may be null outside an activity. The agreement link then does nothing when
    // tapped.
    val activity = LocalActivity.current
    // imePadding comes before verticalScroll, so the keyboard shrinks the scroll viewport and the
    // fields can still be scrolled into view. The contentPadding comes after it, so it pads the
    // scrolled content rather than the viewport.
    Column(
        modifier = Modifier
            .testTag("PatientContactsColumn")
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ClinicInfoSection(
            info = data.clinicInfo,
            modifier = Modifier
                .testTag("ClinicInfo")
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        ServiceInfoSection(
            info = data.serviceInfo,
            onClick = onEditClick,
            modifier = Modifier
                .testTag("ServiceInfo")
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )
        // Tapping the time row sends the user to choose another time, through onAnotherTimeChoose.
        AppointmentInfoSection(
            info = data.appointmentInfo,
            onClick = onAnotherTimeChoose,
            modifier = Modifier
                .testTag("AppointmentInfo")
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )
        // An empty hint list still leaves this column's 24 dp of top padding.
        AppointmentHintCards(
            list = data.hintCards,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        )
        PrepareInfoSection(
            info = data.prepareInfo,
            onClick = onPrepareInfoClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        )
        // The patient selection and entry fields come from the shared appointment component,
        // driven by the data's patientsState.
        AppointmentPatientsSection(
            patientsState = data.patientsState,
            modifier = Modifier.padding(top = 32.dp),
        )
        // While isSubmitting is true the button is disabled, so a second tap cannot send a second
        // booking while one is running.
        BonusesButton(
            text = data.buttonModel.text.asComposableString(),
            bonus = data.buttonModel.bonuses,
            onClick = onComplete,
            modifier = Modifier
                .testTag("MakeAppointmentButton")
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth(),
            enabled = !data.isSubmitting,
        )
        // The agreement text gets the button's own text. The link opens the personal-data
        // agreement only when an activity is present.
        ByClickingAgreeText(
            text = data.buttonModel.text.asComposableString(),
            onActivityAction = { activity?.let { PersonalDataAgreementOpener(it, 0).invoke() } },
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        )
        // Leaves 24 dp of space below the agreement text at the end of the scroll.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Clinic name as title and address as subtitle; the row is always shown.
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
 * A null info draws nothing, and the pencil appears only when canEdit is true.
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
            horizontalAlignment = Alignment.Start,
        ) {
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
                if (info.canEdit) {
                    Icon(
                        painter = painterResource(id = drawable.ic_pencil),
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
 * Both info and its dateTime must be non-null; otherwise the whole section, divider included, is
 * left out.
 */
@Composable
private fun AppointmentInfoSection(
    info: AppointmentInfo?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The time row (with the doctor of the slot as subtitle) opens the choice of another time.
    if (info != null && info.dateTime != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            InfoListDivider()
            // The whole row is the tap target, not just an icon, unlike the service row.
            InfoListItem(
                title = info.dateTime,
                subtitle = info.subtitle,
                modifier = Modifier.clickable(onClick = onClick),
            )
        }
    }
}

@Composable
private fun AppointmentHintCards(
    list: List<AppointmentHintCardModel>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each card fills the width, and cards are drawn in list order, 12 dp apart.
        list.forEach { item -> AppointmentHintCard(model = item, modifier = Modifier.fillMaxWidth()) }
    }
}

/**
 * Uses the prepare_info_title string, not the string the doctor step uses for its link.
 */
@Composable
private fun PrepareInfoSection(
    info: ServicePrepareInfo?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A null info or a blank prepareInfoShort makes isNullOrBlank true, so .not() is false and no
    // link is drawn.
    if (info?.prepareInfoShort.isNullOrBlank().not()) {
        PrepareInfoText(
            text = stringResource(string.prepare_info_title),
            onClick = onClick,
            modifier = modifier,
        )
    }
}
