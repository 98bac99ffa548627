/*
 * Maps RemotenessDto one to one onto the domain Remoteness and keeps null as null.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Remoteness

internal fun RemotenessDto?.toRemoteness(): Remoteness? {
  return when (this) {
    RemotenessDto.NEAR -> Remoteness.NEAR
    RemotenessDto.FAR -> Remoteness.FAR
    null -> null
  }
}
