package ru.evlarex.data.net.banners.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.banners.model.StaticBannerDiary
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient

/**
 * A patient without an id fails the mapping; null diaries are dropped and missing texts become
 * empty strings.
 */
fun StaticBannerContentPatientDto.toDomain() = StaticBannerDiaryPatient(
    id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
    healthTrackerId = healthTrackerId,
    name = name.orEmpty(),
    iconUrl = iconUrl.orEmpty(),
    diaries = diaries?.mapNotNull {
        it?.let { diary ->
            StaticBannerDiary(
                name = diary.name.orEmpty(),
                iconUrl = diary.iconUrl.orEmpty()
            )
        }
    }.orEmpty()
)
