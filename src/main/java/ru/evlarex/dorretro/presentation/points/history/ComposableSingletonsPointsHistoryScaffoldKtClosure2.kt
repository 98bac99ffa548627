/*
 * Renders the points history scaffold with a fixed sample of dated transactions wrapped in a
 * single in-memory paging flow, so the populated screen appears with no repository or network
 * behind it. A PointsHistoryStateImpl is built from that flow. Its load state and delayed points
 * are then set through apply before the state reaches the scaffold, so the first composition
 * already sees loaded content. All three click callbacks are empty lambdas, so taps do nothing
 * here.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import kotlinx.coroutines.flow.flowOf

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.points.model.PointsTransactionEvent
import ru.dorretro.core.ui.model.UiState

/**
 * Implements the composable function type directly, so an instance can go anywhere a no-argument
 * composable lambda is expected.
 */
internal class ComposableSingletonsPointsHistoryScaffoldKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Transactions are listed newest first, and two of them carry two events each. Amounts are
        // signed, for example -100 for a cancellation and +50 for a first review, so the list
        // holds both positive and negative rows. PagingData.from wraps the list as one static page
        // with nothing more to load.
        PointsHistoryScaffold(
            state = PointsHistoryStateImpl(
                pagedTransactionsFlow = flowOf(
                    PagingData.from(
                        listOf(
                            PointsTransaction(
                                date = AppDate.parse("2024-07-20"),
                                events = listOf(
                                    PointsTransactionEvent(
                                        points = -100,
                                        title = "Сгорание баллов (от 20 января 2024)",
                                    )
                                )
                            ),
                            PointsTransaction(
                                date = AppDate.parse("2024-07-15"),
                                events = listOf(
                                    PointsTransactionEvent(
                                        points = 50,
                                        title = "Первый отзыв о враче / клинике",
                                    )
                                )
                            ),
                            PointsTransaction(
                                date = AppDate.parse("2024-07-07"),
                                events = listOf(
                                    PointsTransactionEvent(
                                        points = 300,
                                        title = "Промокод «TEST»",
                                    )
                                )
                            ),
                            PointsTransaction(
                                date = AppDate.parse("2024-07-02"),
                                events = listOf(
                                    PointsTransactionEvent(
                                        points = -100,
                                        title = "Отмена записи на приём",
                                    ),
                                    PointsTransactionEvent(
                                        points = 100,
                                        title = "Запись на приём",
                                    ),
                                )
                            ),
                            PointsTransaction(
                                date = AppDate.parse("2024-06-26"),
                                events = listOf(
                                    PointsTransactionEvent(
                                        points = -500,
                                        title = "Обмен баллов на сертификат OZON",
                                    ),
                                )
                            ),
                            PointsTransaction(
                                date = AppDate.parse("2024-06-25"),
                                events = listOf(
                                    PointsTransactionEvent(
                                        points = 500,
                                        title = "Запись на первый приём",
                                    ),
                                    PointsTransactionEvent(
                                        points = 50,
                                        title = "Загрузка первого медицинского документа",
                                    )
                                )
                            )
                        )
                    )
                ),
            ).apply {
                // The flag passed here is true, while the empty-state sample passes false; this
                // flag is the only difference in load state between the two samples.
                loadState.value = UiState.Content(true)
                // Sets 120 delayed points with an empty list as the second argument, so the
                // delayed-points data carries a count but no entries.
                delayedPoints.value = DelayedPoints(120, emptyList())
            },
            onBackClick = {},
            onHowToEarnClick = {},
            onDelayedPointsClick = {}
        )
    }
}
