/*
 * Converts each stored custom dates entity into a domain filter and forwards it to the downstream
 * collector.
 */
package ru.evlarex.data.net.filters

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity
import ru.evlarex.domain.search.model.CustomDatesFilter

class SavedCustomDatesFilterCollector(
    private val collector: FlowCollector<CustomDatesFilter?>,
) : FlowCollector<CustomDatesFilterEntity?> {
    override suspend fun emit(value: CustomDatesFilterEntity?) {
        if (value != null) {
            // from and to are copied, but isActive is always false, so a stored range always
            // arrives as an inactive filter over that range.
            collector.emit(
                CustomDatesFilter(
                    from = value.from,
                    to = value.to,
                    isActive = false,
                )
            )
        } else {
            collector.emit(null)
        }
    }
}
