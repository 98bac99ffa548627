/*
 * Pairs a tutorial type with a count value for that type.
 */
package ru.evlarex.domain.telemed.model

data class TutorialApplicant(val type: TelemedTutorialType, val count: Int)
