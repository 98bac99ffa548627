package ru.evlarex.dorretro.presentation.search.details.filter.component

// Moves the configuration to the top of the stack, removing any earlier occurrence.
class DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure4x1(
    private val configuration: DefaultFilterFlowComponent.Config.Approaches,
) : (List<DefaultFilterFlowComponent.Config>) -> List<DefaultFilterFlowComponent.Config> {
    /**
     * With [Filter, Approaches(a), Topics] and configuration Approaches(a) this gives [Filter,
     * Topics, Approaches(a)]; minus removes only the first equal entry, so the result holds no
     * duplicate only while the stack held at most one.
     */
    override fun invoke(
        stack: List<DefaultFilterFlowComponent.Config>,
    ): List<DefaultFilterFlowComponent.Config> =
        stack - configuration + configuration
}
