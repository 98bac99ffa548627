/*
 * Models one landing benefit with a title, a description, a raw video resource and the extension
 * it presents.
 */
package ru.evlarex.domain.subscription.model

import androidx.annotation.RawRes
import ru.evlarex.domain.payments.model.ExtendedTariffExtension

data class ExtendedSubscriptionLandingBenefit(
    val title: String,
    val description: String,
    @RawRes val videoResId: Int,
    val extension: ExtendedTariffExtension,
    val sort: Int,
) {
    /**
     * This constructor takes videoResId first, unlike the primary constructor, and it sets sort
     * from the extension's listSort.
     */
    constructor(
        @RawRes videoResId: Int,
        title: String,
        description: String,
        extension: ExtendedTariffExtension,
    ) : this(
        title = title,
        description = description,
        videoResId = videoResId,
        extension = extension,
        sort = extension.listSort(),
    )
}
