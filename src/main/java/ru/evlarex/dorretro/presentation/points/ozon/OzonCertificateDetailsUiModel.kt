package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.points.model.CertificateDetails
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Marked Immutable so Compose may skip recomposition when an equal model is passed again; all
 * fields are read-only values.
 */
@Immutable
data class OzonCertificateDetailsUiModel(
    val activationCode: String,
    val nominal: Int,
    val activeTill: String,
    val serialNumber: String,
)

// Maps the domain details to the UI model, formatting the expiry date for display
fun CertificateDetails.toUiModel(): OzonCertificateDetailsUiModel =
    OzonCertificateDetailsUiModel(
        activationCode = activationCode,
        nominal = nominal,
        activeTill = DateTimeFormatUtils.formatDate(activeTill),
        serialNumber = serialNumber,
    )
