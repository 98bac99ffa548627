/*
 * Parcelable inline wrapper around an integer suspend-reason id.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ExtendedSuspendReasonId(
    val id: Int,
) : Parcelable {
    /**
     * Prints the bare number, for example 7.
     */
    override fun toString(): String = id.toString()
}
