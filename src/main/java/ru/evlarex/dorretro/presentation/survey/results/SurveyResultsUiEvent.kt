/*
 * Lists the one-off actions the survey results screen can emit, from navigation to copying a
 * promocode; because the interface is sealed, a when over it must cover every case. Events without
 * data are data objects, and the rest are data classes carrying ids, names or models.
 */
package ru.evlarex.dorretro.presentation.survey.results

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel

sealed interface SurveyResultsUiEvent {
  data object Back : SurveyResultsUiEvent
  data object BackToTests : SurveyResultsUiEvent
  data object TelemedNavigator : SurveyResultsUiEvent
  data object FirstAppointmentBanner : SurveyResultsUiEvent
  data class Doctor(
    val id: Int,
    val tabPosition: DoctorDetailsAdapter.Positions?,
  ) : SurveyResultsUiEvent

  data class RelatedSurvey(
    val id: Int,
    val name: String,
    val startFlow: StartFlow,
  ) : SurveyResultsUiEvent

  /**
   * The promocode defaults to null, so NpPlus can be sent without one.
   */
  data class NpPlus(
    val promocode: String? = null,
  ) : SurveyResultsUiEvent

  data class CopyPromocode(val promocode: String) : SurveyResultsUiEvent
  data class Response(val responseId: Int) : SurveyResultsUiEvent
  data class Service(val service: ServiceUiModel) : SurveyResultsUiEvent
}
