/*
 * Packages the checklist request as a parameterless suspend function that takes no input and hands
 * back the Retrofit response unchanged to whoever invokes it.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.CheckListResponse

internal class PointsDataSourceImplGetCheckListClosure2(
    private val dataSource: PointsDataSourceImpl
) : suspend () -> Response<ApiResponseDto<CheckListResponse>> {
  override suspend fun invoke(): Response<ApiResponseDto<CheckListResponse>> =
      dataSource.api.getCheckList()
}
