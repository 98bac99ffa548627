/*
 * Binds one story to the section's click callback, so invoking it reports that story's id.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

internal class StoryClickAction(
    val onStoryClick: (Int?) -> Unit,
    val story: StoryUiModel
) : Function0<Unit> {
    override fun invoke() {
        onStoryClick(story.id)
    }
}
