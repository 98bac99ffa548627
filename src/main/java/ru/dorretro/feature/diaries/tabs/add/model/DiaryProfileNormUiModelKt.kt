/*
 * Converts a domain norm and its deviation into UI models, turning the deviation's color int into
 * a Compose Color.
 */
@file:JvmName("DiaryProfileNormUiModelKt")

package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm

/**
 * Inside with(deviation), bare id and name refer to the deviation's fields, so the norm's own
 * values need the labelled receiver.
 */
internal fun DiaryProfileNorm.toUiModel() = with(deviation) {
    DiaryProfileNormUiModel(
        id = this@toUiModel.id,
        name = this@toUiModel.name,
        deviation = DiaryProfileNormDeviationUiModel(
            id = id,
            name = name,
            description = description,
            color = Color(color.colorInt),
            consultationRecommended = consultationRecommended,
            iconUrl = iconUrl,
            segmentId = segmentId,
            uuid = uuid,
        ),
    )
}
