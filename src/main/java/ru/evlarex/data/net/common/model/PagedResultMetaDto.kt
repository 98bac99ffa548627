/*
 * Carries the paging numbers of a list response as Gson fills them from snake_case JSON keys. All
 * six fields default to 0 when a key is missing. equals, hashCode and toString cover every field,
 * including the three private ones.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

class PagedResultMetaDto {
  @SerializedName("total") var total: Int = 0
  /**
   * perPage, from and to are private, so outside code can read only total, page and lastPage.
   */
  @SerializedName("per_page") private var perPage: Int = 0
  @SerializedName("page") var page: Int = 0
  @SerializedName("from") private var from: Int = 0
  @SerializedName("to") private var to: Int = 0
  @SerializedName("last_page") var lastPage: Int = 0

  override fun toString(): String {
    return "PagedResultMetaDto(total=$total, perPage=$perPage, page=$page, from=$from, to=$to, lastPage=$lastPage)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PagedResultMetaDto) return false
    if (total != other.total) return false
    if (perPage != other.perPage) return false
    if (page != other.page) return false
    if (from != other.from) return false
    if (to != other.to) return false
    if (lastPage != other.lastPage) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31. No null handling is needed because
    // every field is a plain Int.
    var result = 0
    result = 31 * result + total
    result = 31 * result + perPage
    result = 31 * result + page
    result = 31 * result + from
    result = 31 * result + to
    result = 31 * result + lastPage
    return result
  }
}
