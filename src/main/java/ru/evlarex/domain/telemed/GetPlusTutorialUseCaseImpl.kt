/*
 * Decides which tutorial, if any, to show next and emits that choice once as a successful result.
 * It reads per-type view records from the data source. It stops with null when the view limit is
 * reached or too few visits have passed since the last showing. Otherwise it picks a tutorial type
 * by priority.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.telemed.tutorials.PlusTutorial
import ru.evlarex.domain.telemed.tutorials.PlusTutorialType
import ru.evlarex.domain.telemed.tutorials.PlusTutorialsDataSource

class GetPlusTutorialUseCaseImpl(
  private val dataSource: PlusTutorialsDataSource,
  private val visitsInteractor: VisitsInteractor
) : FlowUseCaseImpl<Unit, PlusTutorial?>(), GetPlusTutorialUseCase {

  override fun createFlow(param: Unit): Flow<Result<PlusTutorial?>> = flow {
    val shownViews = dataSource.getTutorialViews()

    val totalViews = PlusTutorialType.entries.map { t ->
      shownViews.firstOrNull { it.type == t }?.shownCount ?: 0
    }.lastOrNull() ?: 0

    // With the limit of 2, a count of 2 or more ends here with null, so only counts 0 and 1 go on.
    if (totalViews >= TutorialMaxTotalViews) {
      // Туториалы уже показаны достаточное число раз
      emit(Result.success(null))
      return@flow
    }

    // With no records at all this is 0. When the last showing was at visit 5, visit 5 gives a gap
    // of 0 and emits null, while visit 6 gives a gap of 1 and passes.
    val latestLastShownVisit = shownViews.maxOfOrNull { it.lastShownVisit } ?: 0L
    val currentVisit = visitsInteractor.getVisits()

    if (currentVisit - latestLastShownVisit < TutorialDefaultInterval) {
      // Не подошла очередь показывать туториал
      emit(Result.success(null))
      return@flow
    }

    // Берётся последний в порядке убывания приоритета туториал, показанный не больше totalViews раз
    val queue: PlusTutorial? = PlusTutorialType.entries.sortedByDescending { it.priority }.fold<PlusTutorialType, PlusTutorial?>(null) { acc, type ->
      val currentShown = shownViews.firstOrNull { it.type == type }?.shownCount ?: 0
      when {
        currentShown <= totalViews -> {
          PlusTutorial(type, currentShown)
        }

        else -> {
          // A type shown more often than totalViews keeps the earlier pick, and if every type
          // exceeds it the result stays null.
          acc
        }
      }
    }

    emit(Result.success(queue))
  }

  /**
   * Both limits are inclusive: the view check uses >=, and the visit check needs a gap of at least
   * TutorialDefaultInterval.
   */
  companion object {
    private const val TutorialMaxTotalViews = 2
    private const val TutorialDefaultInterval = 1L
  }

}
