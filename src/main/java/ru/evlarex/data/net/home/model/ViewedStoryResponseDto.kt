/*
 * Gson wrapper that reads the viewed_story key into a nullable list of ViewedStoryDto.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

data class ViewedStoryResponseDto(
    @SerializedName("viewed_story")
    val viewedStory: List<ViewedStoryDto>?
)
