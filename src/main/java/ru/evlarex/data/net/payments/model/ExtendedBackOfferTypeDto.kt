package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Single-constant back offer type whose toString returns the wire name default instead of DEFAULT.
 */
enum class ExtendedBackOfferTypeDto(val value: String) {
  @SerializedName("default")
  DEFAULT("default"),
  ;

  override fun toString(): String = value
}
