/*
 * Stored form of a tariff extension; each constant carries the string Gson uses for it when
 * reading or writing JSON, instead of the constant name.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import com.google.gson.annotations.SerializedName

enum class ExtendedTariffExtensionEntity {
  @SerializedName("choose_doctor")
  CHOOSE_DOCTOR,

  @SerializedName("favorite_doctors")
  FAVORITE_DOCTORS,

  @SerializedName("choose_time")
  CHOOSE_TIME,

  @SerializedName("queue_priority")
  QUEUE_PRIORITY,

  @SerializedName("reopen_time_limit")
  REOPEN_TIME_LIMIT,

  @SerializedName("consultations_limit_month")
  CONSULTATIONS_LIMIT_MONTH
}
