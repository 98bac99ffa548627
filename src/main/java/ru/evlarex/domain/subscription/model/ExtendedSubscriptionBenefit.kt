/*
 * Models one benefit in the list layout, with its icon, texts, the extension it describes and a
 * sort key.
 */
package ru.evlarex.domain.subscription.model

import androidx.annotation.DrawableRes
import ru.evlarex.domain.payments.model.ExtendedTariffExtension

data class ExtendedSubscriptionBenefit(
    @DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    val type: ExtendedTariffExtension,
    val sort: Int,
) {
    /**
     * The sort key comes from the extension's listSort, so list benefits built this way are
     * ordered by their extension.
     */
    constructor(
        iconRes: Int,
        title: String,
        description: String,
        type: ExtendedTariffExtension,
    ) : this(
        iconRes = iconRes,
        title = title,
        description = description,
        type = type,
        sort = type.listSort(),
    )
}
