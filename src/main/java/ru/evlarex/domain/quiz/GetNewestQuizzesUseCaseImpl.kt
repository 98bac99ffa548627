/*
 * Streams the newest quiz previews. It emits the data source's current list, then reloads and
 * emits that list again on each AppEvent.NewestQuizzesUpdate from the app event stream.
 */
package ru.evlarex.domain.quiz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.quiz.model.QuizPreview

class GetNewestQuizzesUseCaseImpl(
  val dataSource: QuizDataSource,
  val getAppEventsUseCase: GetAppEventsUseCase
) : FlowUseCaseImpl<Unit, List<QuizPreview>>(),
  GetNewestQuizzesUseCase {
  override fun createFlow(param: Unit): Flow<Result<List<QuizPreview>>> =
    flow {
      // This first emit gives collectors data before any update event arrives.
      emit(Result.success(dataSource.getNewestQuizzes()))
      getAppEventsUseCase()
        .filterIsInstance<AppEvent.NewestQuizzesUpdate>()
        .map { Result.success(dataSource.getNewestQuizzes()) }
        .also {
          // emitAll suspends while the event flow runs, so this flow ends only when that one does.
          emitAll(it)
        }
    }
}
