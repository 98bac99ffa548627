/*
 * Packs a survey's identifiers, its results, the selected tags and the start flow into one
 * Parcelable value that can travel in an Android Bundle.
 */
package ru.evlarex.dorretro.presentation.survey.results

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.domain.survey.model.SurveyResult

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type,
 * including the list elements and StartFlow, must be one that Parcelize can write.
 */
@Parcelize
data class SurveyResultsInput(
  val surveyProfileUuid: String,
  val results: List<SurveyResult>,
  val surveyId: Int,
  val patientId: Int?,
  val surveyName: String,
  val startFlow: StartFlow,
  val selectedTags: List<PagedSurveyTag>,
) : Parcelable
