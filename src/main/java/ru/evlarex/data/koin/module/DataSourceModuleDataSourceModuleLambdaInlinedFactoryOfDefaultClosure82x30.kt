/*
 * Creates a ClinicPromotionsDataSourceImpl from the ClinicsApi binding in the Koin scope, resolved
 * without qualifier or parameters. The promotions source therefore depends on the clinics API
 * type, not on PromotionsApi.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicsApi
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x30 : Function2<Scope, ParametersHolder,
    ClinicPromotionsDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): ClinicPromotionsDataSourceImpl {
    val clinicsApi: ClinicsApi = scope.get(ClinicsApi::class, null, null)
    return ClinicPromotionsDataSourceImpl(clinicsApi)
  }
}
