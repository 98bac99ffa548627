/*
 * Stores telemed tutorial views through a Room DAO, turning domain calls into deletes, lookups and
 * upserts; toEntity and toModel convert the tutorial type between entity and model.
 */
package ru.evlarex.data.db.telemed.tutorial

import ru.evlarex.domain.telemed.TelemedTutorialsDataSource
import ru.evlarex.domain.telemed.model.TelemedTutorialType
import ru.evlarex.domain.telemed.model.TutorialView
import ru.evlarex.domain.telemed.model.TutorialViewLog

class TelemedTutorialsDataSourceImpl(
  private val dao: TelemedTutorialViewsDao
) : TelemedTutorialsDataSource {

  /**
   * Returns nothing: it only deletes the stored view with the given id.
   */
  override suspend fun loadTutorial(id: Int) {
    dao.deleteById(id)
  }
  override suspend fun loadTutorials(): List<TutorialViewLog> = dao.findAll()
  override suspend fun markTutorialViewed(type: TelemedTutorialType, chat: String) {
    dao.upsert(
      TutorialViewEntity(
        id = 0,
        type = type.toEntity(),
        wasShownAtChat = chat,
        wasClosed = false
      )
    )
  }

  override suspend fun loadTutorialVideo(type: String) {
    dao.deleteByType(type)
  }

  override suspend fun loadTutorialStatus(chat: String): TutorialView? {
    // Returns null when the DAO finds nothing; otherwise copies each field and converts the type
    // to the domain model.
    return dao.findByType(chat)?.run {
      TutorialView(
        id = id,
        type = type.toModel(),
        wasShownAtChat = wasShownAtChat,
        wasClosed = wasClosed
      )
    }
  }

}
