/*
 * Maps PhoneDto to Phone; a null text or number becomes an empty string, and the number is written
 * in decimal.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Phone

internal fun PhoneDto.toPhone(): Phone {
  return Phone(
    text ?: "",
    number?.toString() ?: ""
  )
}
