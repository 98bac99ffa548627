package ru.evlarex.dorretro.presentation.search.details.filter.component

// Moves the configuration to the top of the stack, removing any earlier occurrence.
class DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure5x1(
    private val configuration: DefaultFilterFlowComponent.Config.Topics,
) : (List<DefaultFilterFlowComponent.Config>) -> List<DefaultFilterFlowComponent.Config> {
    /**
     * With [Filter, Topics(t)] and configuration Topics(t) the result is the same list; an empty
     * stack gives [Topics(t)].
     */
    override fun invoke(
        stack: List<DefaultFilterFlowComponent.Config>,
    ): List<DefaultFilterFlowComponent.Config> =
        stack - configuration + configuration
}
