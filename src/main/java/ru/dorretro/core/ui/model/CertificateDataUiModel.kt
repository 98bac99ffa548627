package ru.dorretro.core.ui.model

/**
 * Sealed, so a when over it lists every implementation.
 */
sealed interface CertificateDataUiModel
