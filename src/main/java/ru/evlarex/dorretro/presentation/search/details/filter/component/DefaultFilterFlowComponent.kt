/*
 * Runs a filter flow made of a navigation stack and two dialog slots. The stack starts on the main
 * filter screen, and approach and topic pickers can sit on top of it. The two slots hold a
 * custom-date dialog and a nested-service dialog, and each opens on its own. Every configuration
 * is serializable, so Decompose can save and restore the stack and slots under their keys. Child
 * components get callbacks into this class, and closing from the root, dismissing, or applying on
 * the main screen all end in onComplete.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.domain.common.model.IdWithName
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import kotlinx.serialization.Serializable
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import ru.evlarex.dorretro.presentation.search.details.filter.component.approaches.DefaultSelectApproachesComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.customdate.CustomDateComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.customdate.DefaultCustomDateComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.DefaultFilterComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.DefaultNestedServiceComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.NestedServiceComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.topics.DefaultSelectTopicsComponent
import ru.dorretro.core.ui.decompose.AppComponentContext

/**
 * The class delegates AppComponentContext to componentContext, so childStack and childSlot below
 * attach to the given context. optionalFlag reaches the main screen as genderEnabled, and
 * isEnabled reaches it as isSelected.
 */
class DefaultFilterFlowComponent(
    componentContext: AppComponentContext,
    internal val sourceType: SourceType,
    internal val optionalFlag: Boolean?,
    internal val initialFilters: AllFilters,
    private val params: SearchParams,
    private val analyticsSelectionFilterParams: AnalyticsSelectionFilterParams,
    internal val isEnabled: Boolean,
    internal val onComplete: () -> Unit,
    internal val onApply: (filters: AllFilters) -> Unit,
) : FilterFlowComponent, AppComponentContext by componentContext {
  /**
   * Push and pop commands sent here are replayed by childStack, which rebuilds the active child.
   */
  internal val stackNavigation = StackNavigation<Config>()
  /**
   * The stack always starts with Config.Filter. Its key must be unique among this context's
   * children. Configs are written with Config.serializer so the stack can be restored after
   * recreation.
   */
  override val childStack: Value<ChildStack<Config, FilterFlowComponent.Child>> =
    childStack(
      source = stackNavigation,
      serializer = Config.serializer(),
      initialConfiguration = Config.Filter,
      key = "DefaultChildStack",
      childFactory = ::createChild,
    )

  /**
   * Each dialog has its own slot navigation, so each can be open or closed independently of the
   * other. A slot holds at most one child, and activating it again replaces that child.
   */
  internal val customDateDialogNavigation = SlotNavigation<CustomDateDialogConfig>()
  internal val nestedServiceDialogNavigation = SlotNavigation<NestedServiceDialogConfig>()
  /**
   * stack exposes the custom-date slot. The dialog component is built from the availableDates
   * carried in the active config.
   */
  override val stack: Value<ChildSlot<CustomDateDialogConfig, CustomDateComponent>> =
    childSlot(
      source = customDateDialogNavigation,
      serializer = CustomDateDialogConfig.serializer(),
      key = "customDateDialogSlot",
    ) { config, componentContext ->
      DefaultCustomDateComponent(
        availableDates = config.availableDates,
        onComplete = FilterFlowCallback(this, 3),
        componentContext = componentContext,
      )
    }
  /**
   * The nested-service dialog gets the service list and the single selected id from its config.
   */
  override val slot: Value<ChildSlot<NestedServiceDialogConfig, NestedServiceComponent>> =
    childSlot(
      source = nestedServiceDialogNavigation,
      serializer = NestedServiceDialogConfig.serializer(),
      key = "nestedServiceDialogSlot",
    ) { config, componentContext ->
      DefaultNestedServiceComponent(componentContext, config.services, config.selected, FilterFlowCallback(this, 4))
    }

  // When nothing is left to pop, the whole flow is closed
  override fun onBackClick() = stackNavigation.pop { isSuccess ->
    if (!isSuccess) onComplete()
  }

  /**
   * Mapping to the top entry's instance means activeChild changes whenever a push or pop changes
   * the stack.
   */
  override val activeChild: Value<FilterFlowComponent.Child> = childStack.map { it.active.instance }

  /**
   * This closes the whole flow without popping, no matter how many screens are stacked.
   */
  override fun dismiss() = onComplete()

  /** Resets the filter screen when it is the one shown. */
  override fun reset() {
    (childStack.value.active.instance as? FilterFlowComponent.Child.FilterChild)?.component?.onReset()
  }

  /** Closes the open pickers without taking their selection. */
  override fun clearSelection() {
    // Dismissing a slot that holds no child leaves it empty, so calling both dismissals here has
    // no effect on a closed dialog.
    onCustomDateDialogDismiss()
    onNestedServiceDialogDismiss()
  }

  /**
   * childStack calls this for every config when it is first created or restored. For example,
   * Config.Topics with selection setOf(1, 2) yields a TopicsChild whose component starts with ids
   * {1, 2}. The pickers use onBackClick as their onComplete, so finishing a picker pops back to
   * the filter screen. On the main screen, applying calls onApply before onComplete, so the
   * filters are delivered before the flow closes.
   */
  private fun createChild(config: Config, componentContext: AppComponentContext): FilterFlowComponent.Child =
    when (config) {
      is Config.Filter -> FilterFlowComponent.Child.FilterChild(
        DefaultFilterComponent(
          componentContext = componentContext,
          initialFilters = initialFilters,
          isSelected = isEnabled,
          genderEnabled = optionalFlag,
          sourceType = sourceType,
          params = params,
          analyticsSelectionFilterParams = analyticsSelectionFilterParams,
          onComplete = onComplete,
          onApply = {
            onApply(it)
            onComplete()
          },
          onAllApproachesClick = FilterFlowNavigationAction(this, 3),
          onAllTopicsClick = FilterFlowNavigationAction(this, 4),
          onCustomDateClick = FilterFlowCallback(this, 0),
          onNestedServiceClick = FilterFlowNavigationAction(this, 0),
        ),
      )

      is Config.Approaches -> FilterFlowComponent.Child.ApproachesChild(
        DefaultSelectApproachesComponent(
          componentContext = componentContext,
          onComplete = ::onBackClick,
          selectedFilters = config.selectedFilters,
          approaches = config.approaches,
          onApply = FilterFlowCallback(this, 2),
        ),
      )

      is Config.Topics -> FilterFlowComponent.Child.TopicsChild(
        DefaultSelectTopicsComponent(
          componentContext = componentContext,
          onComplete = ::onBackClick,
          selectedFilters = config.selectedFilters,
          topics = config.topics,
          onApply = FilterFlowCallback(this, 1),
        ),
      )
    }

  override fun onNestedServiceDialogDismiss() = nestedServiceDialogNavigation.dismiss()

  override fun onCustomDateDialogDismiss() = customDateDialogNavigation.dismiss()

  /**
   * Config.Filter holds no state because the main screen reads its inputs from this class's
   * constructor values.
   */
  @Serializable
  sealed class Config {
    @Serializable
    data object Filter : Config()

    // Each picker config carries the whole PsychologyFilter, so a restored picker can rebuild its
    // list without asking this class for it.
    @Serializable
    data class Approaches(val approaches: PsychologyFilter, val selectedFilters: Set<Int>) :
      Config()

    // Approaches and Topics carry the selection as a set of ids, so a repeated value collapses to
    // one entry and order is not kept.
    @Serializable data class Topics(val topics: PsychologyFilter, val selectedFilters: Set<Int>) : Config()
  }

  /**
   * The dates are kept in the config so a restored dialog is rebuilt with the same range.
   */
  @Serializable
  data class CustomDateDialogConfig(val availableDates: AvailableDates)

  /**
   * selected is a single id, unlike the id sets used by the picker configs.
   */
  @Serializable
  data class NestedServiceDialogConfig(val services: List<IdWithName>, val selected: Int)
}
