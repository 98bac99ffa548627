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
 * Fills the scaffold with a fixed in-memory page of transactions so the populated list renders
 * without any paging source or network.
 */
internal class ComposableSingletonsPointsHistoryScaffoldKtClosure2 : @Composable () -> Unit {
    /**
     * Days are listed newest first and one day can hold several events, e.g. the -100 and +100
     * pair on the same date, covering multi-row groups. Positive and negative changes are both
     * present to show credit and debit styling.
     */
    @Composable
    override fun invoke() {
        // Callbacks are no-ops; only the rendered layout matters here.
        PointsHistoryScaffold(
            state = PointsHistoryStateImpl(
                flow = flowOf(
                    PagingData.from(
                        listOf(
                            PointsTransaction(
                                day = AppDate.parse("2024-07-20"),
                                items = listOf(
                                    PointsTransactionEvent(
                                        change = -100,
                                        description = "Сгорание баллов (от 20 января 2024)",
                                    )
                                )
                            ),
                            PointsTransaction(
                                day = AppDate.parse("2024-07-15"),
                                items = listOf(
                                    PointsTransactionEvent(
                                        change = 50,
                                        description = "Первый отзыв о враче / клинике",
                                    )
                                )
                            ),
                            PointsTransaction(
                                day = AppDate.parse("2024-07-07"),
                                items = listOf(
                                    PointsTransactionEvent(
                                        change = 300,
                                        description = "Промокод «TEST»",
                                    )
                                )
                            ),
                            PointsTransaction(
                                day = AppDate.parse("2024-07-02"),
                                items = listOf(
                                    PointsTransactionEvent(
                                        change = -100,
                                        description = "Отмена записи на приём",
                                    ),
                                    PointsTransactionEvent(
                                        change = 100,
                                        description = "Запись на приём",
                                    ),
                                )
                            ),
                            PointsTransaction(
                                day = AppDate.parse("2024-06-26"),
                                items = listOf(
                                    PointsTransactionEvent(
                                        change = -500,
                                        description = "Обмен баллов на сертификат OZON",
                                    ),
                                )
                            ),
                            PointsTransaction(
                                day = AppDate.parse("2024-06-25"),
                                items = listOf(
                                    PointsTransactionEvent(
                                        change = 500,
                                        description = "Запись на первый приём",
                                    ),
                                    PointsTransactionEvent(
                                        change = 50,
                                        description = "Загрузка первого медицинского документа",
                                    )
                                )
                            )
                        )
                    )
                ),
            ).apply {
                // Content state is set after construction in apply, so the scaffold starts in
                // content mode instead of its initial load state.
                loadState = UiState.Content(true)
                // 120 delayed points with no entries exercises the delayed-points header with an
                // empty breakdown.
                delayedPoints = DelayedPoints(120, emptyList())
            },
            onCheckButtonClick = {},
            onRetryClick = {},
            onItemClick = {}
        )
    }
}
