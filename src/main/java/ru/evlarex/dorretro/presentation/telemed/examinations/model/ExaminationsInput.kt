/*
 * Parcelable value holding a patient id, an examinations type, three nullable category titles (the
 * last two default to empty strings, the first has no default) and an optional pregnancy week.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.recommendation.model.ExaminationsType

@Parcelize
data class ExaminationsInput(
    val patientId: Int,
    val type: ExaminationsType,
    val parentCategoryTitle: String?,
    val currentCategoryTitle: String? = "",
    val chosenCategoryTitle: String? = "",
    val pregnancyWeek: Int? = null
) : Parcelable
