/*
 * Bridges domain plus tutorial views and Room rows. Reading maps each stored row to the domain
 * type, and saving maps the view back and upserts it, replacing any row of the same type. The
 * exhaustive when blocks keep the two enums one-to-one, so a constant added to either side fails
 * to compile until it is mapped.
 */
package ru.evlarex.data.db.telemed.tutorial.plus

import ru.evlarex.domain.telemed.tutorials.PlusTutorialType
import ru.evlarex.domain.telemed.tutorials.PlusTutorialView
import ru.evlarex.domain.telemed.tutorials.PlusTutorialsDataSource

internal class PlusTutorialsDataSourceImpl(private val dao: PlusTutorialViewsDao) :
    PlusTutorialsDataSource {
  /**
   * The query has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
   */
  override suspend fun getTutorialViews(): List<PlusTutorialView> = dao.getAll().map {
    PlusTutorialView(
      type = when (it.type) {
        PlusTutorialTypeEntity.CONCLUSION -> PlusTutorialType.CONCLUSION
        PlusTutorialTypeEntity.CONVERSATIONS_HISTORY -> PlusTutorialType.CONVERSATIONS_HISTORY
        PlusTutorialTypeEntity.CHAT_HISTORY -> PlusTutorialType.CHAT_HISTORY
      },
      shownCount = it.shownCount,
      lastShownVisit = it.lastShownVisit
    )
  }

  /**
   * The count and visit values are stored exactly as given, with no increment here; saving
   * CHAT_HISTORY with shownCount 2 over a stored 5 leaves 2.
   */
  override suspend fun saveTutorialView(view: PlusTutorialView) = dao.upsert(
    PlusTutorialViewEntity(
      type = when (view.type) {
        PlusTutorialType.CONCLUSION -> PlusTutorialTypeEntity.CONCLUSION
        PlusTutorialType.CONVERSATIONS_HISTORY -> PlusTutorialTypeEntity.CONVERSATIONS_HISTORY
        PlusTutorialType.CHAT_HISTORY -> PlusTutorialTypeEntity.CHAT_HISTORY
      },
      shownCount = view.shownCount,
      lastShownVisit = view.lastShownVisit
    )
  )
}
