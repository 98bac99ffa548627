package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter

internal class FilterContentSwitchFilterClosure1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Boolean) -> Unit {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val boundReceiver: Any? = boundReceiver


    // Bound to a switch filter: stores the new value and notifies the listener only when it changes
    override fun invoke(checked: Boolean) {
        // The receiver is the bound switch filter, and the cast fails if the reference was bound
        // to anything else.
        val filter = boundReceiver as Filter.SwitchFilter
        // Repeated events with the same value do nothing, so the listener is never called twice
        // for one state.
        if (checked != filter.checked.value) {
            filter.checked.value = checked
            filter.onUpdate(checked)
        }
    }
}
