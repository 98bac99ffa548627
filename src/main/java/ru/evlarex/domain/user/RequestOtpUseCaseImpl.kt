/*
 * Requests an OTP from the user data source for the given phone and wraps the returned OtpResult
 * in a single successful Result.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.OtpResult

class RequestOtpUseCaseImpl(private val dataSource: UserDataSource) :
    FlowUseCaseImpl<RequestOtpParam, OtpResult>(), RequestOtpUseCase {
    override fun createFlow(param: RequestOtpParam): Flow<Result<OtpResult>> {
        // The data source is called only when the flow is collected, not when createFlow runs. A
        // null token reaches it as a null value.
        return flow {
            // The OTP request passes the phone and the captcha token unchanged.
            val result = dataSource.requestOtp(param.phone, param.token?.value)
            emit(Result.success(result))
        }
    }
}
