/*
 * Turns results from the filter flow's children into navigation on the owning component; caseIndex
 * chooses the kind of result and the type p1 is cast to. Case 0 opens the custom date dialog,
 * cases 1 and 2 pop the topics or approaches screen, case 3 dismisses the custom date dialog, and
 * any other index dismisses the nested service dialog. A p1 whose class does not fit the case's
 * cast throws.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import java.time.LocalDate

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.CustomDateDialogConfig

class FilterFlowCallback(
  val component: DefaultFilterFlowComponent,
  val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
          when(caseIndex) { 
          0 -> {
          val availableDates = p1 as AvailableDates
          component.customDateDialogNavigation.navigate(DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure3x1(CustomDateDialogConfig(availableDates)), DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure3x2())
      }
          1 -> {
      val selectedTopics = p1 as Set<Int>
      // The completion step hands the chosen topic IDs back to the filter screen once the pop has
      // run.
      component.stackNavigation.navigate(DefaultFilterFlowComponentTopicsComponentLambdaInlinedPopClosure11x1, TopicsLambdaPop2(component, selectedTopics))
      }
          2 -> {
          val selectedApproaches = p1 as Set<Int>
          component.stackNavigation.navigate(DefaultFilterFlowComponentApproachesComponentLambdaInlinedPopClosure8x1, DefaultFilterFlowComponentApproachesComponentLambdaInlinedPopClosure8x2(component, selectedApproaches))
      }
          3 -> {
          // Nullable cast: a null range passes through to the dismiss step.
          val customDates = p1 as ClosedRange<LocalDate>?
          component.customDateDialogNavigation.navigate(DefaultFilterFlowComponentCustomDateComponentLambdaInlinedDismissClosure13x1, DefaultFilterFlowComponentCustomDateComponentLambdaInlinedDismissClosure13x2(component, customDates))
      }
          else -> {
          val service = p1 as IdWithName?
          component.nestedServiceDialogNavigation.navigate(DefaultFilterFlowComponentNestedServiceComponentLambdaInlinedDismissClosure15x1, DefaultFilterFlowComponentNestedServiceComponentLambdaInlinedDismissClosure15x2(component, service))
      }
          }
  }
}
