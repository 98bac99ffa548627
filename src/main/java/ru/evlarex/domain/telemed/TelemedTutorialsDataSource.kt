package ru.evlarex.domain.telemed

import ru.evlarex.domain.telemed.model.TelemedTutorialType

/**
 * Tutorial access kept apart from TelemedDataSource; viewing is recorded through
 * markTutorialViewed.
 */
interface TelemedTutorialsDataSource {
    suspend fun loadTutorials(): Any?
    suspend fun loadTutorialVideo(videoId: String): Any?
    suspend fun loadTutorialStatus(tutorialId: String): Any?
    suspend fun loadTutorial(tutorialId: Int): Any?
    suspend fun markTutorialViewed(action: TelemedTutorialType, tutorialId: String): Any?
}
