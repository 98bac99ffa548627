package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.telemed.model.AddToFavoriteSuggestDto
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.data.net.telemed.model.ConversationEventsResponseDto
import ru.evlarex.data.net.telemed.model.ConversationOpenWorkTimeDto
import ru.evlarex.data.net.telemed.model.PlusHeaderDto
import ru.evlarex.data.net.telemed.model.SubscriptionPicturesTileDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorsDto
import ru.evlarex.data.net.telemed.model.toSubscriptionPromoDoctor
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.AddToFavoriteSuggest
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEventsResponse
import ru.evlarex.domain.telemed.model.ConversationOpenOperator
import ru.evlarex.domain.telemed.model.ConversationOpenWorkTime
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload
import ru.evlarex.domain.telemed.model.PicturesTileItem
import ru.evlarex.domain.telemed.model.PlusHeader
import ru.evlarex.domain.telemed.model.SubscriptionPicturesTile
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

/**
 * Adapts TelemedApi responses to domain models and keeps upload progress in ChatFileUploadsDao.
 * Every network method throws BackendFailure with code 6 when the response has no result, and
 * never returns a partial object in that case.
 */
public class TelemedDataSourceImpl constructor(
  public val api: TelemedApi,
  public val gson: Gson,
  public val conversationsDao: ConversationsDao,
  public val chatFileUploadsDao: ChatFileUploadsDao,
  public val draftsDao: DraftsDao,
) : TelemedDataSource, RetrofitDataSource {
  public override suspend fun getAddToFavoriteSuggest(operatorId: String): AddToFavoriteSuggest {
    val response = executeWithResponse(TelemedDataSourceImplGetAddToFavoriteSuggestClosure2(this, operatorId))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${AddToFavoriteSuggestDto::class.simpleName} is null", null)
    // The doctor is null when absent, and the suggestion flag defaults to false.
    val responseDoctor = checkNotNull.doctor?.toTelemedDoctor()
    return AddToFavoriteSuggest(doctor = responseDoctor,
        suggestAddingToFavourites = checkNotNull.suggestAddingToFavourites ?: false)
  }

  /**
   * Progress values not divisible by 5 are dropped before reaching the DAO, so the stored progress
   * for a file can trail the real one by up to 4 steps. For example, 0, 5 and 10 are written,
   * while 7 is ignored until 10 arrives.
   */
  public override suspend fun updateConversationStatus(progress: Int, fileUri: String) {
    // Only every fifth progress step is persisted
    if (progress % 5 == 0) {
      // The entity is built from the file URI and the progress value; each step that passes the
      // check is handed to insertFileUpload.
      val conversationFileUpload = ChatFileUploadEntity(fileUri, progress)
      chatFileUploadsDao.insertFileUpload(conversationFileUpload)
    }
  }

  public override suspend fun getConversationOpenWorkTime(fileId: String): ConversationOpenWorkTime {
    val response = executeWithResponse(TelemedDataSourceImplGetConversationOpenWorkTimeClosure2(this, fileId))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${ConversationOpenWorkTimeDto::class.simpleName} is null", null)
    // The operator stays null when the response has none. When it is present, missing name, avatar
    // and opening time become empty strings, but id is passed through unchanged.
    val speacilitiesOpeningTime = checkNotNull.operator?.run {
      ConversationOpenOperator(name ?: "", id, avatar ?: "", operatorOpeningTime ?: "")
    }
    val speacilities = checkNotNull.specialitiesOpeningTime ?: ""
    return ConversationOpenWorkTime(operator = speacilitiesOpeningTime,
        specialitiesOpeningTime = speacilities)
  }

  public override suspend fun getPlusHeader(): PlusHeader {
    val response = executeWithResponse(TelemedDataSourceImplGetPlusHeaderClosure2(this))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${PlusHeaderDto::class.simpleName} is null", null)
    val responseImages = checkNotNull.images ?: emptyList()
    return PlusHeader(images = responseImages)
  }

  public override suspend fun addDoctorToFavorite(page: Int): String {
    val response = executeWithResponse(TelemedDataSourceImplAddDoctorToFavoriteClosure2(this, page))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${ApiMessageResponseDto::class.simpleName} is null", null)
    // An absent message becomes an empty string, so callers cannot tell it apart from an empty
    // one.
    return checkNotNull.message ?: ""
  }

  public override suspend fun getConversationEvents(payload: ConversationEventsPayload):
      ConversationEventsResponse {
    val response = executeWithResponse(TelemedDataSourceImplGetConversationEventsClosure2(this, payload))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${ConversationEventsResponseDto::class.simpleName} is null", null)
    // Events that toConversationEvent maps to null are dropped, so the list can be shorter than
    // the server's. The cursor is passed through as received, even when events is empty.
    val responseEvents = checkNotNull.events?.mapNotNull { it.toConversationEvent() } ?:
        emptyList()
    return ConversationEventsResponse(cursor = checkNotNull.cursor, events = responseEvents)
  }

  public override suspend fun uploadAttachment(
    payload: ConversationUploadFilePayload,
    progressCallback: (Int) -> Unit,
  ): ConversationAttachment {
    // The progress callback goes into the request closure, so it is called while the upload runs,
    // before this method returns or throws.
    val response = executeWithResponse(
        TelemedDataSourceImplUploadAttachmentClosure2(payload, this, progressCallback))
    val resultResult = response.result
        ?: throw BackendFailure(6, "Property ${ConversationAttachmentDto::class.simpleName} is null", null)
    return resultResult.toConversationAttachment()
  }

  public override fun getUnreadMessagesCount(tailSeqNumber: Int?, uuid: String): Flow<Int> {
    // The returned flow is built from the DAO stream without a network call, so it emits again
    // whenever the observed events change.
    val observeEvents = conversationsDao.observeEvents(tailSeqNumber, uuid)
    return TelemedDataSourceImplGetUnreadMessagesCountInlinedMapClosure(observeEvents)
  }

  public override suspend fun getSymptomatorResultDoctors(id: Int): List<SubscriptionPromoDoctor> {
    val response = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultDoctorsClosure2(this, id))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${SubscriptionPromoDoctorsDto::class.simpleName} is null", null)
    // Doctors without an id are skipped instead of failing the whole list. A missing list yields
    // an empty result.
    val responseDoctors = checkNotNull.doctors?.mapNotNull {
      if (it.id != null) it.toSubscriptionPromoDoctor() else null
    } ?: emptyList()
    return responseDoctors
  }

  public override suspend fun getPicturesTile(): SubscriptionPicturesTile {
    val response = executeWithResponse(TelemedDataSourceImplGetPicturesTileClosure2(this))
    val checkNotNull = response.result
        ?: throw BackendFailure(6, "Property ${SubscriptionPicturesTileDto::class.simpleName} is null", null)
    // Null entries are dropped, while present items with missing text or image URL are kept with
    // empty strings. This means an item can render with no text or picture.
    val responseItems = checkNotNull.items?.mapNotNull {
      if (it != null) {
        val text = it.text ?: ""
        val imageUrl = it.imageUrl ?: ""
        PicturesTileItem(text = text, imageUrl = imageUrl)
      } else null
    } ?: emptyList()
    return SubscriptionPicturesTile(responseItems)
  }
}
