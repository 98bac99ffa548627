/*
 * Maps wire age types back to their domain twins one-to-one, and null stays null.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.AgeType

internal fun AgeTypeDto?.toDomain(): AgeType? = when (this) {
    AgeTypeDto.ADULT -> AgeType.ADULT
    AgeTypeDto.CHILD -> AgeType.CHILD
    AgeTypeDto.BOTH -> AgeType.BOTH
    null -> null
}
