/*
 * Switches the state's editMode on and calls loadData(true). It then posts an All refresh event as
 * the pending action.
 */
package ru.evlarex.dorretro.presentation.test

import ru.evlarex.dorretro.presentation.test.model.MyHealthRefreshEvent
import ru.dorretro.core.ui.model.UiEvent

internal class MyHealthScreenMyHealthScreenClosure1x1(
    private val viewModel: MyHealthViewModel,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state
        state.editMode.value = true
        viewModel.loadData(true)
        state.pendingAction.value = UiEvent(MyHealthRefreshEvent.All)
    }
}
