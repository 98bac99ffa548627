/*
 * Holds a survey outcome whose values arrive already formatted as strings; Parcelize generates its
 * Parcelable code for bundles.
 */
package ru.evlarex.domain.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResult(
    val resultId: Int,
    val formattedValue: String,
    val formattedMaxValue: String,
    val parameter: SurveyResultParameter?,
    val title: String,
    val description: String,
    val text: String
) : Parcelable
