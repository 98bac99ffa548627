/*
 * Renders the price filter scaffold with fixed sample data: a price histogram of 34 groups and two
 * named services. The data is remembered once, so recomposition reuses it instead of rebuilding
 * it.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.ui.model.UiState

private class ComposableSingletonsPriceFilterScreenKtLambda1596597471x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fixed source, passed straight to the scaffold as its second argument.
        val selectedSource = SourceType.CLINICS
        // Sample data for the price filter preview
        val content = remember {
            val items = listOf(
                15f, 15f, 25f, 33f, 38f, 45f, 39f, 39f,
                54f, 52f, 45f, 39f, 13f, 17f, 15f, 15f,
                8f, 28f, 33f, 38f, 39f, 33f, 28f, 22f,
                25f, 22f, 19f, 15f, 13f, 9f, 5f, 11f,
                5f, 5f,
            ).mapIndexed { index, count ->
                val offset = (index * 500).toFloat()
                // Each group spans 500: index 0 gives 1500–2000, index 1 gives 2000–2500, and the
                // last, index 33, gives 18000–18500, so the bars are contiguous; float counts are
                // truncated to Int.
                PricesChartGroup(
                    leftBorder = offset + 1500f,
                    rightBorder = offset + 2000f,
                    group = index,
                    count = count.toInt(),
                )
            }
            // Wrapped in UiState.Content so the scaffold receives the sample data as ready
            // content.
            UiState.Content(
                DefaultPriceFilterData(
                    true,
                    false,
                    1,
                    items,
                    listOf(
                        IdWithName(
                            1,
                            "ФГДС / Гастроскопия желудка",
                        ),
                        IdWithName(
                            2,
                            "Гастроскопия под наркозом",
                        ),
                    ),
                    {},
                ),
            )
        }
        // Each callback is a no-op remembered once, so the scaffold sees the same lambda instances
        // on every recomposition.
        PriceFilterScaffold(
            false,
            selectedSource,
            content,
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}
