/*
 * One answer choice; hasComment and commentPlaceholder describe an optional comment field.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedCardQuestionVariant(
    val id: Int,
    val name: String,
    val hasComment: Boolean,
    val commentPlaceholder: String
) : Parcelable
