/*
 * Builds the intent that opens the stories screen for one story and names the default main tab to
 * show under it.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.events.StoriesStartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivity
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivityInput

class StoryDetailRoute(
    private val context: Context,
    private val storyId: Int,
    private val fromPush: Boolean,
) : IntentRoute {
    override val intent: Intent get() {
        // Rebuilt on each read: the story list holds only storyId, and fromPush sets both the
        // input's isFromPush and the start flow, with true giving PUSH and false giving DEEPLINK.
        return StoriesActivity.createIntent(
            context = context,
            input = StoriesActivityInput(
                storyIds = listOf(storyId),
                isFromPush = fromPush,
                startFlow = if (fromPush) StoriesStartFlow.PUSH else StoriesStartFlow.DEEPLINK
            )
        )
    }

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
