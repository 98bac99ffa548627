/*
 * Carries the arguments that start a survey screen: optional patient, required survey id, start
 * flow, preselected tags and optional conversation, passed as a Parcelable.
 */
package ru.evlarex.dorretro.presentation.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.survey.model.PagedSurveyTag

@Parcelize
public data class SurveyInput(
  val patientId: Int?,
  val surveyId: Int,
  val isPatientNew: Boolean?,
  val startFlow: StartFlow,
  val selectedTags: List<PagedSurveyTag>,
  val conversationUuid: String?,
) : Parcelable
