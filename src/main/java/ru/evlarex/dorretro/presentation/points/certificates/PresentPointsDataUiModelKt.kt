package ru.evlarex.dorretro.presentation.points.certificates

import ru.evlarex.domain.points.model.PresentPointsData
import ru.dorretro.core.ui.model.toPointsUiModel
import ru.dorretro.core.ui.model.toUiModel

/**
 * The certificates are mapped into a new list, so later changes to the domain list do not reach
 * the UI model; a certificate row is enabled when the user has enough points.
 */
fun PresentPointsData.toUiModel(): PresentPointsDataUiModel {
    return PresentPointsDataUiModel(
        points = points.toPointsUiModel(),
        userPoints = userPoints,
        certificates = certificates.map { it.toUiModel(isEnoughPoints, subscription?.status) },
        expirePoints = expirePoints
    )
}
