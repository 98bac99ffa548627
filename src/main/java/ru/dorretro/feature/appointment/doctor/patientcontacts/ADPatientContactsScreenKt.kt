/*
 * Shows the appointment confirmation step with a doctor header, clinic, service, time, hints,
 * preparation link, patients and a submit button. ADPatientContactsRoute gets the view model from
 * Koin and reads its flow input, doctor model, UI state and UI event. It passes plain values and
 * callbacks to the stateless ADPatientContactsScreen. That screen picks the app bar title and
 * crossfades between the content column and the error screen. The content column stacks small
 * section composables, and several of them render nothing when their data is null or missing, so
 * the column just closes up around them.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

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
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCard
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.core.ui.compose.component.button.BonusesButton
import ru.dorretro.core.ui.model.UiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.appointment.R.drawable
import ru.dorretro.feature.appointment.R.string
import ru.dorretro.feature.appointment.clinic.patientcontacts.PersonalDataAgreementOpener
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.component.AppointmentPatientsSection
import ru.dorretro.feature.appointment.component.InfoListDivider
import ru.dorretro.feature.appointment.component.InfoListItem
import ru.dorretro.feature.appointment.component.PrepareInfoText
import ru.dorretro.feature.appointment.doctor.component.DoctorHeader
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPatientContactsData
import ru.dorretro.feature.appointment.doctor.screen.ADErrorScreen
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo
import ru.dorretro.core.ui.compose.component.ByClickingAgreeText

/**
 * Entry point that connects the view model to the screen. Some callbacks first notify the view
 * model and then call the caller's navigation callback, in that order.
 */
@Composable
internal fun ADPatientContactsRoute(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
) {
    // The view model is resolved from Koin, so it follows Koin's scoping rather than being created
    // here.
    val viewModel: ADPatientContactsViewModel = koinViewModel()
    // The current activity is required to open the personal data agreement, and the non-null
    // assertion makes it a precondition of composing this route.
    val activity = LocalActivity.current!!
    // isPostpone is derived from the flow input and only decides the app bar title further down.
    val isPostpone = viewModel.flowInput.isPostpone

    // uiState.value is read during composition, so the screen gets a snapshot of the state at that
    // moment rather than the state holder itself.
    ADPatientContactsScreen(
        isPostpone = isPostpone,
        hasHigherEducation = viewModel.doctorUiModel.hasHigherEducation,
        state = viewModel.uiState.value,
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onPrepareInfoClick = {
            viewModel.onPrepareInfoClick()
            onPrepareInfoClick()
        },
        onCreateAppointment = viewModel::submit,
        onActivityAction = { PersonalDataAgreementOpener(activity, 0).invoke() },
        onRetry = viewModel::retryLastRequest,
        onAnotherTimeChoose = {
            viewModel.onAnotherTimeChoose()
            onAnotherTimeChoose()
        },
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    )

    // System back goes to the same onBackClick as the app bar arrow, so both exits behave the
    // same.
    BackHandler(onBack = onBackClick)

    // One-off events from the view model are handed to UiEventEffect together with onComplete,
    // which is the only route callback not wired into the screen.
    UiEventEffect(
        uiEvent = viewModel.uiEvent.value,
        onComplete = onComplete,
    )
}

/**
 * Stateless layout: it never touches the view model, so it can be driven by any UiState and any
 * set of callbacks.
 */
@Composable
private fun ADPatientContactsScreen(
    isPostpone: Boolean,
    hasHigherEducation: Boolean,
    state: UiState<ADPatientContactsData>,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onCreateAppointment: () -> Unit,
    onActivityAction: () -> Unit,
    onRetry: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppointmentFlowAppBar(
            titleRes = when {
                isPostpone -> string.appointment_postpone_title
                hasHigherEducation -> string.appointment_patient_contacts_title_with_higher_education
                else -> string.appointment_patient_contacts_title
            },
            onBackClick = onBackClick,
        )
        // The app bar stays outside the Crossfade, so it remains steady while the body animates
        // between states. Any state other than Content or Error renders an empty body under the
        // bar.
        Crossfade(
            targetState = state,
            label = "ADPatientContactsScreen Crossfade",
        ) { targetState ->
            when (targetState) {
                is UiState.Content<*> -> PatientContactsContent(
                    data = targetState.data as ADPatientContactsData,
                    onEditClick = onEditClick,
                    onPrepareInfoClick = onPrepareInfoClick,
                    onCreateAppointment = onCreateAppointment,
                    onActivityAction = onActivityAction,
                    values = contentPadding,
                )
                is UiState.Error -> ADErrorScreen(
                    throwable = targetState.throwable,
                    onRetryClick = onRetry,
                    onChooseAnotherTimeClick = onAnotherTimeChoose,
                    modifier = Modifier.fillMaxSize(),
                    values = contentPadding,
                )
                else -> Unit
            }
        }
    }
}

