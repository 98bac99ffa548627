/*
 * Supplies a limit/offset paging source whose pages are read through the DAO's database, with each
 * page query run by a ConnectionAction built with 10, that query and the DAO.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import ru.evlarex.data.db.booking.ConnectionAction

class FeedbackMessagesDaoImplPagedEventsClosure(
    query: RoomRawQuery,
    val dao: FeedbackMessagesDao_Impl,
    database: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<FeedbackMessageDataEntity>(query, database, *tables) {
  // Reads one page as a read-only query outside a transaction.
  public override suspend fun convertRows(
      limitOffsetQuery: RoomRawQuery,
      itemCount: Int,
  ): List<FeedbackMessageDataEntity> {
    // The block's result is untyped, so it is cast to the page's entity list; the tables given to
    // the superclass decide when the source is invalidated.
    return performSuspending(dao.__db, true, false, ConnectionAction(10, limitOffsetQuery, dao)) as List<FeedbackMessageDataEntity>
  }
}
