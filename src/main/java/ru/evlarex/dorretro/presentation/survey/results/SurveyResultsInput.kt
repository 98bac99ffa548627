package ru.evlarex.dorretro.presentation.survey.results

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow

@Parcelize
data class SurveyResultsInput(
  val surveyProfileUuid: String,
  val results: List<SurveyContextualResult>,
  val surveyId: Int,
  val patientId: Int?,
  val surveyName: String,
  val startFlow: StartFlow,
  val selectedTags: List<PresentationTag>,
) : Parcelable
