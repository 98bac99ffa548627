/*
 * Builds fixed sample recommendation and patient-card UI models, plus a listener that ignores
 * every callback, so screens can be built without real data. Recommendations depend on the exam
 * type only through a type string. The patient card is absent for pregnancy and has detail rows
 * only for checkups.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.dorretro.R
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.OnlineConsultationUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardInfoItemUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardMainInfoUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationServiceUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel

internal object FakeExaminationsDataProvider {
  /** A listener for previews: every callback does nothing. */
  fun getExaminationsListener(): ExaminationsUiListener = FakeExaminationsDataProviderGetExaminationsListenerClosure()

  /**
   * Returns three recommendations with ids 0, 1 and 2 taken from the repeat index; all other
   * fields are the same, and only the type string varies with the argument.
   */
  fun buildRecommendations(type: ExaminationsTypeUiModel): List<RecommendationUiModel> {
    return buildList {
      repeat(3) {
        add(
          RecommendationUiModel(
            id = it,
            frequency = "1 раз в год",
            type = when (type) {
              ExaminationsTypeUiModel.PREGNANCY -> "pregnancy"
              ExaminationsTypeUiModel.CHECKUP -> "checkup"
              ExaminationsTypeUiModel.VACCINATION -> "vaccination"
            },
            tags = listOf(
              "Наследственность: Киста молочной железы, мастопатия, фиброаденома",
              "Женщинам",
              "После 18 лет",
            ),
            service = RecommendationServiceUiModel(
              id = 1134069,
              name = "Прием гинеколога",
              description = "Посетите врача в первой половине цикла, сразу после окончания месячных. " +
                      "Врач должен осмотреть молочные железы.",
              price = "От 1200 ₽",
              promotionsTotal = 0,
              sourceType = SourceType.DOCTORS,
              onlineConsultation = OnlineConsultationUiModel(
                isOnlineConsultation = false,
                serviceId = 2757748,
                title = "Онлайн-консультация гинеколога",
                isCategory = false,
              ),
            ),
          )
        )
      }
    }
  }

  /**
   * Returns null for pregnancy; for the other types it returns a card with the same main info,
   * whose info list is filled only for checkups.
   */
  fun buildPatientCard(type: ExaminationsTypeUiModel): PatientCardUiModel? {
    // Check exam type
    if (type == ExaminationsTypeUiModel.PREGNANCY) {
      return null
    }

    // Main info is the same for every non-pregnancy type and marks this patient as the main one.
    val mainInfo = PatientCardMainInfoUiModel(
      avatar = "https://static.example/upload/iblock/4gt/b8e/4gtb8esvotwu7x284rwnzky1y995w5dyggrs1ngw.png",
      name = "Иван",
      age = "25 лет",
      isMainPatient = true,
    )

    // For vaccination this list stays empty, so the card has main info and no detail rows.
    val infoList = buildList {
      if (type == ExaminationsTypeUiModel.CHECKUP) {
        // Checkup rows come in a fixed order: anthropometric data, then illnesses, then heredity.
        add(
          PatientCardInfoItemUiModel(
            iconRes = R.drawable.ic_patient_card_anthropometric,
            content = "Курю, рост 167 см, вес 68 кг (индекс массы тела = 26, ожирение)",
          )
        )
        add(
          PatientCardInfoItemUiModel(
            iconRes = R.drawable.ic_patient_card_family_doctor,
            content = "Болезни почек (пиелонефрит, камни и др.), Хронический гастрит, " +
                    "Бронхиальная астма",
          )
        )
        add(
          PatientCardInfoItemUiModel(
            iconRes = R.drawable.ic_patient_card_fav_services,
            content = "Наследственность: Киста молочной железы, мастопатия, фиброаденома",
          )
        )
      }
    }

    return PatientCardUiModel(mainInfo = mainInfo, patientInfoList = infoList)
  }
}
