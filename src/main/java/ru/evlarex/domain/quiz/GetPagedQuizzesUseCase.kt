/*
 * Use-case contract that turns a page number into a flow of paged quiz previews.
 */
package ru.evlarex.domain.quiz

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.quiz.model.QuizPreview

interface GetPagedQuizzesUseCase : FlowUseCase<Int, PagedData<QuizPreview>>
