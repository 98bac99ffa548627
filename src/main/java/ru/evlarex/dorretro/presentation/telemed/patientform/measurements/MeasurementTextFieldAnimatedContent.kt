package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.theme.NpTheme

// Content of the AnimatedVisibility block under a measurement field: shows the field's hint text.
internal class PatientFormMeasurementsScreenMeasurementTextFieldClosure1x7(
    val state: PatientFormMeasurementState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The AnimatedVisibilityScope parameter is not used; the hint reads state.hint at each
     * recomposition, so a changed hint shows without a new instance.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Only the text is given; layout and enter or exit animation come from the enclosing
        // AnimatedVisibility.
        Text(
            text = state.hint,
            style = NpTheme.typography.textStyle,
            color = NpTheme.colors.textColor,
        )
    }
}
