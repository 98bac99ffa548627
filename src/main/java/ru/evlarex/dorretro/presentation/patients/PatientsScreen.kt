/*
 * Draws the patients list screen: a scaffold with a back button in the top bar and a lazy list
 * whose items come from PatientsLazyListContent. PatientsScreenContent collects the view model's
 * data, keeps the patients and the one expanded card in Compose state, and passes the view model's
 * handlers to the list. Each PatientCard opens its patient on a tap and toggles its edit and
 * remove row with the ⋯ mark. The expanded card is shared state, so opening one card closes any
 * other. ButtonAddPatient and TextAgree are the list's add button and consent text.
 */
package ru.evlarex.dorretro.presentation.patients

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.PatientUiModel
import ru.evlarex.dorretro.R

/**
 * The patients list screen of [PatientsFragment]: [onUpClicked] is the top bar's back button.
 */
@Composable
fun PatientsListScreen(
    onUpClicked: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PatientsViewModel,
) {
    // Passes everything through unchanged; the back button callback becomes the content's action.
    PatientsScreenContent(onUpClicked, modifier, viewModel)
}

@Composable
fun PatientsScreenContent(
    action: () -> Unit,
    modifier: Modifier,
    viewModel: PatientsViewModel,
) {
    // Collection follows the lifecycle, so the screen stops reading the flow while it is not at
    // least started and gets the latest value when it returns.
    val data by viewModel.data.collectAsStateWithLifecycle()
    // The list holds the patients only; the points of a filled profile go to each card.
    val patients = remember(viewModel) {
        // Kept for as long as the same view model instance is passed in; the filter reruns only
        // when data changes, not on every recomposition.
        derivedStateOf { data.patients.filterIsInstance<PatientUiModel>() }
    }
    // At most one card shows its actions at a time.
    val expandedPatient = remember { mutableStateOf<PatientUiModel?>(null) }
    val scope = rememberCoroutineScope()
    // Resolved from Koin when the screen is composed.
    val customTabsManager = koinInject<CustomTabsManager>()
    val context = LocalContext.current
    // The agreement opens the consent to the processing of personal data.
    val openConsent = remember(customTabsManager, context) {
        // Rebuilt only when the tabs manager or the context changes, so the agree click below
        // keeps one action across recompositions.
        OpenLegalLinkAction(customTabsManager, context, 0)
    }

    NpScaffold(
        modifier = modifier.testTag("PatientsScreenScaffold"),
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.patients_title)) },
                navigationIcon = { TopAppBarBackButton(onClick = action) },
            )
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
        ) {
            // Returns the list content as a function, which is called here with the LazyColumn's
            // scope as its receiver.
            PatientsLazyListContent(
                patients = patients,
                patientsData = data,
                scope = scope,
                onPatientClick = viewModel::onPatientClick,
                onPatientAction = viewModel::onPatientEdit,
                onPatientRemove = viewModel::onPatientRemove,
                expandedPatient = expandedPatient,
                onAddPatientClick = viewModel::onAddPatientClick,
                onAgreeClick = { openConsent.invoke() },
            )(this)
        }
    }
}

/**
 * One patient: the name and kind (main or relative); a tap opens the patient, the row's end
 * shows the edit and remove actions of the expanded card.
 */
@Composable
internal fun PatientCard(
    patient: PatientUiModel,
    patientsData: PatientsData,
    scope: CoroutineScope,
    onPatientClick: (PatientUiModel) -> Unit,
    onPatientAction: (PatientUiModel) -> Unit,
    onPatientRemove: (PatientUiModel) -> Unit,
    expandedPatient: MutableState<PatientUiModel?>,
    modifier: Modifier = Modifier,
) {
    // Compared by id rather than by instance, so a card stays expanded when a refresh replaces its
    // patient with a new object of the same id.
    val isExpanded = expandedPatient.value?.id == patient.id
    // The whole card opens the patient: the view model sends a patient with unfilled main data to
    // the form and any other patient to the medical card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onPatientClick(patient) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // A blank full name falls back to the short name.
                Text(
                    text = patient.fullName.ifBlank { patient.shortName },
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.body,
                )
                Text(
                    text = stringResource(
                        if (patient.isMainPatient) R.string.patient_card_main else R.string.patient_card_additional,
                    ),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.caption,
                )
            }
            // Tapping the mark on the expanded card collapses it; on any other card it makes that
            // card the expanded one, which closes the previous card.
            Text(
                text = "⋯",
                modifier = Modifier
                    .testTag("PatientCardActions")
                    .clickable { expandedPatient.value = if (isExpanded) null else patient }
                    .padding(8.dp),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.title,
            )
        }
        // A patient without main data gets the points for filling the profile in.
        if (patient.isMainInfoNotCompleted && patientsData.pointsForProfileFilled > 0) {
            // Stays hidden while the points are zero, which is also the view model's value before
            // its points have loaded.
            Text(
                text = stringResource(R.string.patients_points_for_profile, patientsData.pointsForProfileFilled),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
            )
        }
        if (isExpanded) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.patients_edit),
                    modifier = Modifier.clickable {
                        // The card collapses before the handler runs, so the shared state never
                        // keeps pointing at a patient that is being edited or removed.
                        expandedPatient.value = null
                        onPatientAction(patient)
                    },
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.body,
                )
                Text(
                    text = stringResource(R.string.patients_remove),
                    modifier = Modifier.clickable {
                        expandedPatient.value = null
                        // On remove the view model drops the patient from its list at once and
                        // starts the undo countdown.
                        onPatientRemove(patient)
                    },
                    color = NpTheme.colors.error,
                    style = NpTheme.typography.body,
                )
            }
        }
    }
}

@Composable
internal fun ButtonAddPatient(
    onAddPatientClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the width inside 16 dp of padding; the test tag lets UI tests find the button.
    NpButton(
        onClick = onAddPatientClick,
        modifier = modifier
            .testTag("ButtonAddPatient")
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Text(text = stringResource(R.string.patients_add_button))
    }
}

/** The consent to the processing of personal data; a tap opens its text. */
@Composable
internal fun TextAgree(
    onAgreeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole padded width of the text is the tap target.
    Text(
        text = stringResource(R.string.patients_agree_text),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onAgreeClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.caption,
    )
}
