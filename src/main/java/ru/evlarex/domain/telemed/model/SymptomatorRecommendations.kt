/*
 * Wraps the recommendation texts as a plain list of strings.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorRecommendations(val recommendations: List<String>)
