/*
 * Tag strings set through testTag on the start card, its two texts, the button and the image, so
 * UI tests can find each node.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object StartRequestsCardTestTags {

    const val START_REQUEST_CARD: String = "StartRequestCard"
    const val TITLE_TEXT: String = "TitleText"
    const val SUBTITLE_TEXT: String = "SubtitleText"
    const val CHAT_BTN: String = "ChatBtn"
    const val MAN_IMAGE: String = "ManImage"
}
