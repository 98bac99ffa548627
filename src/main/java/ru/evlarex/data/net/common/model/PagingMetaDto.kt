/*
 * A smaller paging meta holding total, page and lastPage from JSON. total is private, so only page
 * and lastPage can be read from outside, but all three take part in equality.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

class PagingMetaDto {
  @SerializedName("total") private var total: Int = 0
  @SerializedName("page") var page: Int = 0
  @SerializedName("last_page") var lastPage: Int = 0

  override fun toString(): String {
    return "PagingMetaDto(total=$total, page=$page, lastPage=$lastPage)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PagingMetaDto) return false
    if (total != other.total) return false
    if (page != other.page) return false
    if (lastPage != other.lastPage) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: total=10, page=2, lastPage=5 gives 10, then 10*31+2=312, then 312*31+5=9677.
    var result = 0
    result = 31 * result + total
    result = 31 * result + page
    result = 31 * result + lastPage
    return result
  }
}
