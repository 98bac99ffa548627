/*
 * Holds one wait-time forecast from JSON: a kind, a title, an interval text and a numeric
 * predicted time. Gson fills the fields and leaves absent keys null. The class exposes only
 * getters.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class DraftConnectTimePredictDto {

  @SerializedName("type")
  @get:JvmName("getType")
  public var type: DraftConnectTimeDto? = null
    private set

  @SerializedName("title")
  @get:JvmName("getTitle")
  public var title: String? = null
    private set

  @SerializedName("interval")
  @get:JvmName("getInterval")
  public var interval: String? = null
    private set

  @SerializedName("predict_time")
  @get:JvmName("getPredictTime")
  public var predictTime: Int? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DraftConnectTimePredictDto) return false

    val that = other
    // The kind is compared by reference, not with equals.
    if (type !== that.type) return false
    if (title != that.title) return false
    if (interval != that.interval) return false
    if (predictTime != that.predictTime) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: with only predictTime 3 set, the first three steps stay 0, then 31 * 0 + 3 = 3.
    var result = type?.hashCode() ?: 0
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (interval?.hashCode() ?: 0)
    result = 31 * result + (predictTime?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DraftConnectTimePredictDto(type=$type, title=$title, interval=$interval, " +
        "predictTime=$predictTime)"
  }
}
