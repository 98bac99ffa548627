/*
 * Turns wire advantage entries into domain Advantage values and keeps their input order.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode

/**
 * Only an explicit true prepends Advantage.EMPTY; false and null both leave it out.
 */
internal fun List<AdvantageDto>.toAdvantages(includeEmpty: Boolean?) = buildList {
    if (includeEmpty == true) {
        add(Advantage.EMPTY)
    }
    // Entries with an unknown code are skipped
    this@toAdvantages.forEach { advantage ->
        val advantageCode = AdvantageCode.entries.firstOrNull { it.value == advantage.code } ?: return@forEach
        // The first AdvantageCode whose value equals the entry's code is used, and a null label or
        // description becomes an empty string.
        add(
            Advantage(
                code = advantageCode,
                label = advantage.label.orEmpty(),
                description = advantage.description.orEmpty()
            )
        )
    }
}
