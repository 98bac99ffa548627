package ru.evlarex.dorretro.presentation.search.details.filter.component

/**
 * Completion handler for back press that closes the flow when the pop could not remove anything.
 */
class DefaultFilterFlowComponentOnBackClickInlinedPopClosure2(
    private val owner: DefaultFilterFlowComponent,
) : (
    List<DefaultFilterFlowComponent.Config>,
    List<DefaultFilterFlowComponent.Config>,
) -> Unit {
    /**
     * Relies on the guarded pop returning an equal-sized stack at the root.
     */
    override fun invoke(
        newStack: List<DefaultFilterFlowComponent.Config>,
        oldStack: List<DefaultFilterFlowComponent.Config>,
    ) {
        // Nothing was popped: the root is active, so the whole flow is left.
        if (newStack.size >= oldStack.size) {
            // Called at most once per back press, and only when the stack did not shrink.
            owner.onComplete()
        }
    }
}
