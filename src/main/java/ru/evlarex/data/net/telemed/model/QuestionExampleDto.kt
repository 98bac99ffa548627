/*
 * Question example parsed by Gson, with a nullable id and title.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class QuestionExampleDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
)
