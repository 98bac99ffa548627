/*
 * Lists the patient form fields, each paired with the lowercase string used as its analytics
 * value.
 */
package ru.evlarex.domain.analytics.models.events

public enum class PatientField(public val value: String) {
    NAME("name"),
    PHONE("phone"),
    GENDER("gender"),
    BIRTHDAY("birthday"),
    AGREEMENT("agreement"),
    CHRONIC("chronic"),
}
