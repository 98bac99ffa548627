/*
 * Turns an index into a call to itemRenderer with that index and the element of items at that
 * index, returning whatever the renderer returns.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher

class DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x1(
    val itemRenderer: DoctorFunction2Dispatcher,
    val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemRenderer.invoke(index, items[index])
    }
}
