/*
 * Adapts a CheckListViewModel receiver to a no-argument function that reloads its check list;
 * other receivers fail the cast.
 */
package ru.evlarex.dorretro.presentation.points.checklist


internal class CheckListFragmentSetObserversClosure1x4x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : Function0<Unit> {
    override fun invoke() {
        (receiver as CheckListViewModel).loadData()
    }
}
