/*
 * Declares Retrofit suspend endpoints for appointment scheduling, each a POST with a JSON body.
 * Four slot queries share RequestSlotsDto and differ only by path (workplaces or services, full
 * list or nearest). Every call returns a raw Response around ApiResponseDto, so a non-2xx status
 * arrives as a value rather than an exception.
 */
package ru.evlarex.data.net.schedule

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.schedule.model.GetNearestSlotResponseDto
import ru.evlarex.data.net.schedule.model.GetSlotsResponseDto
import ru.evlarex.data.net.schedule.model.RequestReserveDto
import ru.evlarex.data.net.schedule.model.RequestSlotsDto
import ru.evlarex.data.net.schedule.model.ReserveTransactionDto

interface ScheduleApi {
    @POST("appointments/slots/workplaces")
    suspend fun getWorkplaceSlots(@Body body: RequestSlotsDto): Response<ApiResponseDto<GetSlotsResponseDto>>

    @POST("appointments/slots/services")
    suspend fun getServiceSlots(@Body body: RequestSlotsDto): Response<ApiResponseDto<GetSlotsResponseDto>>

    /**
     * Nearest variants take the same body as the full lists but return GetNearestSlotResponseDto.
     */
    @POST("appointments/slots/workplaces/nearest")
    suspend fun getNearestWorkplaceSlots(@Body body: RequestSlotsDto): Response<ApiResponseDto<GetNearestSlotResponseDto>>

    @POST("appointments/slots/services/nearest")
    suspend fun getNearestServiceSlots(@Body body: RequestSlotsDto): Response<ApiResponseDto<GetNearestSlotResponseDto>>

    /**
     * Reserving takes RequestReserveDto and returns a ReserveTransactionDto.
     */
    @POST("appointments/slots/reserve")
    suspend fun reserveSlot(@Body body: RequestReserveDto): Response<ApiResponseDto<ReserveTransactionDto>>
}
