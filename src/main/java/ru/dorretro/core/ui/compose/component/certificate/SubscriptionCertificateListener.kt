package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.UserCertificateUiModel

/**
 * Обработчики событий для виджета карточки сертификатов.
 */
@Immutable
public interface SubscriptionCertificateListener {

    /** Вызывается, когда пользователь выбрал сертификат.  */
    public fun onCertificateSelected(certificate: CertificateUiModel?, userCertificate: UserCertificateUiModel?)

    /** Вызывается, когда пользователь хочет узнать о сертификатах.  */
    public fun onHelpRequested()
}
