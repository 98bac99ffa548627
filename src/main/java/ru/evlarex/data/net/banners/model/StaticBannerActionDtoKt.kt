package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.StaticBannerAction

/**
 * Ids pass through unchanged, while a missing extension stays null.
 */
fun StaticBannerActionDto.toDomain(): StaticBannerAction = StaticBannerAction(
    tariffId = tariffId,
    tariffUuid = tariffUuid,
    extension = extension?.toDomain()
)
