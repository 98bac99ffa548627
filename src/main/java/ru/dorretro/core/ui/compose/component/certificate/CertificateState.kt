package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel

/**
 * Состояние для компонента [CertificateSection].
 */
@Stable
public interface CertificateState : SubscriptionCertificateListener {
    /**
     * Состояние секции сертификатов для подписок.
     * @see [TelemedCertificateDataUiModel].
     */
    public val model: TelemedCertificateDataUiModel?
}
