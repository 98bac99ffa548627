/*
 * Turns a patient and examination type into the patient card model for the examinations screen. It
 * resolves the display name and the age text, then adds info rows taken from the patient's
 * calculated data and from the diseases it is linked to in the full disease catalogue. The result
 * is null for pregnancy examinations.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.dorretro.R
import android.app.Application
import ru.evlarex.domain.patients.model.Diseases
import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardInfoItemUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardMainInfoUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardUiModel
import ru.dorretro.core.ui.model.PatientUiModel

/**
 *  Конструктор ui-моделей для экрана обследований
 */
object ExaminationsUiModelsConstructor {

  fun buildPatientCard(
    context: Application,
    patient: PatientUiModel,
    examinationsType: ExaminationsType,
    allDiseases: Diseases,
  ): PatientCardUiModel? {
    // Pregnancy examinations get no patient card at all.
    if (examinationsType == ExaminationsType.PREGNANCY) {
      return null
    }

    // An empty short name falls back to the full name.
    val name = when {
      patient.name.isNotEmpty() -> patient.name
      else -> patient.fullName
    }

    // If the birthday has no date, the age is shown as empty text.
    val ageText = patient.birthday.date
      ?.let { DateTimeFormatUtils.formatAgeShortPatient(context.resources, it) }
      ?: ""

    val mainInfo = PatientCardMainInfoUiModel(
      avatar = patient.imageUrl,
      name = name,
      age = ageText,
      isMainPatient = patient.isMainPatient
    )

    val uiInfo = buildList<PatientCardInfoItemUiModel> {
      // Only checkups get info rows; any other non-pregnancy type gets a card with an empty row
      // list.
      if (examinationsType == ExaminationsType.CHECKUP) {
        // A blank summary adds no row.
        patient.calculated.summary
          .takeIf { !it.isBlank() }
          ?.let { add(PatientCardInfoItemUiModel(R.drawable.ic_all_patient, it)) }

        // A null isAdult passes this check just as true does, so only a known non-adult skips the
        // disease rows.
        if (patient.calculated.isAdult != false) {
          // The patient's disease ids go into a hash set, and the catalogue's chronic and
          // hereditary lists are filtered by id against it.
          patient.diseases
            .map { it.id }
            .toHashSet()
            .apply {
              allDiseases.apply {
                val chronics = this.chronic.filter { contains(it.id) }
                val hereditary = this.hereditary.filter { contains(it.id) }

                // A chronic row is always added: the names joined by ", ", or the absent-disease
                // text when none match.
                val chronicsText = when {
                  chronics.isNotEmpty() -> chronics.joinToString(
                    ", ",
                    transform = { it.name }
                  )
                  else -> context.getString(R.string.disease_absent)
                }
                add(PatientCardInfoItemUiModel(R.drawable.ic_disease_chronic, chronicsText))

                // The genetic string is the joinToString prefix, so names A and B give the genetic
                // text followed by "A, B".
                val hereditaryText = when {
                  hereditary.isNotEmpty() ->
                    hereditary.joinToString(
                      ", ",
                      context.getString(R.string.genetic),
                      transform = { it.name }
                    )
                  else -> context.getString(R.string.disease_absent_female)
                }
                add(PatientCardInfoItemUiModel(R.drawable.ic_disease_dna, hereditaryText))
              }
            }
        }
      }
    }

    return PatientCardUiModel(
      mainInfo,
      uiInfo
    )
  }
}
