/*
 * Wraps a form entity that only shows an instruction. It exposes the entity's instruction and
 * forwards clicks on it to the form-wide DiaryFormListener, reporting the entity's relatedId as
 * its id.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.feature.diaries.tabs.add.DiaryFormInstructionListener
import ru.dorretro.feature.diaries.tabs.add.DiaryFormListener
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel

internal class DiaryFormSingleEntityInstructionStateImpl(
    private val listener: DiaryFormListener,
    override val entity: DiaryFormEntityUiModel
) : DiaryFormEntityState.Single, DiaryFormInstructionListener {

    val instruction = entity.instruction

    override fun onInstructionClick(
        instruction: DiaryFormInstructionUiModel
    ) {
        listener.onInstructionClick(instruction)
    }

    override val entityId: Int
        get() = entity.relatedId
}
