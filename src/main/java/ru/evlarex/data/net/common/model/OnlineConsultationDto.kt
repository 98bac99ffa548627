/*
 * Gson model of an online consultation entry: an online flag, a service id, a title, and whether
 * the entry is a category. All fields are nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class OnlineConsultationDto(
  @SerializedName("is_online_consultation") val isOnlineConsultation: Boolean?,
  @SerializedName("service_id") val serviceId: Int?,
  @SerializedName("title") val title: String?,
  @SerializedName("is_category") val isCategory: Boolean?
)
