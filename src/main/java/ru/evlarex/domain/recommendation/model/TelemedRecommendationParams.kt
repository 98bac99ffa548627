/*
 * Holds a patient id, an examination type and a pregnancy week that can be null.
 */
package ru.evlarex.domain.recommendation.model

data class TelemedRecommendationParams(val patientId: Int, val type: ExaminationsType, val pregnancyWeek: Int?)
