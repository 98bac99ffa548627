/*
 * Converts a stored PhoneMaskEntity into the domain PhoneMask by copying every field unchanged,
 * including the database id.
 */
@file:JvmName("PhoneMaskEntityKt")

package ru.evlarex.data.db.inmemory.phonemasks

import ru.evlarex.domain.auth.model.PhoneMask

public fun PhoneMaskEntity.toPhoneMask(): PhoneMask {
  return PhoneMask(
    id = id,
    countryCode = countryCode,
    phoneCode = phoneCode,
    name = name,
    mask = mask,
    isPopular = isPopular,
    flagImg = flagImg,
  )
}
