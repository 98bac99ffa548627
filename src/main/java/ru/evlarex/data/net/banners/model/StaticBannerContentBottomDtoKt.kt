/*
 * Maps the bottom block to domain form, turning a null title or price into an empty string.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.StaticBannerContentBottom

fun StaticBannerContentBottomDto.toDomain() = StaticBannerContentBottom(
    title = title.orEmpty(),
    price = price.orEmpty()
)
