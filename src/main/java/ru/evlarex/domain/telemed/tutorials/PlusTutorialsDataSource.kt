package ru.evlarex.domain.telemed.tutorials

import java.io.Serializable

/**
 * Storage of per-type view counts for the button tutorials.
 */
interface PlusTutorialsDataSource {
    /**
     * Информация о просмотры туров кнопки.
     */
    suspend fun getTutorialViews(): Serializable

    /**
     * Сохранение информации о просмотры туров кнопки.
     */
    suspend fun saveTutorialView(view: PlusTutorialView)
}
