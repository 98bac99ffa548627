/*
 * One extension setting, serialized by Gson under "type" and "count"; count may be null.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import com.google.gson.annotations.SerializedName

data class ExtendedTariffExtensionSettingEntity(
  @SerializedName("type") val type: ExtendedTariffExtensionEntity,
  @SerializedName("count") val count: Int?,
)
