/*
 * Parcelable text line for a target group, with an optional icon and a sort key.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffsTargetGroupComment(
    val iconUrl: String?,
    val text: String,
    val sort: Int
) : Parcelable
