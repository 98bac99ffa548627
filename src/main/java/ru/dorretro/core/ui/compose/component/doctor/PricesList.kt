/*
 * Renders a doctor's price list in Compose, with prices split by discount percentage.
 * GroupedPriceList groups the prices by discountPercent, counting null as 0. The zero group is
 * drawn as plain PriceRows, and every other group goes through PromoList, which wraps the same
 * PriceRows in a bordered card labelled with the percentage. PriceRows shows each price's name and
 * optional amount, then its included services and its excluded services. The callback given to
 * GroupedPriceList is passed unchanged down to CheckupIncludedServices, which calls it with the
 * price whose included services were expanded.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.domain.common.model.GroupedPrice
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.card.CardWithLabels
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServices

/**
 * Секция услуг, не входящих в стоимость.
 * Показывает заголовок и для каждой услуги название и, если есть, цену.
 */
@Composable
internal fun ExcludedServicesSection(
    services: List<ExcludedService>,
    modifier: Modifier = Modifier
) {
    when {
        // An empty list emits nothing at all, including the title, so callers need no emptiness
        // check of their own.
        services.isEmpty() -> Unit

        else -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.excluded_services_title),
                    color = NpTheme.colors.primaryText,
                    style = NpTheme.typography.bodyStyle,
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    services.forEach { service ->
                        // Название с ценой, если заданы оба; без цены — только название; без названия — ничего
                        val text = when {
                            // Both values are already checked as non-blank here, so the elvis
                            // fallbacks only satisfy the nullable parameter types.
                            !service.name.isNullOrBlank() && !service.price.isNullOrBlank() ->
                                stringResource(
                                    id = R.string.excluded_service_item_format,
                                    service.name ?: "",
                                    service.price ?: ""
                                )

                            !service.name.isNullOrBlank() -> service.name
                            else -> null
                        }

                        // A service with a blank name produces no row, so a list made only of
                        // nameless services still shows the title with nothing under it.
                        text?.let {
                            Text(
                                text = it,
                                color = NpTheme.colors.secondaryText,
                                style = NpTheme.typography.bodyStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun GroupedPriceList(
    prices: List<Price>,
    onMoreServicesClick: (price: Price) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on prices, so the grouping is recomputed only when the list changes. groupBy keeps
    // keys in the order they first appear, and prices keep their order inside each group. For
    // example, discounts [null, 10, 0, 10] give group 0 holding the first and third prices, then
    // group 10 holding the second and fourth.
    val discountPrices = remember(prices) {
        prices.groupBy {
            // Null and 0 share a key, so prices with no discount and prices with a zero discount
            // fall into the same plain group.
            it.discountPercent ?: 0
        }.map { (discountPercent, prices) ->
            GroupedPrice(
                discountPercent,
                prices
            )
        }
    }

    // An empty prices list yields no groups, and in that case nothing is rendered and the modifier
    // goes unused.
    if (discountPrices.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Groups render in grouping order, so the plain rows come first only when a
            // non-discounted price appears first in the input.
            discountPrices.forEach { prices ->
                if (prices.discountPercent == 0) {
                    PriceRows(
                        prices = prices.prices,
                        onMoreServicesClick
                    )
                } else {
                    PromoList(
                        prices.prices,
                        prices.discountPercent,
                        onMoreServicesClick
                    )
                }
            }
        }
    }
}

@Composable
internal fun PriceRows(
    prices: List<Price>,
    onPriceClick: (price: Price) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        prices.forEach { price ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights split the row width left after spacing in a 1 : 0.8 ratio, so the
                    // name gets about 56% and the amount about 44%, aligned to the right. When the
                    // amount is missing, the name is the only weighted child and takes the whole
                    // row.
                    Text(
                        modifier = Modifier
                            .testTag("DoctorCardService")
                            .weight(1f),
                        text = price.name.orEmpty(),
                        style = NpTheme.typography.titleStyle,
                        color = NpTheme.colors.secondaryText
                    )
                    // Null or blank amounts are dropped, so the name then fills the row.
                    price.price?.takeIf(String::isNotBlank)?.let { subtitle ->
                        Text(
                            modifier = Modifier
                                .weight(0.8f)
                                .wrapContentWidth(Alignment.End),
                            text = subtitle,
                            style = NpTheme.typography.subtitleStyle,
                            color = NpTheme.colors.secondaryText
                        )
                    }
                }

                // Включённые в услугу позиции; нажатие передаёт эту услугу в onPriceClick
                CheckupIncludedServices(
                    modifier = Modifier.padding(top = 8.dp),
                    services = price.includedServices,
                    onExpandServicesClick = {
                        onPriceClick(price)
                    }
                )

                // Drawn below the included services, and it emits nothing when the price has no
                // excluded services.
                ExcludedServicesSection(
                    modifier = Modifier.padding(top = 4.dp),
                    services = price.excludedServices,
                )
            }
        }
    }
}

/**
 * count carries the group's discount percentage, which is never 0 when called from
 * GroupedPriceList.
 */
@Composable
private fun PromoList(
    prices: List<Price>,
    count: Int,
    onPriceClick: (price: Price) -> Unit,
    modifier: Modifier = Modifier
) {
    // The percentage is formatted into the top-right label. The content lambda ignores its
    // argument and reuses PriceRows, so promo items look and behave the same as plain ones.
    CardWithLabels(
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(1.5.dp, NpTheme.colors.accent),
        shape = RoundedCornerShape(16.dp),
        topRightLabel = {
            Text(
                modifier = Modifier.padding(horizontal = 4.dp),
                text = stringResource(R.string.price_promo_title, count),
                style = NpTheme.typography.promoStyle,
                color = NpTheme.colors.accent
            )
        },
        content = { _ ->
            PriceRows(
                prices = prices,
                onPriceClick = onPriceClick
            )
        },
    )
}
