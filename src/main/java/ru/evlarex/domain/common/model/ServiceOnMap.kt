/*
 * Parcelable service entry that holds its price as required display text and as an optional
 * number, plus nullable minimum-price and show-price flags.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceOnMap(
    val id: Int?,
    val name: String,
    val price: String,
    val priceNum: Int?,
    val isMinPrice: Boolean?,
    val shouldShowPrice: Boolean?
) : Parcelable
