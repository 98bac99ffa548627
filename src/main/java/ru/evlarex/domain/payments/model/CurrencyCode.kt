/*
 * Wraps a currency code string, and toString returns it unchanged. The empty companion object
 * gives extension functions a place to attach to CurrencyCode.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class CurrencyCode(public val `value`: String) : Parcelable {
  public override fun toString(): String = value

  public companion object
}
