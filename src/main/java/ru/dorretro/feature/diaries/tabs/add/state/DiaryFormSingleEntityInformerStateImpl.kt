/*
 * Read-only form entity that shows an informer text taken from the entity's InformerMeta
 * description, or an empty string when the meta is of another type.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel

internal class DiaryFormSingleEntityInformerStateImpl(
    override val entity: DiaryFormEntityUiModel,
) : DiaryFormEntityState.Single {
    val text = (entity.meta as? DiaryFormEntityMetaUiModel.InformerMeta)?.description ?: ""

    override val entityId: Int
        get() = entity.relatedId
}
