/*
 * Parcelable arguments for the survey main screen, stored whole in saved state; tags, conversation
 * id and speciality name fall back to defaults when omitted.
 */
package ru.evlarex.dorretro.presentation.survey.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.survey.model.PagedSurveyTag

@Parcelize
internal data class SurveyMainInput(
  val patientId: Int?,
  val surveyId: Int,
  val surveyName: String?,
  val isPatientNew: Boolean?,
  val startFlow: StartFlow,
  val selectedTags: List<PagedSurveyTag> = emptyList(),
  val conversationUuid: String? = null,
  val specialityName: String? = "",
) : Parcelable
