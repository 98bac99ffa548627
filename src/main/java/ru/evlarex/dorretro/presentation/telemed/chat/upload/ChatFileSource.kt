/*
 * Names where a chat attachment came from and maps each to its analytics source type, with the
 * camera reported as a new photo.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import ru.evlarex.domain.analytics.models.AnalyticsFileSourceType

enum class ChatFileSource {
    GALLERY, CAMERA, DOCUMENT
}

/** The analytics name of the source. */
fun ChatFileSource.toAnalyticFileSourceType(): AnalyticsFileSourceType = when (this) {
    ChatFileSource.GALLERY -> AnalyticsFileSourceType.GALLERY
    ChatFileSource.CAMERA -> AnalyticsFileSourceType.NEW_PHOTO
    ChatFileSource.DOCUMENT -> AnalyticsFileSourceType.FILES
}
