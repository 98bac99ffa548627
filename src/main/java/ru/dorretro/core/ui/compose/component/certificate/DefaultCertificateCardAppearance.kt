package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * As a data class, two appearances with equal fields compare equal, which lets Compose skip
 * recomposition.
 */
@Immutable
internal data class DefaultCertificateCardAppearance(
    val backgroundColor: Color,
    val buttonText: String,
    val buttonIcon: Painter?,
    val buttonTextColor: Color,
    val buttonIconColor: Color?,
) : CertificateCardAppearance
