/*
 * Enumerates analytics error codes, each with the lowercase string value that gets reported.
 */
package ru.evlarex.domain.analytics.models.events

public enum class ErrorCode(public val `value`: String) {
  NO_INFO("no_info"),
  VALIDATION("validation"),
}
