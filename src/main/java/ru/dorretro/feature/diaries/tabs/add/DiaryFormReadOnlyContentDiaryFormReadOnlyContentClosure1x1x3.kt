/*
 * A no-argument callback that calls onEditClick on the receiver it was built with; invoke throws
 * if that receiver is not a DiaryFormState.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormState

internal class DiaryFormReadOnlyContentDiaryFormReadOnlyContentClosure1x1x3(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as DiaryFormState).onEditClick()
    }
}
