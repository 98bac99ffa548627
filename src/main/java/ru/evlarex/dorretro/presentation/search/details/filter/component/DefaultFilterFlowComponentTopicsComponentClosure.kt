package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.stack.StackNavigation
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config

/**
 * Bound function reference whose receiver is the component's stack navigation; invoking it
 * performs the same guarded pop as back.
 */
internal class DefaultFilterFlowComponentTopicsComponentClosure(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
  // Pops the top configuration off the bound stack navigation.
  override fun invoke() {
          (receiver as StackNavigation<Config>).navigate(TopicsInvokePopDefault1, TopicsInvokePopDefault2())
  }
}
