/*
 * Parcelable answer to a suspend reason: its id, its text and an optional comment.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedSuspendReasonAnswer(
    val id: ExtendedSuspendReasonId,
    val text: String,
    val comment: String?,
) : Parcelable
