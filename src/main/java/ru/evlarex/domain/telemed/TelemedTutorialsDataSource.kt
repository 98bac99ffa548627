package ru.evlarex.domain.telemed

import ru.evlarex.domain.telemed.model.TelemedTutorialType
import ru.evlarex.domain.telemed.model.TutorialView
import ru.evlarex.domain.telemed.model.TutorialViewLog

/**
 * The chat tutorials the user was shown, kept on the device.
 */
interface TelemedTutorialsDataSource {
    /**
     * Removes the record [id].
     */
    suspend fun loadTutorial(id: Int)

    /**
     * How many times each tutorial type was shown.
     */
    suspend fun loadTutorials(): List<TutorialViewLog>
    suspend fun markTutorialViewed(type: TelemedTutorialType, chat: String)

    /**
     * Removes the records of [type].
     */
    suspend fun loadTutorialVideo(type: String)
    suspend fun loadTutorialStatus(chat: String): TutorialView?
}
