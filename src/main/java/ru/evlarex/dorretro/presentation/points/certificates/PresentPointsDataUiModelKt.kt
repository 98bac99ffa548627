package ru.evlarex.dorretro.presentation.points.certificates

/**
 * The certificates are copied into a new ArrayList, so later changes to the domain list do not
 * reach the UI model.
 */
fun PresentPointsData.toUiModel(): PresentPointsDataUiModel {
    return PresentPointsDataUiModel(
        points = presentationInfo.toUiModel(),
        userPoints = userPoints,
        certificates = ArrayList(certificates),
        expirePoints = expirePoints
    )
}
