/*
 * Builds one shared sample measurements state when the object is first accessed. The state starts
 * from an empty SavedStateHandle. It is then given a description, labels and hints for height and
 * weight, and the child height and weight validators. Every reader gets this same mutable
 * instance, so a change made through one reader is seen by all of them.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormChildHeightValidator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormChildWeightValidator

@Stable internal object FakePatientFormMeasurementsDataProvider {
    val sampleState: PatientFormMeasurementsStateImpl

    init {
        // An empty SavedStateHandle means the state starts with no restored values.
        val patientFormMeasurementsStateImpl = PatientFormMeasurementsStateImpl(SavedStateHandle())
        patientFormMeasurementsStateImpl.description =
            (
                "Для детей до 1 года мы рекомендуем обновлять данные по росту и весу " +
                    "каждые 30 дней — так у врачей всегда будет актуальная информация."
                )
        patientFormMeasurementsStateImpl.heightState.label = "Рост сейчас, см"
        patientFormMeasurementsStateImpl.heightState.hint = "Предыдущее измерение — 56 см"
        patientFormMeasurementsStateImpl.weightState.label = "Вес сейчас, кг"
        patientFormMeasurementsStateImpl.weightState.hint = "Предыдущее измерение — 6 кг"
        // The child validators match the description, which is about children under one year, and
        // the 56 cm and 6 kg hints.
        patientFormMeasurementsStateImpl.heightValidator = PatientFormChildHeightValidator()
        patientFormMeasurementsStateImpl.weightValidator = PatientFormChildWeightValidator()
        sampleState = patientFormMeasurementsStateImpl
    }
}
