package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter

internal class FilterContentSwitchFilterClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {

    // Bound to a switch filter: stores the new value and notifies the listener only when it changes
    override fun invoke(checked: Boolean) {
        // The receiver is the bound switch filter, and the cast fails if the reference was bound
        // to anything else.
        val filter = boundReceiver as Filter.SwitchFilter
        // Repeated events with the same value do nothing, so the listener is never called twice
        // for one state.
        if (checked != filter.checked.value) {
            filter.checked.value = checked
            filter.onCheckedChange(checked)
        }
    }
}
