/*
 * Routes each PatientDetailUiEvent to a navigation callback: Back calls onBack, and Diseases
 * passes its input to onDiseasesClick.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.runtime.State
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput

import kotlinx.coroutines.flow.FlowCollector

internal class PatientDetailScreenPatientDetailScreenClosure4x1x2(
    private val onBack: State<() -> Unit>,
    private val onDiseasesClick: State<(DiseasesSelectInput) -> Unit>,
) : FlowCollector<PatientDetailUiEvent> {
    override suspend fun emit(value: PatientDetailUiEvent) {
        // Both callbacks are read from State at the moment of each emit, so lambdas replaced after
        // collection began are still the ones called.
        when (value) {
            PatientDetailUiEvent.Back -> onBack.value()
            is PatientDetailUiEvent.Diseases -> onDiseasesClick.value(value.input)
        }
    }
}
