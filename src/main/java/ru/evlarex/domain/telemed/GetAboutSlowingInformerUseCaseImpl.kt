package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.AboutSlowingInformer

class GetAboutSlowingInformerUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, AboutSlowingInformer?>(), GetAboutSlowingInformerUseCase {

    /**
     * Emits a single success with whatever getAboutSlowingInformer returns; exceptions propagate uncaught.
     */
    override fun createFlow(param: Unit) = flow {
        emit(Result.success(dataSource.getAboutSlowingInformer()))
    }
}
