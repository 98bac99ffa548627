/*
 * Read-only form entity that shows a description taken from the entity's DescriptionMeta, or an
 * empty string when the meta is of another type.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel

internal class DiaryFormSingleEntityDescriptionStateImpl(
    override val entity: DiaryFormEntityUiModel,
) : DiaryFormEntityState.Single {
    val description = (entity.meta as? DiaryFormEntityMetaUiModel.DescriptionMeta)?.description ?: ""

    override val entityId: Int
        get() = entity.relatedId
}
