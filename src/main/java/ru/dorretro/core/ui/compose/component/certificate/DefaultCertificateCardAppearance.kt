/*
 * Stores the values chosen by CertificateDefaults.defaultAppearance; as a data class, equal fields
 * mean equal appearances.
 */
package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * buttonBorderColor is not part of CertificateCardAppearance, so it is readable only through this
 * type.
 */
@Immutable
internal data class DefaultCertificateCardAppearance(
    override val backgroundColor: Color,
    override val buttonText: String,
    override val buttonIcon: Painter?,
    override val buttonTextColor: Color,
    override val buttonIconColor: Color?,
    val buttonBorderColor: Color? = null,
) : CertificateCardAppearance
