/*
 * Gson matches tags only by the exact Russian text shown, and value repeats that text for display
 * or lookup.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class PartnerDiscountCardTagDto(val value: String) {
  @SerializedName("Анализы") ANALYSIS("Анализы"),
  @SerializedName("Аптеки") PHARMACY("Аптеки"),
  @SerializedName("Анализы на дому") ANALYSIS_AT_HOME("Анализы на дому"),
  @SerializedName("Обследования") SURVEYS("Обследования"),
}
