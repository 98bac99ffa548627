/*
 * Answers whether a phone number needs a captcha as a flow of successful Result values.
 */
package ru.evlarex.domain.captcha

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class ShouldUseCaptchaUseCaseImpl(
    private val dataSource: CaptchaDataSource
) : FlowUseCaseImpl<String, Boolean>(), ShouldUseCaptchaUseCase {

    override fun createFlow(param: String): Flow<Result<Boolean>> = flow {
        // Runs again on each collection, and a thrown exception is not caught here, so it escapes
        // the flow.
        val isRequired = dataSource.isCaptchaRequired(param)
        emit(Result.success(isRequired))
    }
}
