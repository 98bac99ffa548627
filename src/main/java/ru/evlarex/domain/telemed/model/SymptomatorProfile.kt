/*
 * @Parcelize generates the Parcelable code, so this id, suggestion list, extra symptom strings and
 * answer list fit in a Bundle.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SymptomatorProfile(
    val id: Int,
    val symptoms: List<SymptomatorSearchSuggest>,
    val additionalSymptoms: List<String>,
    val answers: List<SymptomatorProfileFullAnswer>
) : Parcelable
