/*
 * Adapts a plain handler, held untyped, to the suspend function type; it runs the handler at once
 * without suspending.
 */
package ru.dorretro.feature.diaries.select

import ru.dorretro.feature.diaries.main.DiariesNavParams

// Forwards navigation params to the bound handler.
internal class SelectDiariesScreenSelectDiariesScreenClosure1x1(
    private val receiver: Any?,
) : suspend (DiariesNavParams) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(params: DiariesNavParams) {
        (receiver as (DiariesNavParams) -> Unit).invoke(params)
    }
}
