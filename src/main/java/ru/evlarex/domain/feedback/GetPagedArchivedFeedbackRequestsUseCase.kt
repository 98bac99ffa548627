package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

/**
 * One page of the user's closed appeals to support.
 */
interface GetPagedArchivedFeedbackRequestsUseCase : FlowUseCase<PagedParams, PagedData<FeedbackRequest>>
