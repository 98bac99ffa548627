/*
 * Fetches the web2app response with the user's visit count and maps its nullable DTO fields into a
 * domain Web2AppResponse, using empty or zero defaults. It also forwards the viewed
 * acknowledgement to the API. If the response carries no result, it throws BackendFailure instead
 * of returning a default.
 */
package ru.evlarex.data.net.web2app

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.banners.model.toInAppButtonAction
import ru.evlarex.data.net.banners.model.toInAppColor
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.web2app.model.Web2AppResponseDto
import ru.evlarex.data.net.web2app.model.Web2AppResponseStateDto
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.web2app.Web2AppDataSource
import ru.evlarex.domain.web2app.model.Web2AppResponse
import ru.evlarex.domain.web2app.model.Web2AppResponseContent
import ru.evlarex.domain.web2app.model.Web2AppResponseState

internal class Web2AppDataSourceImpl(
  private val api: Web2AppApi,
  private val visitsInteractor: VisitsInteractor
) : Web2AppDataSource, RetrofitDataSource {

  override suspend fun getResponse(): Web2AppResponse {
    // The current visit count goes out as the app_visit query parameter on every fetch.
    val apiResponse = executeWithResponse { api.getResponse(visitsInteractor.getVisits().toInt()) }
    return apiResponse.result?.let {
      Web2AppResponse(
        buttonAction = it.buttonAction?.toInAppButtonAction(),
        buttonColor = it.buttonColor?.toInAppColor(),
        buttonText = it.buttonText.orEmpty(),
        content = it.content?.let {
          // Content stays null when absent, unlike the other text fields, which default to empty.
          Web2AppResponseContent(
            title = it.title.orEmpty(),
            messages = it.messages.orEmpty()
          )
        },
        points = it.points ?: 0,
        state = when (it.state) {
          Web2AppResponseStateDto.PROMO -> Web2AppResponseState.PROMO
          Web2AppResponseStateDto.COMMON -> Web2AppResponseState.COMMON
          // A missing state is treated the same as an explicit common value.
          null -> Web2AppResponseState.COMMON
        },
        text = it.text.orEmpty(),
        title = it.title.orEmpty(),
        daysLeft = it.titleLeftDays ?: 0,
      )
    } ?: throw BackendFailure("Property ${Web2AppResponseDto::class.simpleName} is null")
  }

  override suspend fun markResponseViewed() {
    executeWithEmptyResponse { api.markResponseViewed() }
  }
}
