/*
 * Supplies the combine step with an empty, null-filled array holding one slot per source flow.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.Flow

class DiaryFormCombineResults(private val flows: Array<out Flow<Result<*>>>) :
    Function0<Array<Result<*>?>> {
    override fun invoke(): Array<Result<*>?> = arrayOfNulls(flows.size)
}
