/*
 * Pairs a tutorial type with a count, the same shape as TutorialApplicant.
 */
package ru.evlarex.domain.telemed.model

data class TutorialViewLog(val type: TelemedTutorialType, val count: Int)
