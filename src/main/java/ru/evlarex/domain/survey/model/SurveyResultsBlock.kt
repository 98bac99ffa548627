/*
 * Pairs a results block kind with its title text.
 */
package ru.evlarex.domain.survey.model

data class SurveyResultsBlock(val type: SurveyResultsBlockType, val title: String)
