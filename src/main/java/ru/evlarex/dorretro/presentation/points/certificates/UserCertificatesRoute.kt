/*
 * Closed set of four routes, so a when over UserCertificatesRoute needs no else branch.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import ru.dorretro.core.ui.model.UserCertificateUiModel

sealed interface UserCertificatesRoute {
    data class GetCertificateSuccess(val certificate: UserCertificateUiModel) : UserCertificatesRoute
    /**
     * promocode defaults to null when no code is passed.
     */
    data class DorretroPlus(val promocode: String? = null) : UserCertificatesRoute
    data object DorretroPlusTab : UserCertificatesRoute
    data object Subscription : UserCertificatesRoute
}
