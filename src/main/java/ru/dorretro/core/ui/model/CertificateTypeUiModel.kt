/*
 * Lists the three certificate kinds the UI distinguishes, marked immutable for Compose.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
enum class CertificateTypeUiModel {
    NP_PROMOCODE, GIFTERY, UPLOADED
}
