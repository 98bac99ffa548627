/*
 * Loads situational services content and its banner through SituationalServicesApi, reading the
 * visit count from VisitsInteractor anew on each call. Each response goes through
 * executeWithResponse and then requireResult before mapping. Content maps into
 * SituationalServicesData and the banner goes through toStaticBanner.
 */
package ru.evlarex.data.net.situational

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.banners.model.StaticBannerDto
import ru.evlarex.data.net.banners.model.toStaticBanner
import ru.evlarex.data.net.popular.model.toPopularLink
import ru.evlarex.data.net.situational.model.SituationalServicesDto
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.situational.SituationalServicesDataSource
import ru.evlarex.domain.situational.model.SituationalServicesData

internal class SituationalServicesDataSourceImpl(
  private val api: SituationalServicesApi,
  private val visitsInteractor: VisitsInteractor
) : SituationalServicesDataSource, RetrofitDataSource {

  /**
   * The points text is converted with toStyledXmlText, and each service becomes a popular link via
   * toPopularLink.
   */
  override suspend fun loadData(): SituationalServicesData {
    val dto = executeWithResponse {
      // toInt() converts the visit count to the Int that the app_visit parameter takes.
      api.getSituationalServices(appVisit = visitsInteractor.getVisits().toInt())
    }.requireResult()

    // Only image, days left and points keep nulls; text fields default to empty, and messages and
    // services default to empty lists when content is absent.
    return SituationalServicesData(
      imageUrl = dto.image,
      daysLeft = dto.titleLeftDays,
      title = dto.title.orEmpty(),
      pointsText = dto.text.orEmpty().toStyledXmlText(),
      instruction = dto.content?.messages.orEmpty(),
      services = dto.content
        ?.services
        ?.map { it.toPopularLink() }
        .orEmpty(),
      analyticsBonusRub = dto.points
    )
  }

  /**
   * The return type is inferred from toStaticBanner, and the request sends the same visit
   * parameter as loadData.
   */
  override suspend fun loadBanner() =
    executeWithResponse {
      api.getSituationalServicesBanner(appVisit = visitsInteractor.getVisits().toInt())
    }.requireResult().toStaticBanner()

}
