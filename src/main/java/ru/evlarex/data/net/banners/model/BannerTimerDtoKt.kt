/*
 * Converts a timer DTO into a domain BannerTimer, or returns null when there is no positive
 * countdown.
 */
package ru.evlarex.data.net.banners.model

import java.time.LocalDateTime
import ru.evlarex.domain.banners.model.BannerTimer

internal fun BannerTimerDto.toBannerTimer(): BannerTimer? {
    // A null or non-positive secondsLeft means there is no timer, while a non-numeric string makes
    // toLong throw.
    val secondsLeftLong = secondsLeft?.toLong() ?: return null
    if (secondsLeftLong <= 0) return null

    // endAt is the device's current time plus the countdown, so 90 seconds read at 12:00:00 gives
    // 12:01:30.
    return BannerTimer(
        title = title ?: "",
        name = name.toBannerName(),
        endAt = LocalDateTime.now().plusSeconds(secondsLeftLong),
        color = color?.toBannerColor(),
        image = image ?: "",
    )
}
