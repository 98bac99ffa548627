/*
 * Gson model for one page of profile responses: page number, page count, total and the page's
 * items.
 */
package ru.evlarex.data.net.profiles.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.response.model.ResponseDto

/**
 * Nullable fields let absent JSON keys arrive as null.
 */
@Keep
@SuppressWarnings("incomplete-proguard-rules")
data class PagedPublicProfileResponsesDto(
  @SerializedName("page")
  val page: Int?,
  @SerializedName("pages")
  val pages: Int?,
  @SerializedName("total")
  val total: Int?,
  @SerializedName("responses")
  val responses: List<ResponseDto>?
)
