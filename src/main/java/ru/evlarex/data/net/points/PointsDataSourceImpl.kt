/*
 * Loads loyalty-points data through SpendPointsApi and turns each reply into the domain models
 * that PointsDataSource returns. Every public method hands a call closure to executeWithResponse
 * from RetrofitDataSource, reads the response's result with orThrow, then maps the fields.
 * Required fields are read with orThrow, missing text becomes an empty string, and missing numbers
 * and flags become zero or false. Private extension functions convert API enums to domain enums
 * constant by constant. The only state the class holds is the api reference.
 */
package ru.evlarex.data.net.points

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.points.model.ApiLoyaltyType
import ru.evlarex.data.net.points.model.ApiUserCertificateStatus
import ru.evlarex.data.net.points.model.ApiUserCertificateViewRule
import ru.evlarex.data.net.points.model.CertificateDto
import ru.evlarex.data.net.points.model.toCertificateType
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.BuyCertificateResult
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.CertificateContentData
import ru.evlarex.domain.points.model.CertificateData
import ru.evlarex.domain.points.model.CertificateDetails
import ru.evlarex.domain.points.model.CertificateSectionType
import ru.evlarex.domain.points.model.CertificateTitle
import ru.evlarex.domain.points.model.LoyaltyAction
import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.evlarex.domain.points.model.LoyaltyCheckType
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.UserCertificateStatus
import ru.evlarex.domain.points.model.UserCertificateViewRule
import ru.evlarex.domain.points.model.UserModerationStatus

