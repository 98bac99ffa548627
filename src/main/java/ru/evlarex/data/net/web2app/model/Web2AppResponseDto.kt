/*
 * Gson deserialization target for the web2app response body. Every field is nullable and starts as
 * null, so defaults are left to the data source mapping.
 */
package ru.evlarex.data.net.web2app.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.banners.model.InAppButtonActionDto
import ru.evlarex.data.net.banners.model.InAppColorDto

internal class Web2AppResponseDto {

  @SerializedName("button_action")
  val buttonAction: InAppButtonActionDto? = null

  @SerializedName("button_color")
  val buttonColor: InAppColorDto? = null

  @SerializedName("button_text")
  val buttonText: String? = null

  @SerializedName("content")
  val content: Web2AppResponseContentDto? = null

  @SerializedName("points")
  val points: Int? = null

  @SerializedName("state")
  val state: Web2AppResponseStateDto? = null

  /**
   * Unlike title, text arrives as a list of strings.
   */
  @SerializedName("text")
  val text: List<String>? = null

  @SerializedName("title")
  val title: String? = null

  /**
   * Mapped to daysLeft, which becomes 0 when this field is absent.
   */
  @SerializedName("title_left_days")
  val titleLeftDays: Int? = null

}
