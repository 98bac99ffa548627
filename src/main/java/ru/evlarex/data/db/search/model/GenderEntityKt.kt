/*
 * Converts gender one to one between the stored GenderEntity and the domain Gender, in both
 * directions.
 */
package ru.evlarex.data.db.search.model

import ru.evlarex.domain.common.model.Gender

/**
 * The when has no else branch, so a constant added to either enum fails compilation until it is
 * mapped here.
 */
fun GenderEntity.toGender(): Gender = when (this) {
    GenderEntity.MALE -> Gender.MALE
    GenderEntity.FEMALE -> Gender.FEMALE
}

fun Gender.toEntity(): GenderEntity = when (this) {
    Gender.MALE -> GenderEntity.MALE
    Gender.FEMALE -> GenderEntity.FEMALE
}
