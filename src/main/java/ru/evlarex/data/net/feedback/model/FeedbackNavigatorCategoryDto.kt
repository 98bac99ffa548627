package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * One support category; a category with a parent is nested under it.
 */
data class FeedbackNavigatorCategoryDto(
  @SerializedName("id") val id: Int,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String?,
  @SerializedName("icon_url") val iconUrl: String?,
  @SerializedName("action") val action: FeedbackNavigatorActionDto?,
  @SerializedName("parent_id") val parentId: Int?,
  @SerializedName("bottom_icon_url") val bottomIconUrl: String?,
)