/**
 * Each hint card fills the width and is spaced 12dp apart. An empty list still emits the Column,
 * but with no children.
 */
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
        list.forEach { item -> AppointmentHintCard(model = item, modifier = Modifier.fillMaxWidth()) }
    }
}

@Composable
private fun AppointmentInfoSection(
    info: AppointmentInfo?,
    modifier: Modifier,
) {
    // The section needs both the info and its dateTime. If either is null, nothing is drawn, not
    // even the divider.
    if (info != null && info.dateTime != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            InfoListDivider()
            // The date and time string is used as the title, and no subtitle is passed.
            InfoListItem(title = info.dateTime, subtitle = null)
        }
    }
}

@Composable
private fun ClinicInfoSection(
    info: AppointmentClinicInfo?,
    modifier: Modifier,
) {
    // A null clinic info simply omits the item, and no placeholder is drawn.
    if (info != null) {
        InfoListItem(
            title = info.name,
            subtitle = info.address,
            modifier = modifier,
        )
    }
}

/**
 * The whole form sits in one scrolling column. Each section gets its own horizontal padding of
 * 16dp, and its top spacing is chosen per section.
 */
@Composable
private fun PatientContactsContent(
    data: ADPatientContactsData,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onCreateAppointment: () -> Unit,
    onActivityAction: () -> Unit,
    values: PaddingValues,
) {
    Column(
        modifier = Modifier
            .testTag("PatientContactsColumn")
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DoctorHeader(
            doctor = data.doctorModel,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        )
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
        AppointmentInfoSection(
            info = data.appointmentInfo,
            modifier = Modifier
                .testTag("AppointmentInfo")
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )
        AppointmentHintCards(
            list = data.hints,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        )

        PrepareInfoSection(
            info = data.servicePrepareInfo,
            onClick = onPrepareInfoClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        )

        // Unlike the other sections, the patients section gets only top padding, with no
        // horizontal padding.
        AppointmentPatientsSection(
            patientsState = data.patientsState,
            modifier = Modifier
                .padding(top = 32.dp),
        )

        // The button is disabled while isSubmitting is true, so further taps during a pending
        // submission do not call submit again.
        BonusesButton(
            text = data.buttonModel.text.asComposableString(),
            bonus = data.buttonModel.bonuses,
            onClick = onCreateAppointment,
            modifier = Modifier
                .testTag("MakeAppointmentButton")
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth(),
            enabled = !data.isSubmitting,
        )

        // The agreement text gets the same string as the button, so the two stay consistent. Its
        // action opens the personal data agreement through the activity.
        ByClickingAgreeText(
            text = data.buttonModel.text.asComposableString(),
            onActivityAction = onActivityAction,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        )

        // Bottom spacer, so the last text is not flush against the end of the scroll content.
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
private fun ServiceInfoSection(
    info: AppointmentServiceInfo?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The whole section, including its divider, is skipped when the service info is null.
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
                // weight(1f) lets the name and price take the remaining row width, which keeps the
                // edit icon at the end of the row.
                InfoListItem(
                    title = info.name,
                    subtitle = info.price,
                    modifier = Modifier.weight(1f),
                )
                // The pencil icon, and so the edit action, appears only when canEdit is true. It
                // has no content description.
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
 * A link to the preparation details whose visibility depends on the short preparation text, though
 * that text is never shown here.
 */
@Composable
private fun PrepareInfoSection(
    info: ServicePrepareInfo?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The link appears only when prepareInfoShort is non-null and not blank. A null info, a null
    // text or a text of only spaces all hide it.
    if (info?.prepareInfoShort.isNullOrBlank().not()) {
        PrepareInfoText(
            text = stringResource(string.prepare_info_title),
            onClick = onClick,
            modifier = modifier,
        )
    }
}
