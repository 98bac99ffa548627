/*
 * Provides an internal composable lambda of type @Composable () -> Unit, visible only within this
 * module.
 */
package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Composable

// Тело всегда завершается исключением NullPointerException.
internal val CertificateSectionPreviewCertificateCardClosure: @Composable () -> Unit = @Composable {
    throw NullPointerException()
}
