package ru.dorretro.feature.diaries.tabs.add.instruction

/**
 * Callbacks of the instruction screen preview, picked by index. Index 0 is the back click, which
 * does nothing in a preview.
 */
internal class DiaryFormInstructionCallback(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> Unit
            else -> Unit
        }
    }
}
