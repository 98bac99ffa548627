package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import androidx.compose.runtime.Stable

/**
 * Кастомизация внешнего вида карточки сертификата.
 *
 * По умолчанию используется [ru.dorretro.core.ui.compose.component.certificate.CertificateDefaults.defaultAppearance].
 */
@Stable
interface CertificateCardAppearance {
    /** Фон карточки. */
    val backgroundColor: Color

    /** Текст кнопки под карточкой. */
    val buttonText: String

    /** Иконка кнопки; null — без иконки. */
    val buttonIcon: Painter?

    /** Цвет текста кнопки. */
    val buttonTextColor: Color

    /** Цвет иконки кнопки; null — без тонировки. */
    val buttonIconColor: Color?
}
