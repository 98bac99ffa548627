/*
 * Builds a DeletePatientActionImpl on each Koin invocation by pairing a CoroutineScope from the
 * container with the DeletePatientUseCase registered in the same scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.DeletePatientActionImpl
import ru.evlarex.domain.patients.DeletePatientUseCase

// Koin factory: resolves the app coroutine scope and the delete use case from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x8 :
  Function2<Scope, ParametersHolder, DeletePatientActionImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): DeletePatientActionImpl {
    // The CoroutineScope is found the same way as the data sources in the sibling factories, with
    // the class key from Utils2.classReferenceOf and no qualifier or parameters.
    val appScope = scope.get<CoroutineScope>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", CoroutineScope::class.java), null, null)
    val useCase = scope.get<DeletePatientUseCase>(DeletePatientUseCase::class, null, null)
    return DeletePatientActionImpl(appScope, useCase)
  }
}
