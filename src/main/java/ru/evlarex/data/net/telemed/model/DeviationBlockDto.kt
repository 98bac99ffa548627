/*
 * Describes one landing-page block read from JSON as a title plus a block kind; Gson fills the
 * fields, and callers can only read them.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class DeviationBlockDto {
  @SerializedName("title")
  @get:JvmName("getTitle")
  public var title: String? = null
    private set

  @SerializedName("type")
  @get:JvmName("getType")
  public var type: DeviationBlockTypeDto? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviationBlockDto) return false

    val that = other
    if (title != that.title) return false
    // Enum constants are singletons, so this reference check gives the same result as equals.
    if (type !== that.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    result = 31 * result + (type?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DeviationBlockDto(title=$title, type=$type)"
  }
}
