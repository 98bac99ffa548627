package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsViewModel

/**
 * Koin factory that builds a ResponseDetailsViewModel in the response details activity scope, which holds the
 * shared ResponseDetailsRepository; the params argument is not read.
 */
class ResponseDetailsModuleResponseDetailsModuleLambdaLambdaInlinedViewModelOfDefaultClosure5x4x2 :
    Function2<Scope, ParametersHolder, ResponseDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResponseDetailsViewModel =
        ResponseDetailsViewModel(scope.get(), scope.get(), scope.get())
}
