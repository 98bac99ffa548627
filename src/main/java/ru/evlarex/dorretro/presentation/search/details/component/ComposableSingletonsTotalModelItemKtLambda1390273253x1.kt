/*
 * Renders TotalModelItem with a fully populated TotalModel for the CLINICS source type. The model
 * has two nested services, a count of 53, higher education flagged and a price chart with no data
 * groups. The listener is not declared here. It is taken from FakeTotalModelDataProvider, so this
 * content shares that object's callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.model.ListingEntitiesType
import ru.evlarex.domain.filters.model.ListingEntityType
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.search.model.TotalModel
import ru.evlarex.domain.services.model.NestedService

internal class ComposableSingletonsTotalModelItemKtLambda1390273253x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both NestedService entries use SourceType.CLINICS, matching the model's own sourceType.
        // The chart has empty groups and verticalLinePercentages, with minValue 0f and maxValue 1f
        // giving a span of 1. Only the axis range has anything to show, and no bars or markers
        // appear. GetListingPricesChartParam mixes named and positional arguments, so the
        // positional ones must keep their constructor order. total = 53 is independent of the two
        // nested services and is not derived from the list.
        TotalModelItem(
            model = TotalModel(
                nestedServices = listOf(
                    NestedService(
                        1,
                        "КТ легких ребенку",
                        null,
                        SourceType.CLINICS,
                        null
                    ),
                    NestedService(
                        2,
                        "КТ легких с контрастом",
                        null,
                        SourceType.CLINICS,
                        null
                    )
                ),
                total = 53,
                hasHigherEducation = true,
                pricesChart = PricesChart(
                    groups = emptyList(),
                    minValue = 0f,
                    maxValue = 1f,
                    verticalLinePercentages = emptyList(),
                    requestParam = GetListingPricesChartParam(
                        cityId = 263,
                        ListingEntitiesType.CLINIC,
                        ListingEntityType.SERVICE,
                        null,
                        1
                    )
                ),
                sourceType = SourceType.CLINICS
            ),
            listener = FakeTotalModelDataProvider.listener
        )
    }
}
