/*
 * Models one benefit cell in the table layout, with separate positive and negative titles for the
 * extension it describes.
 */
package ru.evlarex.domain.subscription.model

import androidx.annotation.DrawableRes
import ru.evlarex.domain.payments.model.ExtendedTariffExtension

data class ExtendedSubscriptionCellBenefit(
    @DrawableRes val iconRes: Int,
    val titlePositive: String,
    val titleNegative: String,
    val type: ExtendedTariffExtension,
    val sort: Int,
) {
    /**
     * The sort key comes from the extension's tableSort, not the listSort used by the list models,
     * so table order can differ from list order.
     */
    constructor(
        iconRes: Int,
        titlePositive: String,
        titleNegative: String,
        type: ExtendedTariffExtension,
    ) : this(
        iconRes = iconRes,
        titlePositive = titlePositive,
        titleNegative = titleNegative,
        type = type,
        sort = type.tableSort(),
    )
}
