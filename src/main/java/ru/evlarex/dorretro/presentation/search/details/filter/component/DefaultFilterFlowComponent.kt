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
import ru.dorretro.core.ui.decompose.AppComponentContext

/**
 * Hosts the filter screen and its option screens. onComplete closes the flow, and onApply receives
 * the chosen filters.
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
  internal val stackNavigation = StackNavigation<Config>()
  /**
   * Starts with only Filter; Approaches and Topics are pushed on top of it. The key must stay
   * distinct from the slot keys, because each key names separately saved state.
   */
  override val childStack =
    childStack(
      source = stackNavigation,
      serializer = Config.serializer(),
      initialConfiguration = Config.Filter,
      key = "DefaultChildStack",
      childFactory = ::createChild,
    )

  /**
   * The custom date dialog and the nested service dialog each have their own slot, so both can be
   * active at the same time; activating one again replaces only that slot's child.
   */
  internal val customDateDialogNavigation = SlotNavigation<CustomDateDialogConfig>()
  internal val nestedServiceDialogNavigation = SlotNavigation<NestedServiceDialogConfig>()
  /**
   * Despite its name, this is the custom date dialog slot, not a stack.
   */
  override val stack =
    childSlot(
      source = customDateDialogNavigation,
      serializer = CustomDateDialogConfig.serializer(),
      key = "customDateDialogSlot",
    ) { config, componentContext ->
      AvailableDateFilterDialogComponent(
        availableDates = config.availableDates,
        onDismiss = ::onCustomDateDialogDismiss,
        componentContext = componentContext,
      )
    }
  override val slot =
    childSlot(
      source = nestedServiceDialogNavigation,
      serializer = NestedServiceDialogConfig.serializer(),
      key = "nestedServiceDialogSlot",
    ) { config, componentContext ->
      NestedServicesDialogComponent(config.services, config.selected, componentContext)
    }

  // When nothing is left to pop, the whole flow is closed
  override fun onBackClick() = stackNavigation.pop { isSuccess ->
    if (!isSuccess) onComplete()
  }

  /**
   * Rebuilt from the saved Config when the stack is restored, so each child gets only what its
   * Config or this component's constructor holds; anything else passed at push time would be lost.
   */
  private fun createChild(config: Config, componentContext: AppComponentContext): FilterFlowComponent.Child =
    when (config) {
      is Config.Filter -> FilterFlowComponent.Child.Filter(
        FilterContentComponent(
          componentContext = componentContext,
          filters = initialFilters,
          isEnabled = isEnabled,
          optionalFlag = optionalFlag,
          sourceType = sourceType,
          searchParams = params,
          analyticsParams = analyticsSelectionFilterParams,
          onComplete = {
            onApply(it)
            onComplete()
          },
          onApproachOptions = { allFilters, currentFilters ->
            stackNavigation.push(Config.Approaches(allFilters, currentFilters))
          },
          onTopicOptions = { allFilters, currentFilters ->
            stackNavigation.push(Config.Topics(allFilters, currentFilters))
          },
          onCustomDateClick = { availableDates ->
            customDateDialogNavigation.activate(CustomDateDialogConfig(availableDates))
          },
          onNestedServiceClick = { services, selected ->
            nestedServiceDialogNavigation.activate(NestedServiceDialogConfig(services, selected))
          },
        ),
      )

      is Config.Approaches -> FilterFlowComponent.Child.Approaches(
        ApproachesComponent(
          componentContext = componentContext,
          onBackClick = ::onBackClick,
          currentFilters = config.selectedFilters,
          allFilters = config.approaches,
        ),
      )

      is Config.Topics -> FilterFlowComponent.Child.Topics(
        TopicsComponent(
          componentContext = componentContext,
          onBackClick = ::onBackClick,
          currentFilters = config.selectedFilters,
          allFilters = config.topics,
        ),
      )
    }

  override fun onNestedServiceDialogDismiss() = nestedServiceDialogNavigation.dismiss()

  override fun onCustomDateDialogDismiss() = customDateDialogNavigation.dismiss()

  @Serializable
  sealed class Config {
    @Serializable
    data object Filter : Config()

    @Serializable
    data class Approaches(val approaches: PsychologyFilter, val selectedFilters: Set<Int>) :
      Config()

    // Approaches and Topics carry the selection as a set of ids, so a repeated value collapses to
    // one entry and order is not kept.
    @Serializable data class Topics(val topics: PsychologyFilter, val selectedFilters: Set<Int>) : Config()
  }

  @Serializable
  data class CustomDateDialogConfig(val availableDates: AvailableDates)

  /**
   * selected is kept as an Int chosen alongside services; no check is made here that it fits the
   * list.
   */
  @Serializable
  data class NestedServiceDialogConfig(val services: List<IdWithName>, val selected: Int)
}
