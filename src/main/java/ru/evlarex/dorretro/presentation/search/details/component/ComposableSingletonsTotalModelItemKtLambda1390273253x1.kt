package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.model.ListingEntitiesType
import ru.evlarex.domain.filters.model.ListingEntityType
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.search.model.TotalModel
import ru.evlarex.domain.services.model.NestedService

/**
 * Sample TotalModel with two nested CLINICS services and a count of 53; isSubscriptionCanBeShown
 * is true so subscription-dependent parts are enabled.
 */
internal class ComposableSingletonsTotalModelItemKtLambda1390273253x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TotalModelItem(
            model = TotalModel(
                subServices = listOf(
                    NestedService(
                        id = 1,
                        title = "КТ легких ребенку",
                        null,
                        type = SourceType.CLINICS,
                        null
                    ),
                    NestedService(
                        id = 2,
                        title = "КТ легких с контрастом",
                        null,
                        type = SourceType.CLINICS,
                        null
                    )
                ),
                totalCount = 53,
                isSubscriptionCanBeShown = true,
                pricesChart = PricesChart(
                    prices = emptyList(),
                    deviation = 0f,
                    averageRelative = 1f,
                    prices2 = emptyList(),
                    params = GetListingPricesChartParam(
                        cityId = 263,
                        entityType = ListingEntitiesType.CLINIC,
                        pricesType = ListingEntityType.SERVICE,
                        null,
                        1
                    )
                ),
                nestedServiceType = SourceType.CLINICS
            ),
            listener = FakeTotalModelDataProvider.listener
        )
    }
}
