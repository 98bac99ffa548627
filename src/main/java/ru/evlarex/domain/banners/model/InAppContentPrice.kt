/*
 * Parcelable pair of an old and a new price, both held as plain strings.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppContentPrice(
  val oldPrice: String,
  val newPrice: String,
) : Parcelable
