package ru.evlarex.domain.healthtracker.model

/**
 * Данные профиля.
 *
 * @param id Id записи.
 */
public data class DiaryProfile(val id: Int, val answers: List<DiaryProfileSavedAnswer>)
