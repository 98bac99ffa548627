/*
 * Fetches an appeal's feedback messages page by page for Paging and stores them through the DAO.
 * Each load picks a cursor, requests one descending page from the use case, saves it, and reports
 * whether pagination ended. Only a refresh moves the shared initial-page flow, through Loading,
 * then Loaded or Error.
 */
package ru.evlarex.data.net.feedback

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.data.db.feedback.chat.FeedbackMessageDataEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.feedback.chat.toEntity
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessagesPayload
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.model.Order

class FeedbackMessagesRemoteMediator(
  private val uuid: String,
  private val feedbackMessagesDao: FeedbackMessagesDao,
  private val getConversationEventsUseCase: GetFeedbackMessagesUseCase,
  private val initialPageStateFlow: MutableStateFlow<PagingInitialPageState>
) : RemoteMediator<Int, FeedbackMessageDataEntity>() {

  override suspend fun load(loadType: LoadType, state: PagingState<Int, FeedbackMessageDataEntity>): MediatorResult {
    val pageKey = when (loadType) {
      LoadType.REFRESH -> null
      // Prepend is never fetched, so pages only grow at the end.
      LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      LoadType.APPEND -> {
        // The cursor is the id of the last loaded item, or else the last stored id for this uuid;
        // with neither, pagination ends.
        state.lastItemOrNull()?.id
          ?: feedbackMessagesDao.getLastMessageId(uuid)
          ?: return MediatorResult.Success(endOfPaginationReached = true)
      }
    }

    // This is true for every REFRESH, because pageKey is always null there; no other load touches
    // initialPageStateFlow.
    val isInitialPage = loadType == LoadType.REFRESH && pageKey == null

    return try {
      if (isInitialPage) {
        initialPageStateFlow.value = PagingInitialPageState.Loading
      }
      val request = FeedbackMessagesPayload(
        uuid = uuid,
        order = Order.DESC,
        limit = state.config.pageSize,
        cursor = pageKey
      )
      val result = getConversationEventsUseCase(request).first()
      if (result.isFailure) {
        // A failed result that holds no exception still produces an Error.
        val error = result.exceptionOrNull() ?: Exception("")
        if (isInitialPage) {
          initialPageStateFlow.value = PagingInitialPageState.Error(error)
        }
        return MediatorResult.Error(error)
      }
      val response = result.getOrThrow()

      // A refresh passes isClear so the DAO can replace this appeal's stored messages rather
      // than append to them.
      feedbackMessagesDao.insertRemoteEventsWithClear(
        chatId = uuid,
        serverEvents = response.messages.map { it.toEntity(uuid) },
        isClear = loadType == LoadType.REFRESH
      )

      if (isInitialPage) {
        // Loaded records whether the first page had any messages, so an empty appeal gives
        // Loaded(false).
        initialPageStateFlow.value = PagingInitialPageState.Loaded(response.messages.isNotEmpty())
      }
      // A null cursor in the response means the server has no further pages.
      MediatorResult.Success(response.cursor == null)
    } catch (ex: Exception) {
      if (isInitialPage) {
        initialPageStateFlow.value = PagingInitialPageState.Error(ex)
      }
      MediatorResult.Error(ex)
    }
  }

}
