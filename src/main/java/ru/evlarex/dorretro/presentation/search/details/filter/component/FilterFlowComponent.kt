/*
 * Declares the filter flow's contract: a child stack of full-screen children plus two dialog
 * slots, each exposed as an observable Value, and the actions callers use to dismiss, reset, clear
 * selections or go back. Through BackHandlerOwner it also exposes a back handler.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner
import ru.evlarex.dorretro.presentation.search.details.filter.component.customdate.CustomDateComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.NestedServiceComponent

import ru.evlarex.dorretro.presentation.search.details.filter.component.approaches.DefaultSelectApproachesComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.DefaultFilterComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.topics.DefaultSelectTopicsComponent

interface FilterFlowComponent : BackHandlerOwner {
  /** The full-screen children: the filter screen with the option lists pushed over it. */
  public abstract val childStack: Value<ChildStack<*, Child>>

  /** The custom date dialog slot. */
  public abstract val stack: Value<ChildSlot<*, CustomDateComponent>>

  /** The nested service dialog slot. */
  public abstract val slot: Value<ChildSlot<*, NestedServiceComponent>>

  public abstract val activeChild: Value<Child>

  public abstract fun dismiss()

  public abstract fun reset()

  public abstract fun clearSelection()

  public abstract fun onBackClick()

  public abstract fun onCustomDateDialogDismiss()

  public abstract fun onNestedServiceDialogDismiss()

  /**
   * Each variant wraps a concrete default component rather than an interface, so code holding a
   * child can call implementation methods directly; the topics pop step, for example, checks for
   * FilterChild and calls setPsychologyTopics on its component.
   */
  public sealed class Child {
    public class FilterChild(
      public val component: DefaultFilterComponent,
    ) : Child()

    public class TopicsChild(
      public val component: DefaultSelectTopicsComponent,
    ) : Child()

    public class ApproachesChild(
      public val component: DefaultSelectApproachesComponent,
    ) : Child()
  }
}