class PointsDataSourceImpl(
  val api: SpendPointsApi,
) : PointsDataSource, RetrofitDataSource {

  override suspend fun buyCertificate(params: BuyCertificateParams): BuyCertificateResult {
    val response = executeWithResponse(PointsDataSourceImplBuyCertificateClosure2(this, params))
    // points must be present, but a missing promocode becomes an empty string, so the caller gets
    // "" rather than null.
    val dto = response.result.orThrow()
    return BuyCertificateResult(
      userPoints = dto.points.orThrow(),
      promocode = dto.promocode.orEmpty(),
    )
  }

  override suspend fun getUserModerationStatus(): UserModerationStatus {
    val response = executeWithResponse(PointsDataSourceImplGetUserModerationStatusClosure2(this))
    val dto = response.result.orThrow()
    // A reply without the flag is treated as suspicious (true), not as cleared.
    return UserModerationStatus(isSuspicious = dto.isSuspicious ?: true)
  }

  override suspend fun getUserCertificates(): List<UserCertificate> {
    val response = executeWithResponse(PointsDataSourceImplGetUserCertificatesClosure2(this))
    val dto = response.result.orThrow()
    // A missing certificates list yields an empty result. Within each entry only id and status go
    // through orThrow; price and promocode pass through unchanged, and viewRule stays null when
    // absent.
    return dto.certificates.orEmpty().map { certificate ->
      UserCertificate(
        id = certificate.id.orThrow(),
        name = certificate.name.orEmpty(),
        status = certificate.status.orThrow().toDomain(),
        fileUrl = certificate.fileUrl.orEmpty(),
        description = certificate.description.orEmpty(),
        dateAt = certificate.dateAt.orEmpty(),
        price = certificate.price,
        image = certificate.img.orEmpty(),
        type = certificate.type.toCertificateType(),
        promocode = certificate.promocode,
        isUsedPromocode = certificate.isUsedPromocode ?: false,
        viewRule = certificate.viewRule?.toDomain(),
      )
    }
  }

  override suspend fun getUserCertificateDetails(id: Int): CertificateDetails {
    val response = executeWithResponse(PointsDataSourceImplGetUserCertificateDetailsClosure2(this, id))
    // details is read without orThrow, unlike the result that holds it; its missing fields fall
    // back to "" or 0, and activeTill is passed straight to AppDateTime.parseOrNull.
    val details = response.result.orThrow().details
    return CertificateDetails(
      activationCode = details.activationCode.orEmpty(),
      nominal = details.sum ?: 0,
      activeTill = AppDateTime.parseOrNull(details.activeTill),
      serialNumber = details.serialNumber.orEmpty(),
    )
  }

  override suspend fun getCheckList(): List<LoyaltyCheck> {
    val response = executeWithResponse(PointsDataSourceImplGetCheckListClosure2(this))
    val dto = response.result.orThrow()
    return dto.checkList.orEmpty().map { check ->
      val action = check.action.orThrow()
      LoyaltyCheck(
        title = check.title.orEmpty(),
        description = check.description.orEmpty(),
        action = LoyaltyAction(
          text = action.text.orEmpty(),
          type = action.type.orThrow().toDomain(),
        ),
        points = check.points ?: 0,
        isCompleted = check.isCompleted ?: false,
      )
    }
  }

  override suspend fun activatePromotionalCode(code: String): Int {
    val response = executeWithResponse(PointsDataSourceImplActivatePromotionalCodeClosure2(this, code))
    // The points value is returned with no fallback.
    return response.result.orThrow().points
  }

  override suspend fun getCertificates(): List<CertificateData> {
    val response = executeWithResponse(PointsDataSourceImplGetCertificatesClosure2(this))
    val dto = response.result.orThrow()
    return buildList {
      // Groups are matched to sections by position; empty or missing groups are skipped
      for (type in CertificateSectionType.entries) {
        // getOrNull keeps a short groups list from failing here. For example, if the reply has two
        // groups, the section whose ordinal is 2 reads index 2, gets null and adds nothing.
        // Reordering CertificateSectionType entries changes which group each section receives.
        val list = dto.groups.getOrNull(type.ordinal)?.certificates
        if (!list.isNullOrEmpty()) {
          // The title goes in only when at least one certificate follows, so the list has no
          // header without items beneath it. The result mixes CertificateTitle and
          // CertificateContentData, both of them CertificateData.
          add(CertificateTitle(type.name, type))
          // Each certificate is tagged with the section it came from, so items stay tied to their
          // title when the flat list is shown.
          addAll(list.map { it.toCertificateContentData(type) })
        }
      }
    }
  }

  /**
   * This when is an expression with no else branch, so a new ApiUserCertificateStatus constant
   * will not compile until it is mapped here.
   */
  private fun ApiUserCertificateStatus.toDomain() = when (this) {
    ApiUserCertificateStatus.APPROVED -> UserCertificateStatus.APPROVED
    ApiUserCertificateStatus.PROCESS -> UserCertificateStatus.PROCESS
    ApiUserCertificateStatus.QUESTION -> UserCertificateStatus.QUESTION
    ApiUserCertificateStatus.EXPIRED -> UserCertificateStatus.EXPIRED
    ApiUserCertificateStatus.RECEIVED -> UserCertificateStatus.RECEIVED
    ApiUserCertificateStatus.REJECTED_NOT_CONFIRMED -> UserCertificateStatus.REJECTED_NOT_CONFIRMED
    ApiUserCertificateStatus.REJECTED_RECALCULATED -> UserCertificateStatus.REJECTED_RECALCULATED
  }

  /**
   * Like the status mapping, this has no else branch, so both view-rule enums must keep matching
   * constants.
   */
  private fun ApiUserCertificateViewRule.toDomain() = when (this) {
    ApiUserCertificateViewRule.EXPIRED_SUBSCRIBER -> UserCertificateViewRule.EXPIRED_SUBSCRIBER
    ApiUserCertificateViewRule.NOT_SUBSCRIBER -> UserCertificateViewRule.NOT_SUBSCRIBER
  }

  /**
   * Fields are copied with no defaults: name becomes companyName, text becomes companyDescription
   * and price becomes pointsCount. The section type comes from the caller, not from the DTO.
   */
  private fun CertificateDto.toCertificateContentData(sectionType: CertificateSectionType): CertificateContentData {
    return CertificateContentData(
      certificate = Certificate(
        id = id,
        companyName = name,
        companyDescription = text,
        pointsCount = price,
        image = picture,
        type = type.toCertificateType(),
      ),
      certificateType = sectionType,
    )
  }

  /**
   * This maps each loyalty-check type by name. Because it has no else branch, a new ApiLoyaltyType
   * constant will not compile until it is added here.
   */
  private fun ApiLoyaltyType.toDomain() = when (this) {
    ApiLoyaltyType.RUB_500 -> LoyaltyCheckType.RUB_500
    ApiLoyaltyType.FIRST_RESPONSE -> LoyaltyCheckType.FIRST_RESPONSE
    ApiLoyaltyType.MED_DOC -> LoyaltyCheckType.MED_DOC
    ApiLoyaltyType.PROFILE_INFO -> LoyaltyCheckType.PROFILE_INFO
    ApiLoyaltyType.PATIENT -> LoyaltyCheckType.PATIENT
    ApiLoyaltyType.EMAIL -> LoyaltyCheckType.EMAIL
    ApiLoyaltyType.FRIEND -> LoyaltyCheckType.FRIEND
    ApiLoyaltyType.RESPONSE -> LoyaltyCheckType.RESPONSE
    ApiLoyaltyType.BOOKING -> LoyaltyCheckType.BOOKING
  }
}
