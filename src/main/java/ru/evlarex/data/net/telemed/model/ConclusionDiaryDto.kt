/*
 * Holds a diary entry as Gson reads it, with every property nullable and null by default. Equality
 * compares the four properties with ==, and hashCode folds the same four with the multiplier 31,
 * so equal instances hash alike.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.healthtracker.model.DiariesImageDto

class ConclusionDiaryDto {

  @SerializedName("id")
  var id: Int? = null

  @SerializedName("name")
  var name: String? = null

  @SerializedName("short_name")
  var shortName: String? = null

  @SerializedName("icon")
  var icon: DiariesImageDto? = null

  override fun toString(): String {
    return "ConclusionDiaryDto(" +
      "id=$id, " +
      "name=$name, " +
      "shortName=$shortName, " +
      "icon=$icon" +
      ")"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ConclusionDiaryDto) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (shortName != other.shortName) return false
    if (icon != other.icon) return false
    return true
  }

  /**
   * Starting from 0 means id's hash enters unmultiplied at first. With only id = 2 set, the steps
   * give 2, 62, 1922 and finally 59582.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (shortName?.hashCode() ?: 0)
    result = 31 * result + (icon?.hashCode() ?: 0)
    return result
  }
}
