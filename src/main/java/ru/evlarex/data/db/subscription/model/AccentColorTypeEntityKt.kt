@file:JvmName("AccentColorTypeEntityKt")

package ru.evlarex.data.db.subscription.model

import ru.evlarex.domain.payments.model.AccentColorType

fun AccentColorTypeEntity.toDomain(): AccentColorType = when (this) {
    AccentColorTypeEntity.PURPLE -> AccentColorType.PURPLE
    AccentColorTypeEntity.ORANGE -> AccentColorType.ORANGE
    AccentColorTypeEntity.RED -> AccentColorType.RED
    AccentColorTypeEntity.DEFAULT -> AccentColorType.DEFAULT
}

/**
 * There is no else branch, so a new domain colour breaks compilation until it is mapped here.
 */
fun AccentColorType.toEntity(): AccentColorTypeEntity = when (this) {
    AccentColorType.PURPLE -> AccentColorTypeEntity.PURPLE
    AccentColorType.ORANGE -> AccentColorTypeEntity.ORANGE
    AccentColorType.RED -> AccentColorTypeEntity.RED
    AccentColorType.DEFAULT -> AccentColorTypeEntity.DEFAULT
}
