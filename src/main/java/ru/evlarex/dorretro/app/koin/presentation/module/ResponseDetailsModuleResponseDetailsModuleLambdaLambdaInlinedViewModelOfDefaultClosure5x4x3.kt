package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsViewModel

/**
 * Koin factory that builds a AllCommentsViewModel in the response details activity scope, which holds the
 * shared ResponseDetailsRepository; the params argument is not read.
 */
class ResponseDetailsModuleResponseDetailsModuleLambdaLambdaInlinedViewModelOfDefaultClosure5x4x3 :
    Function2<Scope, ParametersHolder, AllCommentsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AllCommentsViewModel =
        AllCommentsViewModel(scope.get(), scope.get())
}
