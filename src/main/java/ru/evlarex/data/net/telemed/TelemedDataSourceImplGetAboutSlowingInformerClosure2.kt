/*
 * Packages the about-slowing informer fetch as a parameterless suspending function. Invoking it
 * makes one api call and returns the Retrofit response wrapping ApiResponseDto, with no status or
 * body checks done here.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.AboutSlowingInformerDto

internal class TelemedDataSourceImplGetAboutSlowingInformerClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AboutSlowingInformerDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<AboutSlowingInformerDto>> =
        dataSource.api.getAboutSlowingInformer()
}
