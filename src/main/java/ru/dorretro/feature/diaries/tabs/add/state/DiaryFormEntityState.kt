/*
 * Common contract for form entity states, each exposing an id and a predicate search; a Single
 * carries its entity model and answers the search with itself when matched, otherwise null.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Stable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel

@Stable
internal sealed interface DiaryFormEntityState {

    val entityId: Int

    fun findEntity(predicate: (Single) -> Boolean): Single?

    @Stable
    interface Single : DiaryFormEntityState {
        val entity: DiaryFormEntityUiModel

        override fun findEntity(predicate: (Single) -> Boolean): Single? =
            if (predicate(this)) this else null
    }

    @Stable
    interface Double : DiaryFormEntityState
}
