/*
 * Parcelable answer with id, name, comment settings, nullable symptom and question ids, nullable
 * text, integer scale and float slider values, and survey results; @Parcelize writes the parcel
 * code.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.survey.model.SurveyResult

@Parcelize
data class SymptomatorProfileFullAnswer(
    val id: Int,
    val name: String,
    val hasComment: Boolean,
    val commentPlaceholder: String,
    val symptomId: Int?,
    val symptomQuestionId: Int?,
    val comment: String,
    val textValue: String?,
    val scaleValue: Int?,
    val sliderValue: Float?,
    val surveyResults: List<SurveyResult>
) : Parcelable
