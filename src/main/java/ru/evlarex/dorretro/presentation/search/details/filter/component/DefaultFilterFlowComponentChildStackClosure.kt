/*
 * Builds the child for each configuration of the filter flow's stack. Given a Config and its
 * context, it creates the matching screen component and wires that component's callbacks back to
 * the owning DefaultFilterFlowComponent. The Filter screen takes the owner's initial filters,
 * flags and parameters, along with callbacks that open the other screens. The Topics and
 * Approaches screens take the lists and selections carried in their Config, plus a back action
 * that pops the owner's stackNavigation.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.approaches.DefaultSelectApproachesComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.DefaultFilterComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.topics.DefaultSelectTopicsComponent
import ru.dorretro.core.ui.decompose.AppComponentContext

/**
 * Used as the child factory. It holds the owner only as an untyped receiver and resolves it on
 * every call.
 */
internal class DefaultFilterFlowComponentChildStackClosure(
    arity: Int,
    boundReceiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (DefaultFilterFlowComponent.Config, AppComponentContext) -> FilterFlowComponent.Child {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val receiver: Any? = boundReceiver

    /**
     * The componentContext is handed unchanged to whichever component is created. The result wraps
     * that component in the Child subtype that matches the config.
     */
    override fun invoke(
        config: DefaultFilterFlowComponent.Config,
        componentContext: AppComponentContext,
    ): FilterFlowComponent.Child {
        // The receiver must be a DefaultFilterFlowComponent, because this cast throws for any
        // other value, null included.
        val owner = receiver as DefaultFilterFlowComponent
        // This when is an expression with no else branch, so these three cases must cover every
        // Config, and a new Config subtype needs a branch here. Filter is matched by equality,
        // while Topics and Approaches are matched by type so that their carried lists can be read.
        return when (config) {
            // Each callback pairs the owner with a number, and one class with different numbers
            // backs different actions. For example, FilterFlowActionCallback takes 3, 4 and 0 for
            // approaches, service and custom date, and FilterFlowCallback takes 0, 1 and 2 for
            // opening topics, applying topics and applying approaches. Changing a number changes
            // which action a parameter gets.
            DefaultFilterFlowComponent.Config.Filter -> FilterFlowComponent.Child.FilterChild(
                component = DefaultFilterComponent(
                    componentContext = componentContext,
                    sourceType = owner.sourceType,
                    initialIsOnlyOnline = owner.optionalFlag,
                    initialAllFilters = owner.initialFilters,
                    searchParams = owner.searchParams,
                    analyticsParams = owner.analyticsParams,
                    isSubscriptionsEnabled = owner.isEnabled,
                    onBack = owner.onComplete,
                    onApply = owner.onApply,
                    onOpenTopics = FilterFlowCallback(owner, 0),
                    onOpenApproaches = FilterFlowActionCallback(owner, 3),
                    onOpenService = FilterFlowActionCallback(owner, 4),
                    onOpenCustomDate = FilterFlowActionCallback(owner, 0),
                ),
            )

            is DefaultFilterFlowComponent.Config.Topics -> FilterFlowComponent.Child.TopicsChild(
                component = DefaultSelectTopicsComponent(
                    componentContext = componentContext,
                    selectFrom = config.topics,
                    initialSelectedFilters = config.selectedFilters,
                    onBack = DefaultFilterFlowComponentTopicsComponentClosure(
                        0,
                        owner.stackNavigation,
                        // Kotlin file facades cannot be referenced as class literals.
                        Class.forName("com.arkivanov.decompose.router.stack.StackNavigatorExtKt"),
                        "pop",
                        "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V",
                        1,
                    ),
                    onApply = FilterFlowCallback(owner, 1),
                ),
            )

            is DefaultFilterFlowComponent.Config.Approaches -> FilterFlowComponent.Child.ApproachesChild(
                component = DefaultSelectApproachesComponent(
                    componentContext = componentContext,
                    selectFrom = config.approaches,
                    initialSelectedFilters = config.selectedFilters,
                    onBack = ApproachesPopReference(
                        0,
                        owner.stackNavigation,
                        // Kotlin file facades cannot be referenced as class literals.
                        Class.forName("com.arkivanov.decompose.router.stack.StackNavigatorExtKt"),
                        "pop",
                        "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V",
                        1,
                    ),
                    onApply = FilterFlowCallback(owner, 2),
                ),
            )
        }
    }
}
