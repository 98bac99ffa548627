/*
 * Supplies Compose preview data for the table form of the benefits model. The preview gets a
 * title, then a table of six rows. Each row has a header and two value columns, value1 and value2.
 * In the last three rows value1 is an empty string and value2 is a short mark or text, so previews
 * show blank cells beside filled ones. Every row has a null iconUrl and an empty tooltip.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

internal class ExtSubscriptionTableBenefitsDataProvider() :
    PreviewParameterProvider<ExtendedSubscriptionBenefitsUiModel> {

    override val values = sequenceOf(
        ExtendedSubscriptionBenefitsUiModel.Title(title = "Подписка «Такси в подарок» – комфорт каждый день"),
        ExtendedSubscriptionBenefitsUiModel.BenefitTable(
            benefits = listOf(
                ExtendedSubscriptionBenefitsUiModel.BenefitTable.Benefit(
                    iconUrl = null, header = "Вам доступно", value1 = "до 30%\u2028скидка на\u2028заказ услуги",
                    value2 = "1,5%\u2028скидка на\u2028такси", tooltip = ""
                ),
                ExtendedSubscriptionBenefitsUiModel.BenefitTable.Benefit(
                    iconUrl = null,
                    header = "Число бесплатных\u2028поездок \n" +"за 1 год",
                    value1 = "8",
                    value2 = "20\u2028поездок\u2028в подарок",
                    tooltip = ""
                ),
                ExtendedSubscriptionBenefitsUiModel.BenefitTable.Benefit(
                    iconUrl = null,
                    header = "Максимальная сумма\u2028оплаты",
                    value1 = "50 000 руб.",
                    value2 = "400 000 руб.",
                    tooltip = ""
                ),
                ExtendedSubscriptionBenefitsUiModel.BenefitTable.Benefit(
                    iconUrl = null,
                    header = "Доставка пассажиров",
                    value1 = "",
                    value2 = "+",
                    tooltip = ""
                ),
                ExtendedSubscriptionBenefitsUiModel.BenefitTable.Benefit(
                    iconUrl = null,
                    header = "Баллы, которые можно\u2028потратить на\u2028любые услуги",
                    value1 = "",
                    value2 = "4000\u2028в подарок",
                    tooltip = ""
                ),
                ExtendedSubscriptionBenefitsUiModel.BenefitTable.Benefit(
                    iconUrl = null,
                    header = "Подписка продлевается сама",
                    value1 = "",
                    value2 = "+",
                    tooltip = ""
                ),
            )
        ),
    )
}
