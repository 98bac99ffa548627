/*
 * Pairs an answer id with its typed DiaryProfileAnswerData value.
 */
package ru.evlarex.domain.healthtracker.model

public data class DiaryProfileAnswerRequest(
    val id: Int,
    val data: DiaryProfileAnswerData,
)
