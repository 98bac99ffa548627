/*
 * Holds the display data for one certificate; Parcelize generates the Parcelable code, so it can
 * travel in a Bundle or saved state.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class CertificateUiModel(
    val id: Int,
    val companyName: String,
    val companyDescription: String,
    val pointsCount: Int,
    val image: String,
    val type: CertificateTypeUiModel
) : Parcelable
