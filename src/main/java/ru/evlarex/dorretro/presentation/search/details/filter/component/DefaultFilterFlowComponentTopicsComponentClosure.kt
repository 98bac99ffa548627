package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.stack.StackNavigation
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config

/**
 * Bound function reference whose receiver is the component's stack navigation; invoking it
 * performs the same guarded pop as back.
 */
internal class DefaultFilterFlowComponentTopicsComponentClosure(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
) : () -> Unit {
    // The bound receiver (AdaptedFunctionReference's Function<Any?> clashed with () -> Unit).
    private val receiver: Any? = boundReceiver

  // Pops the top configuration off the bound stack navigation.
  override fun invoke() {
          (receiver as StackNavigation<Config>).navigate(TopicsInvokePopDefault1, TopicsInvokePopDefault2())
  }
}
