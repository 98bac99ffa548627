/*
 * Wraps an Int id as a parcelable value class, and toString prints only the number, so 42 shows as
 * 42.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class BackOfferId(public val value: Int) : Parcelable {
  public override fun toString(): String = value.toString()
}
