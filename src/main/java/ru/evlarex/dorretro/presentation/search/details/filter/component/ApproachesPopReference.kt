/*
 * Turns a stack navigation into a no-argument back action. Invoking it casts the bound receiver to
 * a StackNavigation of Config, which throws if the receiver is anything else. It then navigates
 * with ApproachesPopTransform, which drops the top configuration unless only one is left, and runs
 * ApproachesPopCallback.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.stack.StackNavigation

internal class ApproachesPopReference(
    arity: Int,
    boundReceiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    // The bound receiver (AdaptedFunctionReference's Function<Any?> clashed with () -> Unit).
    private val receiver: Any? = boundReceiver

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (receiver as StackNavigation<DefaultFilterFlowComponent.Config>).navigate(
            transformer = ApproachesPopTransform,
            onComplete = ApproachesPopCallback(),
        )
    }
}
