/*
 * Maps a domain result profile to its UI model, using toSymptomUiModel for every list so each
 * symptom gets hasOnlineTreatment false.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import ru.evlarex.domain.telemed.model.SymptomatorResultProfile

fun SymptomatorResultProfile.toUiModel(): SymptomatorResultProfileUiModel = SymptomatorResultProfileUiModel(
    id = id,
    symptoms = symptoms.mapTo(ArrayList<SymptomatorSymptomUiModel>(symptoms.size)) { it.toSymptomUiModel() },
    emergencySymptoms = emergencySymptoms.map { it.toSymptomUiModel() },
    offlineTreatmentSymptoms = offlineTreatmentSymptoms.map { it.toSymptomUiModel() },
)
