/*
 * Creates OzonCertificateDetailsViewModel from its saved state handle and the Ozon certificate
 * details use case, both taken from the scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetOzonCertificateDetailsUseCase
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsViewModel

class CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x2 : Function2<Scope, ParametersHolder, OzonCertificateDetailsViewModel> {
  /**
   * The saved state handle is resolved by type, like any other dependency, and the params argument
   * is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): OzonCertificateDetailsViewModel = OzonCertificateDetailsViewModel(
    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
    scope.get<GetOzonCertificateDetailsUseCase>(GetOzonCertificateDetailsUseCase::class, null, null),
  )
}
