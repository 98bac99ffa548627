/*
 * Parcelable answer to a reason, with its id, text and nullable comment.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuspendReasonAnswer(
    val id: Int,
    val text: String,
    val comment: String?
) : Parcelable
