/*
 * A tag with an id, a name and an icon image, all of them nullable.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormTagDto(
   @SerializedName("id") var id: Int?,
   @SerializedName("name") var name: String?,
   @SerializedName("icon") var icon: DiariesImageDto?,
)
