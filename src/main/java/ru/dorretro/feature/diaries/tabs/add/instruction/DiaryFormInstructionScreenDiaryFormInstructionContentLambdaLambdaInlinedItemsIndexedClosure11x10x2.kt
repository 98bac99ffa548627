/*
 * Gives the content type "block" for each valid index, the same single type every item of the
 * instruction list uses.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel

class DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x2(
    val items: List<DiaryFormInstructionBlockUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val block = items[index]
        return "block"
    }
}
