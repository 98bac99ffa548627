package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Stable

/**
 * Кастомизация внешнего вида карточки сертификата.
 *
 * По умолчанию используется [ru.dorretro.core.ui.compose.component.certificate.CertificateDefaults.defaultAppearance].
 */
@Stable
interface CertificateCardAppearance
