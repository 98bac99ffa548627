/*
 * Gson model of two nullable target group codes: the current one and the first manual one.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TargetGroupDto(
  @SerializedName("current_target_group_code") val currentTargetGroupCode: String?,
  @SerializedName("first_manual_target_group_code") val firstManualTargetGroupCode: String?
)
