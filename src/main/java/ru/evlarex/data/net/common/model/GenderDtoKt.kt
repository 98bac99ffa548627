/*
 * Maps a nullable GenderDto to the domain Gender, keeping null as null.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Gender

fun GenderDto?.toGender(): Gender? = when (this) {
  null -> null
  GenderDto.MALE -> Gender.MALE
  GenderDto.FEMALE -> Gender.FEMALE
}
