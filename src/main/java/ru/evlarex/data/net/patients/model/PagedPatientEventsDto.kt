/*
 * Holds one page of patient events as parsed from JSON, together with the page, pages and total
 * counters sent with it. All four values are nullable and read-only outside the class.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class PagedPatientEventsDto {

  @SerializedName("page")
  public var page: Int? = null
    private set

  @SerializedName("pages")
  public var pages: Int? = null
    private set

  @SerializedName("total")
  public var total: Int? = null
    private set

  @SerializedName("events")
  public var events: List<PatientEventDto>? = null
    private set

  override fun toString(): String =
    "PagedPatientEventsDto(page=$page, pages=$pages, total=$total, events=$events)"

  /**
   * The counters are compared first, then the events lists element by element through
   * PatientEventDto.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PagedPatientEventsDto) return false

    if (page != other.page) return false
    if (pages != other.pages) return false
    if (total != other.total) return false
    return events == other.events
  }

  /**
   * A null counter or a null list adds 0 at its step.
   */
  override fun hashCode(): Int {
    var result = page?.hashCode() ?: 0
    result = 31 * result + (pages?.hashCode() ?: 0)
    result = 31 * result + (total?.hashCode() ?: 0)
    result = 31 * result + (events?.hashCode() ?: 0)
    return result
  }
}
