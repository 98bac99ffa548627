/*
 * Implements the domain analytics source by forwarding each call to AnalyticsApi. Each request is
 * passed as a lambda to executeWithEmptyResponse from RetrofitDataSource.
 */
package ru.evlarex.data.net.analytics

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.domain.analytics.AnalyticsDataSource
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.pushes.MindboxRepository

internal class AnalyticsDataSourceImpl(
  private val analyticsApi: AnalyticsApi,
  private val mindboxRepository: MindboxRepository,
) : AnalyticsDataSource, RetrofitDataSource {

  override suspend fun logScreenView(type: ActiveScreenType, link: String?) {
    // The screen is sent as type.value, the string the enum carries, rather than its enum name.
    return executeWithEmptyResponse { analyticsApi.sendScreenView(type.value, link) }
  }

  override suspend fun logAppOpen(pushToken: String, userId: Int?) {
    return executeWithEmptyResponse {
      // The device id from MindboxRepository is read inside the lambda on every call and goes into
      // the mindbox_push_token field.
      analyticsApi.sendAppOpen(pushToken, mindboxRepository.getDeviceId(), userId)
    }
  }
}
