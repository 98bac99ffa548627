/*
 * Maps response-form failure kinds to the string values used in analytics.
 */
package ru.evlarex.domain.analytics.models.events

public enum class ResponseFormFailType(public val value: String) {
  NO_TEXT("no_text"),
  NO_RATING("no_rating"),
  NO_CLINIC_OR_DOCTOR("no_clinic_or_doctor"),
}
