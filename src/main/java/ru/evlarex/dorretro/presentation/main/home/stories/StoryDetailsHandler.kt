/*
 * Turns a loaded story into view-model state: it keeps the close action, converts the frames to UI
 * models and logs a view event for the current position. Frames with no content are left out. The
 * analytics map reads the id from getStories() and takes its flags from getInput().
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.analytics.models.events.StoriesAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.stories.model.StoryDetails
import ru.evlarex.domain.stories.model.StoryFrame
import ru.evlarex.domain.stories.model.StoryContentPosition
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameActionUiModel
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameContentUiModel
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameUiModel

/**
 * Runs for each successful load result and replaces the whole frame list instead of adding to it.
 */
internal fun StoriesViewModel.handleStoryDetails(details: StoryDetails) {
    currentAction = details.actionOnClose
    stories.value = details.frames.mapNotNull { it.toUiModel() }
    // The event is logged only for a valid index: with three ids, position 3 fails the check and
    // nothing is logged.
    currentPosition.value.takeIf { it in getStories().indices }?.let { storyIndex ->
        // Аналитика: просмотр загруженной сторис
        analyticsLogger.logEvent(
            StoriesAnalytics(
                mapOf(
                    "eventaction" to "view",
                    "eventlabel" to getStories()[storyIndex].positiveOrNull(),
                    "flow" to "content",
                    "after_push" to getInput().isFromPush,
                    "is_forced" to getInput().isForced,
                    "start_flow" to getInput().startFlow.value,
                )
            )
        )
    }
}

/**
 * Returns null for a frame without content, so mapNotNull drops it. A missing control or text
 * colour becomes Color.Unspecified, and a missing action stays null.
 */
private fun StoryFrame.toUiModel() = content?.let {
    StoryFrameUiModel(
        imageUrl = imageUrl,
        content = StoryFrameContentUiModel(
            controlsColor = it.controlsColor?.let { Color(it.colorInt) } ?: Color.Unspecified,
            showGradients = it.showGradients,
            alignment = when (it.position) {
                // Exhaustive over StoryContentPosition, so adding a value requires a branch here.
                StoryContentPosition.TOP -> Alignment.TopCenter as BiasAlignment
                // Compose declares these constants as Alignment but builds them as BiasAlignment,
                // so both casts succeed.
                StoryContentPosition.BOTTOM -> Alignment.BottomCenter as BiasAlignment
            },
            textColor = it.textColor?.let { Color(it.colorInt) } ?: Color.Unspecified,
            title = it.title,
            description = it.text,
            action = it.action?.let { action ->
                StoryFrameActionUiModel(
                    text = action.text,
                    action = action.action,
                    parameters = action.parameters,
                    textUrl = action.textUrl
                )
            }
        )
    )
}
