/*
 * Acts as the two-argument step of the filter flow; caseIndex chooses what p1 and p2 are cast to
 * and what is returned. Cases 0, 3 and the fallback navigate: case 0 opens the nested service
 * dialog, case 3 pushes the approaches screen and any other index pushes the topics screen, each
 * built from the filter and the current selection. Cases 1 and 2 are child factories that build
 * the custom date or nested service dialog component from its config and context, wiring its
 * onComplete back into a FilterFlowCallback.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.CustomDateDialogConfig
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.NestedServiceDialogConfig
import ru.evlarex.dorretro.presentation.search.details.filter.component.customdate.DefaultCustomDateComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.DefaultNestedServiceComponent
import ru.dorretro.core.ui.decompose.AppComponentContext

class FilterFlowNavigationAction(
  val component: DefaultFilterFlowComponent,
  val caseIndex: Int,
) : (Any?, Any?) -> Any {
  override fun invoke(p1: Any?, p2: Any?): Any {
          return when(caseIndex) { 
          0 -> {
          val services = p1 as List<IdWithName>
          // Non-null cast: a null selected ID throws here instead of opening the dialog.
          val selectedServiceId = p2 as Int
          component.nestedServiceDialogNavigation.navigate(DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure6x1(NestedServiceDialogConfig(services, selectedServiceId)),
          DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure6x2())
      }
          1 -> {
          val config = p1 as CustomDateDialogConfig
          val componentContext = p2 as AppComponentContext
          val availableDates = config.availableDates
          // The callback at index 3 dismisses this dialog with the chosen date range.
          DefaultCustomDateComponent(
          componentContext = componentContext,
          availableDates = availableDates,
          onComplete = FilterFlowCallback(component, 3),
      )
      }
          2 -> {
          val config = p1 as NestedServiceDialogConfig
          val componentContext = p2 as AppComponentContext
          val services = config.services
          // The callback at index 4 lands in FilterFlowCallback's last branch, which dismisses the
          // nested service dialog with the chosen service.
          DefaultNestedServiceComponent(
          componentContext = componentContext,
          services = services,
          selectedServiceId = config.selected,
          onComplete = FilterFlowCallback(component, 4),
      )
      }
          3 -> {
          val filter = p1 as PsychologyFilter
          val selectedApproaches = p2 as Set<Int>
          component.stackNavigation.navigate(DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure4x1(Config.Approaches(filter, selectedApproaches)), DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure4x2())
      }
          else -> {
          val filter = p1 as PsychologyFilter
          val selectedTopics = p2 as Set<Int>
          component.stackNavigation.navigate(DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure5x1(Config.Topics(filter, selectedTopics)), DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure5x2())
      }
          }
  }
}
