/*
 * Bundles optional approach and consultation-topic filters with a list of nested services.
 */
package ru.evlarex.domain.filters.model

import ru.evlarex.domain.common.model.IdWithName

data class SelectionFilters(
    val approaches: PsychologyFilter?,
    val consultationTopics: PsychologyFilter?,
    val nestedServices: List<IdWithName>,
) {
    companion object
}
