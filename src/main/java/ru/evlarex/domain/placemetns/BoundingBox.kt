/*
 * An area between lower-left and upper-right corner coordinates; either corner may be null.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.common.model.Coords

data class BoundingBox(
    val lowerLeft: Coords?,
    val upperRight: Coords?,
)
