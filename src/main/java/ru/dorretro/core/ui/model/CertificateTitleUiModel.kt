/*
 * Pairs a title string with its domain section type as one CertificateDataUiModel item.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.points.model.CertificateSectionType

data class CertificateTitleUiModel(
    val string: String,
    val certificateType: CertificateSectionType
) : CertificateDataUiModel
