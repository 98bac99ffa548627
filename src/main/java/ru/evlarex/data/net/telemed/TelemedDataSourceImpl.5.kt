package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.DeleteConversationLocalEvent
import ru.evlarex.data.db.telemed.chat.toConversationEventEntity
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.data.net.telemed.model.PayWallHeaderTypeDto
import ru.evlarex.data.net.telemed.model.toSymptomatorSymptom
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.AgreementDocument
import ru.evlarex.domain.telemed.model.AllConversationsSpecialities
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode
import ru.evlarex.domain.telemed.model.PayWallHeader
import ru.evlarex.domain.telemed.model.PayWallHeaderType
import ru.evlarex.domain.telemed.model.PayWallHeaderVariant
import ru.evlarex.domain.telemed.model.SymptomatorResultProfile

@Suppress("TooManyFunctions", "UnusedPrivateMember")
internal class TelemedDataSourceImpl(
  val api: TelemedApi,
  val gson: Gson,
  val conversationsDao: ConversationsDao,
  val draftsDao : DraftsDao
) : RetrofitDataSource, TelemedDataSource {

  override suspend fun getAllConversationsSpecialities(): AllConversationsSpecialities {
    return executeWithResponse(TelemedDataSourceImplGetAllConversationsSpecialitiesClosure2(this))
      .fullyExtractResult()
      .run {
        // When the backend omits hasConcierge, the concierge is assumed to be available; an
        // omitted list becomes empty rather than null.
        AllConversationsSpecialities(
          specialities = specialities?.map { it.toSpecialty() } ?: emptyList(),
          hasConcierge = hasConcierge ?: true,
        )
      }
  }

  override suspend fun getRecentlySentFiles(): ConversationRecentFilesResponse {
    return executeWithResponse(TelemedDataSourceImplGetRecentlySentFilesClosure2(this))
      .fullyExtractResult()
      .run {
        // A missing total becomes a maxSize of 0.
        ConversationRecentFilesResponse(
          files = files?.map { it.toConversationAttachment() } ?: emptyList(),
          maxSize = total ?: 0,
        )
      }
  }

  // Stores the remote event and removes the matching local one
  override suspend fun sendConversationEvent(
    localId: Int?,
    conversationUuid: String,
    event: ConversationEvent
  ) {
    val entity = event.toConversationEventEntity(conversationUuid)
    // Insert and delete go through one DAO call so the remote copy replaces the local one
    // together; a null localId is still passed as the delete key.
    conversationsDao.replaceLocalEventWithRemote(
      insert = entity,
      delete = DeleteConversationLocalEvent(localId)
    )
  }

  override suspend fun setCustomizationSpeciality(
    doctorId: Int,
    ageType: AgeType,
    status: Int?
  ) {
    // Only the request outcome matters here; no response body is read.
    execute(TelemedDataSourceImplSetCustomizationSpecialityClosure2(this, doctorId, ageType, status))
  }

  override suspend fun getAgreementDocuments(): AgreementBottomSheet? {
    return executeWithResponse(TelemedDataSourceImplGetAgreementDocumentsClosure2(this))
      .fullyExtractResult()
      .run {
        // A missing bottom sheet returns null, so callers must treat null as nothing to show; text
        // fields inside default to empty strings.
        bottomSheet?.run {
          AgreementBottomSheet(
            id = id,
            text = text.orEmpty(),
            title = title.orEmpty(),
            button = buttonText.orEmpty(),
            documents = documents?.map { d ->
              AgreementDocument(
                id = d.id,
                name = d.name.orEmpty(),
                url = d.url.orEmpty()
              )
            } ?: emptyList()
          )
        }
      }
  }

  override suspend fun getSymptomatorResultProfile(symptomatorId: Int): SymptomatorResultProfile {
    return executeWithResponse(TelemedDataSourceImplGetSymptomatorResultProfileClosure2(this, symptomatorId))
      .fullyExtractResult()
      .run {
        SymptomatorResultProfile(
          id = id ?: throw BackendFailure(6, "Property ${Int::class.simpleName} is null", null),
          symptoms = symptoms
            ?.mapNotNull { it.toSymptomatorSymptom() }
            ?: emptyList(),
          attentions = emergencySymptoms
            ?.mapNotNull { it.toSymptomatorSymptom() }
            ?: emptyList(),
          treatments = offlineTreatmentSymptoms
            ?.mapNotNull { it.toSymptomatorSymptom() }
            ?: emptyList(),
        )
      }
  }

  override suspend fun getPayWallHeader(): PayWallHeader {
    return executeWithResponse(TelemedDataSourceImplGetPayWallHeaderClosure2(this))
      .fullyExtractResult()
      .run {
        PayWallHeader(
          title = title.orEmpty(),
          variants = titleVariants
            ?.map { PayWallHeaderVariant(uuid = it.uuid.orEmpty(), text = it.text.orEmpty()) }
            ?: emptyList(),
          type = when (type) {
            // A missing header type is treated the same as DEFAULT, so an absent field never
            // breaks the paywall.
            null,
            PayWallHeaderTypeDto.DEFAULT -> PayWallHeaderType.DEFAULT

            PayWallHeaderTypeDto.OFFER -> PayWallHeaderType.OFFER
          },
          showLogo = showLogo ?: true
        )
      }
  }

  override suspend fun getPartnerDiscountDetailsPromoCode(conversationId: Int): PartnerDiscountDetailsPromoCode {
    return executeWithResponse(TelemedDataSourceImplGetPartnerDiscountDetailsPromoCodeClosure2(this, conversationId))
      .fullyExtractResult()
      .promoCode
      .run {
        PartnerDiscountDetailsPromoCode(
          id = id,
          promoCode = code
        )
      }
  }
}
