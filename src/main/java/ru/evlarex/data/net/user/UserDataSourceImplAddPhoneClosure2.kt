/*
 * Captures the data source and a phone/SMS-code pair, and sends them through api.addPhone only
 * when the object is invoked.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.AddPhoneRequestDto
import ru.evlarex.data.net.user.model.AddPhoneResponseDto

internal class UserDataSourceImplAddPhoneClosure2(private val userDataSource: UserDataSourceImpl, private val pair: Pair<String, String>) : suspend () -> Response<ApiResponseDto<AddPhoneResponseDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<AddPhoneResponseDto>>{
        return with(userDataSource) {
            // The first element becomes the phone as a BigInteger, and toBigInteger throws
            // NumberFormatException if it is not a plain integer string.
            api.addPhone(
                    AddPhoneRequestDto(
                        phone = pair.first.toBigInteger(),
                        smsCode = pair.second
                    )
            )
        }
    }
}
