/*
 * Pages conversation event rows by limit and offset, on Room's paging source for the given query
 * and tables.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending

@Suppress("UNCHECKED_CAST")
class ConversationsDao_ImplPagedEvents1(
  query: RoomRawQuery,
  private val dao: ConversationsDao_Impl,
  database: RoomDatabase,
  tableNames: Array<String>,
) : LimitOffsetPagingSource<ConversationEventDataEntity>(query, database, *tableNames) {
  /**
   * Runs the page query as a read-only suspending database call, outside a transaction;
   * ChatLambdaHandler does the work and its untyped result is cast.
   */
  override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ConversationEventDataEntity> =
      performSuspending(dao.__db, true, false,
      ChatLambdaHandler(3, limitOffsetQuery, dao,
      )
      ) as List<ConversationEventDataEntity>
}
