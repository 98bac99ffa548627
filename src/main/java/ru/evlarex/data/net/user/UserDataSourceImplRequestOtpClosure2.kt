/*
 * Defers a phone-code request until invoked, sending the phone number as a BigInteger together
 * with an optional captcha token.
 */
package ru.evlarex.data.net.user

import java.math.BigInteger
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.OtpRequestDto
import ru.evlarex.data.net.common.model.OtpResponseDto

internal class UserDataSourceImplRequestOtpClosure2(
    private val dataSource: UserDataSourceImpl,
    private val mobilePhone: String,
    private val token: String?,
) : suspend () -> Response<ApiResponseDto<OtpResponseDto>> {

    /**
     * BigInteger throws NumberFormatException before any request is made if the string is empty or
     * has spaces or other non-digits, so "12345" passes but "123 45" fails. A null token is sent
     * as a null captchaToken.
     */
    override suspend fun invoke(): Response<ApiResponseDto<OtpResponseDto>> = dataSource.api.requestPhoneCode(
        otpRequest = OtpRequestDto(
            phone = BigInteger(mobilePhone),
            captchaToken = token,
        ),
    )
}
