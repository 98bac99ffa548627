/*
 * Shows slide messages only while the state is Content. The message event goes to a plain host and
 * the error event to a host with an effect, and both drive one remembered SlideMessageHostState.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.model.UiState

// Message host of the measurements scaffold; both hosts share one remembered state.
internal class PatientFormMeasurementsScreenPatientFormMeasurementsScaffoldClosure2(
    val uiState: UiState<PatientFormMeasurementsState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered before the when, so the host state survives switches between Loading and
        // Content in this composition.
        val state = remember { SlideMessageHostState() }
        when (val currentState = uiState) {
            is UiState.Content -> {
                SlideMessageHost(
                    event = currentState.data.messageEvent,
                    state = state,
                )
                SlideMessageHostWithEffect(
                    event = currentState.data.errorEvent,
                    state = state,
                )
            }

            else -> {}
        }
    }
}
