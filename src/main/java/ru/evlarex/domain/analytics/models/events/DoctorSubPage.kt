/*
 * Enumerates doctor sub-pages, each carrying the lowercase string recorded in analytics.
 */
package ru.evlarex.domain.analytics.models.events

public enum class DoctorSubPage(public val `value`: String) {
  APPOINTMENT("appointment"),
  INFO("info"),
  RESPONSES("responses"),
  WORK_TIME("work_time"),
}
