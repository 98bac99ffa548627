/*
 * Never returns null: a null receiver or field becomes 0 or an empty name.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.IdWithName

fun IdWithNameDto?.toIdWithName(): IdWithName = if (this == null) {
  IdWithName(0, "")
} else {
  IdWithName(id ?: 0, name.orEmpty())
}
