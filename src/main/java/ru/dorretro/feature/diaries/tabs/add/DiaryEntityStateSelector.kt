/*
 * Maps a list item to its lazy-list key and ignores the first argument. Modes 0 and any other
 * value cast the second argument to DiaryFormEntityState and return its entityId. Mode 1 returns a
 * DiaryProfileNormUiModel's itemKey.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

internal class DiaryEntityStateSelector(private val mode: Int) : Function2<Any?, Any?, Any?> {
    /**
     * If the mode does not match the item's type, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val entity = p2 as DiaryFormEntityState
            entity.entityId
        }
        1 -> {
            val norm = p2 as DiaryProfileNormUiModel
            norm.itemKey
        }
        else -> {
            val formEntityState = p2 as DiaryFormEntityState
            formEntityState.entityId
        }
    }
}
