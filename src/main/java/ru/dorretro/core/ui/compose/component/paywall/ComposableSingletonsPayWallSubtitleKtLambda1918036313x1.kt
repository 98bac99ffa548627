/*
 * Lays out PayWallByType, TariffPointingInformer and tariffSubtitle in a Column, using a fake
 * tariffs model whose top-level target group has no comments and whose tariffs all have an empty
 * switchSubtitle. The modified model is built once inside remember, and every part reads that same
 * instance. A shared int state starts at -2 and is updated by PayWallByType through setHeight. The
 * informer and subtitle read it too, so each update recomposes all three.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffUiModel

internal class ComposableSingletonsPayWallSubtitleKtLambda1918036313x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        Column {
            // Preview model without target group comments and switch subtitles
            val screenState = remember {
                // The stock fake model is the starting point. Only comments and switchSubtitle are
                // replaced below, and every other field is copied unchanged.
                val model = FakeSubscriptionDataProvider.createTariffs()
                // The group is rebuilt field by field so that comments can become an empty list.
                // Code, formats, showOldPrice, subtitle, currencies, type and color keep their
                // fake values.
                val hardcodedTariffsTargetGroup = TariffsTargetGroupUiModel(
                    code = model.targetGroup.code,
                    priceFormat = model.targetGroup.priceFormat,
                    discountFormat = model.targetGroup.discountFormat,
                    showOldPrice = model.targetGroup.showOldPrice,
                    subtitle = model.targetGroup.subtitle,
                    currencies = model.targetGroup.currencies,
                    type = model.targetGroup.type,
                    color = model.targetGroup.color,
                    comments = emptyList(),
                )

                // copy keeps the model's remaining fields and swaps in the rewritten tariffs and
                // target group. The mapped list keeps the original order and length.
                model.copy(
                    tariffs = model.tariffs.map {
                        // Each tariff is rebuilt with only switchSubtitle changed. Its own
                        // targetGroup is passed through as is, so only the model-level target
                        // group loses its comments.
                        TariffUiModel(
                            id = it.id,
                            uuid = it.uuid,
                            name = it.name,
                            interval = it.interval,
                            period = it.period,
                            price = it.price,
                            targetGroup = it.targetGroup,
                            benefitDescription = it.benefitDescription,
                            action = it.action,
                            switchSubtitle = "",
                            buttonText = it.buttonText,
                            transactionType = it.transactionType,
                            consultationsLimitMonthCount = it.consultationsLimitMonthCount,
                            achievement = it.achievement,
                            subType = it.subType,
                        )
                    },
                    targetGroup = hardcodedTariffsTargetGroup
                )
            }

            // Shared by the three parts below. It is remembered so the value PayWallByType writes
            // survives recomposition.
            val tariffPagerHeight = remember {
                FakeSubscriptionDataProvider.createQuarterlyTariff()
                mutableIntStateOf(-2)
            }
            // Keyed on the state holder, so the callback instance stays the same across
            // recompositions.
            val setHeight = remember(tariffPagerHeight) {
                { pageIndex: Int -> tariffPagerHeight.intValue = pageIndex }
            }
            PayWallByType(
                model = screenState,
                itemSizeUpdater = setHeight,
                state = tariffPagerHeight.intValue,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // Reads the current int value, so it recomposes whenever PayWallByType reports a new
            // one.
            TariffPointingInformer(
                screenState = screenState,
                tariffPagerHeight = tariffPagerHeight.intValue,
                modifier = Modifier.padding(16.dp)
            )
            // Receives the same modified screenState and int value as the informer above.
            tariffSubtitle(
                screenState = screenState,
                tariffPagerHeight = tariffPagerHeight.intValue,
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
