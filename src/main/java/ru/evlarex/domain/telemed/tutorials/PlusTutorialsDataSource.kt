package ru.evlarex.domain.telemed.tutorials

/**
 * Storage of per-type view counts for the button tutorials.
 */
interface PlusTutorialsDataSource {
    /**
     * Информация о просмотры туров кнопки.
     */
    suspend fun getTutorialViews(): List<PlusTutorialView>

    /**
     * Сохранение информации о просмотры туров кнопки.
     */
    suspend fun saveTutorialView(view: PlusTutorialView)
}
