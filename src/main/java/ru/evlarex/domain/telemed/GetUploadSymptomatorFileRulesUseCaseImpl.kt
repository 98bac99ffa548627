package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

class GetUploadSymptomatorFileRulesUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, UploadSymptomatorFileRules>(), GetUploadSymptomatorFileRulesUseCase {

    override fun createFlow(param: Unit): Flow<Result<UploadSymptomatorFileRules>> = flow {
        emit(Result.success(dataSource.getUploadSymptomatorFileRules()))
    }
}
