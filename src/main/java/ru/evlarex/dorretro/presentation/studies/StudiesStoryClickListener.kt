/*
 * Opens the stories viewer over all the studies currently listed, starting at the clicked one. It
 * passes the host's from-push flag and the questions start flow.
 */
package ru.evlarex.dorretro.presentation.studies

import ru.evlarex.domain.analytics.models.events.StoriesStartFlow
import ru.evlarex.domain.stories.model.Story
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivity
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivityInput

/**
 * Click on a study: opens the studies in the stories viewer, starting at the clicked one.
 */
class StudiesStoryClickListener(
    private val fragment: StudiesFragment,
) : (Story) -> Unit {
    override fun invoke(story: Story) {
        val studies = fragment.adapter.currentList
        // indexOf gives -1 when the story is no longer in the current list, and coerceAtLeast
        // turns that into 0, the first study.
        val startPosition = studies.indexOf(story).coerceAtLeast(0)
        fragment.startActivity(
            StoriesActivity.createIntent(
                fragment.requireContext(),
                StoriesActivityInput(
                    storyIds = studies.map { it.id },
                    startPosition = startPosition,
                    isFromPush = fragment.listener.params,
                    startFlow = StoriesStartFlow.QUESTIONS_ABOUT_DORRETRO,
                ),
            ),
        )
    }
}
