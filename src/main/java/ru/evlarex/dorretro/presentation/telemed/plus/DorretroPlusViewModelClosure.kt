/*
 * Runs the suggests manager's init step in a new coroutine scope, so invoke suspends until every
 * coroutine launched inside that scope completes.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class DorretroPlusViewModelClosure(
    private val model: DorretroPlusViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val suggestsManager = model.suggestsManager
        coroutineScope(DorretroPlusSuggestsManagerInitClosure2(suggestsManager))
    }
}
