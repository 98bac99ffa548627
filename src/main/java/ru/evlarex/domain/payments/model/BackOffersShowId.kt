/*
 * Wraps the Int id of a showing as a parcelable value class, and toString yields the bare number.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class BackOffersShowId(public val value: Int) : Parcelable {
  public override fun toString(): String = value.toString()
}
