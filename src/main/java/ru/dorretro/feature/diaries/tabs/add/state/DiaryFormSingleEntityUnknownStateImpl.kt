/*
 * A minimal Single state that only exposes the entity and its relatedId, with no answer or
 * validation methods.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel

internal class DiaryFormSingleEntityUnknownStateImpl(
    override val entity: DiaryFormEntityUiModel
) : DiaryFormEntityState.Single {
    override val entityId: Int
        get() = entity.relatedId
}
