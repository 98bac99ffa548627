/*
 * Converts the network patient DTO into the domain HTPatient, replacing absent optional values
 * with defaults and dropping unusable diary entries.
 */
package ru.evlarex.data.net.healthtracker.model

import ru.evlarex.data.net.requireField
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.healthtracker.model.PatientDiary

/**
 * Only id passes through requireField; null strings become empty, a null isMainPatient becomes
 * false, and healthTrackerId and externalId stay nullable.
 */
internal fun HTPatientDto.toHTPatient(): HTPatient {
  return HTPatient(
    id = id.requireField("id"),
    healthTrackerId = healthTrackerId,
    isMainPatient = isMainPatient ?: false,
    birthday = AppDate.parse(birthday),
    gender = gender.toGender(),
    fullName = fullName.orEmpty(),
    name = name.orEmpty(),
    shortName = shortName.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    externalId = externalId,
    diaries = diaries?.mapNotNull { diary ->
      // null entries and diaries without an id are skipped
      if (diary == null) return@mapNotNull null
      // For example, diaries [null, {id 5}, {name only}] yields one PatientDiary with id 5.
      PatientDiary(
        id = diary.id ?: return@mapNotNull null,
        name = diary.name.orEmpty(),
        shortName = diary.shortName.orEmpty(),
        iconUrl = diary.icon?.url.orEmpty(),
        isActive = diary.isActive ?: false,
      )
    } ?: emptyList(),
  )
}
