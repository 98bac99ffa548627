/*
 * Builds the measurements step in Compose. The screen feeds the view model's state and its
 * continue action into NpScaffold through prebuilt closures. The content draws the description,
 * two outlined fields and a button. Each field writes into its PatientFormMeasurementState
 * directly and blanks the error on every keystroke, so a validation message stays only until the
 * user types again.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The patient form's measurements step: the scaffold of the built closures (top bar, messages, the
 * state's crossfade) over the view model's state; continuing submits the form (SubmitFormReference).
 */
@Composable
internal fun PatientFormMeasurementsScreen(viewModel: PatientFormMeasurementsViewModel, onBackClick: () -> Unit) {
    // The state is read once here, and this same value goes to both the message host and the
    // content closure.
    val uiState = viewModel.uiState.value
    val submit = PatientFormMeasurementsScreenPatientFormMeasurementsScreenClosure2x1(
        0, viewModel, PatientFormMeasurementsViewModel::class.java, "onContinueClick", "onContinueClick()V", 0,
    )
    // Wrapping the call gives the scaffold's content a plain () -> Unit.
    val onContinueClick = { submit.onContinueClick() }
    // The top bar title is the title of the navigator category the step was opened with.
    // viewModel::loadData goes to the content closure as a third callback.
    NpScaffold(
        topBar = PatientFormMeasurementsScreenPatientFormMeasurementsScaffoldClosure(viewModel.input.navigatorCategory.title, onBackClick),
        snackbarHost = PatientFormMeasurementsScreenPatientFormMeasurementsScaffoldClosure2(uiState),
        content = PatientFormMeasurementsScreenPatientFormMeasurementsScaffoldClosure3(uiState, onContinueClick, viewModel::loadData),
    )
}

/**
 * The state's description, the height and weight fields and the continue button.
 */
@Composable
internal fun PatientFormMeasurementsContent(
    state: PatientFormMeasurementsState,
    scaffoldPadding: PaddingValues,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before both paddings, so the scaffold inset and the 16dp margin scroll
    // with the content and the whole area accepts the drag.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(scaffoldPadding)
            .padding(16.dp),
    ) {
        Text(text = state.description, style = NpTheme.typography.textStyle)
        MeasurementTextField(state.heightState, KeyboardType.Number, "FieldHeight")
        // Height gets the number keyboard and weight the decimal one, so a weight such as 3.5 can
        // be typed.
        MeasurementTextField(state.weightState, KeyboardType.Decimal, "FieldWeight")
        // The spinner shows only for a PatientFormMeasurementsStateImpl whose isLoading is true.
        // Any other state type counts as not loading.
        NpButton(
            onClick = onBackClick,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("ButtonContinue"),
            loading = (state as? PatientFormMeasurementsStateImpl)?.isLoading == true,
            content = measurementsRowLambda,
        )
    }
}

@Composable
private fun MeasurementTextField(state: PatientFormMeasurementState, keyboardType: KeyboardType, tag: String) {
    // While the error is blank, the supporting line shows the hint and the field is not in its
    // error look. Typing sets the text and blanks the error, which brings the hint back.
    OutlinedTextField(
        value = state.text,
        onValueChange = { state.text = it; state.error = "" },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag(tag),
        label = { Text(state.label) },
        supportingText = { Text(state.error.ifBlank { state.hint }) },
        isError = state.error.isNotBlank(),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
    )
}
