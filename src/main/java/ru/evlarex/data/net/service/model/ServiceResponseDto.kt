/*
 * Gson model of one page of service search results: the page index, page count, total count, the
 * ServiceDto list and the callback time text. Equality and hashing cover every field, and list
 * comparison defers to ServiceDto.equals.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName

class ServiceResponseDto {
  /**
   * These Ints stay 0 when their key is absent from the JSON.
   */
  @SerializedName("page")
  val page: Int = 0

  @SerializedName("pages")
  val pages: Int = 0

  @SerializedName("total")
  val total: Int = 0

  @SerializedName("services")
  val services: List<ServiceDto>? = null

  @SerializedName("callback_time_text")
  val callbackTime: String? = null

  override fun toString(): String =
    "ServiceResponseDto(page=$page, " +
      "pages=$pages, " +
      "total=$total, " +
      "services=$services, " +
      "callbackTime=$callbackTime)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServiceResponseDto) return false

    if (page != other.page) return false
    if (pages != other.pages) return false
    if (total != other.total) return false
    if (services != other.services) return false
    if (callbackTime != other.callbackTime) return false

    return true
  }

  /**
   * For example, page=2, pages=5 and total=40 give 31*(31*2+5)+40 = 2117 before the list and the
   * text are folded in.
   */
  override fun hashCode(): Int {
    var result = page
    result = 31 * result + pages
    result = 31 * result + total
    result = 31 * result + (services?.hashCode() ?: 0)
    result = 31 * result + (callbackTime?.hashCode() ?: 0)
    return result
  }
}
