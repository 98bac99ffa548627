package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextField

/**
 * The add-symptom sheet: the symptom text field, a hint shown while the text is too long, and the
 * add button, enabled only for a submittable text and showing the loading of the lookup.
 */
@Composable
internal fun AddSymptomScreen(
    viewModel: AddSymptomViewModel,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.uiState
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        NpOutlinedTextField(
            value = state.text,
            onValueChange = { state.text = it },
            modifier = Modifier.fillMaxWidth(),
            label = TextLambda,
            isError = !state.isTextLengthValid,
        )
        AnimatedVisibility(
            visible = !state.isTextLengthValid,
            content = AnimatedTextLambda,
        )
        Spacer(Modifier.height(24.dp))
        NpButton(
            onClick = viewModel::onAddClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isSubmittable,
            loading = state.isLoading.value,
            content = LargeButtonTextLambda,
        )
    }
}
