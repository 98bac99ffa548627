/*
 * Holds one page of a Gson-read list response: a nullable items list plus paging meta, with
 * equals, hashCode and toString based on both.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

class PagedResultDto<T> {
  @SerializedName("items") var items: List<T>? = null

  /**
   * This is lateinit, so equals, hashCode or toString throws before meta is set.
   */
  @SerializedName("meta") lateinit var meta: PagedResultMetaDto

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PagedResultDto<*>) return false
    if (items != other.items) return false
    if (meta != other.meta) return false

    return true
  }

  override fun hashCode(): Int {
    var result = items?.hashCode() ?: 0
    result = 31 * result + meta.hashCode()
    return result
  }

  override fun toString(): String {
    return "PagedResultDto(items=$items, meta=$meta)"
  }
}
