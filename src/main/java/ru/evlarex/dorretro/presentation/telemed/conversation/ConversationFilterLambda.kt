package ru.evlarex.dorretro.presentation.telemed.conversation

import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType

// No-argument lambda for conversation history and its filters; [kind] selects which body runs.
class ConversationFilterLambda(@JvmField val kind: Int, @JvmField val owner: Any?) : Function0<Any?> {
  /**
   * Kind 0 builds parameters from the fragment's navigation args. Kind 1 is a click handler and
   * kind 2 reports whether any filter is active.
   */
  override fun invoke(): Any? {
    when (kind) {
      // Reading navArgs here resolves the arguments at call time, so the fragment must
      // already have its arguments.
      0 -> return parametersOf((owner as ConversationHistoryFragment).navArgs.startFlow)
      // An index of -1 is passed with the concierge type, since the concierge filter is a single
      // toggle and not an item in a list.
      1 -> return (owner as ConversationsFiltersState).onFilterChanged(-1, FilterType.CONCIERGE)
      else -> {
        val state = owner as ConversationsFiltersStateImpl
        // Concierge counts only when explicitly true, so both null and false mean it is not
        // applied.
        return state.patientFilters.isNotEmpty() ||
          state.specialityFilters.isNotEmpty() ||
          state.conciergeApplied == true
      }
    }
  }
}
