/*
 * Converts domain diseases, symptoms and specialities into UI models field by field, mapping
 * nested lists element by element in order.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import ru.evlarex.domain.telemed.model.SymptomatorDiseases
import ru.evlarex.domain.telemed.model.SymptomatorSpeciality
import ru.evlarex.domain.telemed.model.SymptomatorSymptom

fun SymptomatorDiseases.toUiModel(): SymptomatorDiseasesUiModel = SymptomatorDiseasesUiModel(
    id = id,
    name = name,
    symptoms = symptoms.map { it.toSymptomUiModel() },
    specialities = specialities.map { it.toSpecialityUiModel() },
)

/**
 * hasOnlineTreatment is always false here, whatever the domain symptom holds; the profile mapper
 * reuses this function.
 */
fun SymptomatorSymptom.toSymptomUiModel(): SymptomatorSymptomUiModel = SymptomatorSymptomUiModel(
    symptomId = id,
    name = name,
    isEmergency = isEmergency,
    hasOnlineTreatment = false,
)

/**
 * Private, and reached only through the disease mapping above.
 */
private fun SymptomatorSpeciality.toSpecialityUiModel(): SymptomatorSpecialityUiModel = SymptomatorSpecialityUiModel(
    specialityId = id,
    name = name,
    ageType = ageType,
    image = image,
    showMakeAppointmentButton = showMakeAppointmentButton,
    furlId = furlId,
)
