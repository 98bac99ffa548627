/*
 * Pairs an id with a title; being Parcelable lets SurveyResult embed it.
 */
package ru.evlarex.domain.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResultParameter(
    val id: Int,
    val title: String
) : Parcelable
