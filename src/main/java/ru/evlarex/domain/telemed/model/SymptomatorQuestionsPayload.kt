/*
 * Carries a symptomator id and type, plus a patient id that may be null.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorQuestionsPayload(val id: Int, val type: SymptomatorType, val patientId: Int?)
