/*
 * Parcelable inline String wrapper; the empty companion allows extensions on it.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class BonusesPromoCode(val value: String) : Parcelable {
	companion object
}
