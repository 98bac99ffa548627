/*
 * Constructs a new GetPatientsUseCaseImpl whenever Koin runs this definition, passing it the
 * patients data source and the app events use case taken from the same scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.patients.GetPatientsUseCaseImpl
import ru.evlarex.domain.patients.PatientsDataSource

// Koin factory: resolves the data source and the app events use case from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x1 :
  Function2<Scope, ParametersHolder, GetPatientsUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetPatientsUseCaseImpl {
    // The class key comes from Utils2.classReferenceOf, and the null qualifier and parameters
    // select the unqualified definition, so the holder is not forwarded.
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    val getAppEvents = scope.get<GetAppEventsUseCase>(GetAppEventsUseCase::class, null, null)
    return GetPatientsUseCaseImpl(source, getAppEvents)
  }
}
