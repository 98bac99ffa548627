/*
 * Holds the Compose-observable state of a patient form's measurements step: the weight and height
 * fields with their validators, a description, a loading flag and one-shot message and error
 * events. The description and both measurement fields are stored through the SavedStateHandle, so
 * they are restored after the process is recreated. All other properties start again from their
 * defaults.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.telemed.model.MedCardQuestion
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormAdultHeightValidator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormAdultWeightValidator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.TextFieldValidator
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class PatientFormMeasurementsStateImpl(
    savedStateHandle: SavedStateHandle
) : PatientFormMeasurementsState {

    override var isContinueEnabled by mutableStateOf(false)

    /**
     * The saveable delegate stores this value in the handle, keyed by the property name.
     */
    override var description: String by savedStateHandle.saveable { mutableStateOf("") }
    /**
     * Null means no event is waiting; a non-null value is held until something replaces it.
     */
    override var messageEvent by mutableStateOf<UiEvent<Throwable>?>(null)
    override var errorEvent by mutableStateOf<UiEvent<UiText>?>(null)

    /**
     * The "weight" key must not collide with other entries in the same handle, or restored values
     * would mix.
     */
    override val weightState: PatientFormMeasurementState = savedStateHandle.saveable(
        key = "weight",
        saver = PatientFormMeasurementState.Saver
    ) { PatientFormMeasurementState() }
    /**
     * Defaults to the adult rule and can be swapped, since it is mutable state.
     */
    override var weightValidator by mutableStateOf<TextFieldValidator>(PatientFormAdultWeightValidator())
    /**
     * This is not saved, so a pending question is lost when the state is recreated.
     */
    var pendingWeightEvent by mutableStateOf<MedCardQuestion?>(null)

    override val heightState: PatientFormMeasurementState = savedStateHandle.saveable(
        key = "height",
        saver = PatientFormMeasurementState.Saver
    ) { PatientFormMeasurementState() }
    override var heightValidator by mutableStateOf<TextFieldValidator>(PatientFormAdultHeightValidator())
    var pendingHeightEvent by mutableStateOf<MedCardQuestion?>(null)

    /**
     * Private, so that writes go only through setLoading while reads use isLoading.
     */
    private val loadingState = mutableStateOf(false)

    /** True while a request of the form runs. */
    val isLoading: Boolean
        get() = loadingState.value

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}
