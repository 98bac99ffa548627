/*
 * Reverse of SmokingDto.fromDomain: each wire constant maps to the same-named domain value.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.domain.patients.model.Smoking

internal fun SmokingDto.toDomain(): Smoking {
  return when (this) {
    SmokingDto.NO -> Smoking.NO
    SmokingDto.YES -> Smoking.YES
    SmokingDto.STOPPED -> Smoking.STOPPED
  }
}
