/*
 * Supplies Compose preview data for the benefits UI model. The preview gets two samples in order:
 * a title, then a benefit list with two entries. One entry has a tooltip and the other has none.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

internal class ExtSubscriptionListBenefitsDataProvider :
    PreviewParameterProvider<ExtendedSubscriptionBenefitsUiModel> {

    override val values = sequenceOf(
        ExtendedSubscriptionBenefitsUiModel.Title(title = "Подписка «Такси в подарок» – комфорт каждый день"),
        ExtendedSubscriptionBenefitsUiModel.BenefitList(
            benefits = listOf(
                ExtendedSubscriptionBenefitsUiModel.Benefit(
                    iconUrl = null, name = "Всегда есть такси", value = "20 поездок в\u2028подарок",
                    tooltip = "Вам доступно\u2028доставка всажиров и/или багажа\u2028от 1 до 500\u2028кг крупногабаритного\u2028груза"
                ),
                ExtendedSubscriptionBenefitsUiModel.Benefit(
                    iconUrl = null, name = "Подписка продлевается сама", value = "4000 баллов\u2028в подарок", tooltip = null,
                )
            ),
        )
    )
}
