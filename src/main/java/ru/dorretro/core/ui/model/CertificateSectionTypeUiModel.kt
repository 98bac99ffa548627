/*
 * Mirrors the domain certificate section type as a Compose-immutable enum and maps each domain
 * value to the UI constant of the same name.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.points.model.CertificateSectionType

@Immutable
enum class CertificateSectionTypeUiModel {
    CERTIFICATE, CHARITY
}

/**
 * The when has no else branch, so adding a domain value breaks compilation until it is mapped
 * here.
 */
fun CertificateSectionType.toUiModel(): CertificateSectionTypeUiModel =
    when (this) {
        CertificateSectionType.CERTIFICATE -> CertificateSectionTypeUiModel.CERTIFICATE
        CertificateSectionType.CHARITY -> CertificateSectionTypeUiModel.CHARITY
    }
