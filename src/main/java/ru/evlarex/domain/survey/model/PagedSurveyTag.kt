/*
 * Parcelable tag entry from the paged tag list, so it can travel in Android bundles.
 */
package ru.evlarex.domain.survey.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PagedSurveyTag(
    val id: Int,
    val name: String
) : Parcelable
