/*
 * Gson-mapped form error holding related and category ids plus message texts, each nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class DiaryFormErrorDto(
    @SerializedName("related_id")
    val relatedId: Int?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("messages")
    val messages: List<String>?
)
