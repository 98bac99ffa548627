/*
 * Forwards a no-argument call to the listener's onRefresh, so refresh can be passed as a plain
 * function value.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

internal class DorretroPlusScreenDorretroPlusContentRefreshStateClosure1x1(
    private val listener: DorretroPlusUiListener
) : Function0<Unit> {
    override fun invoke() {
        listener.onRefresh()
    }
}
