/*
 * Drives one feedback conversation with support. On creation it stores the screen input in the
 * saved state, starts local message cleanup, subscribes to the socket handler's messages and
 * events, and loads or creates the conversation, reading any draft of an existing one. When a
 * FeedbackRequest arrives, applyConversation records its key, number and open status, connects the
 * socket for an open chat, restarts the viewed-event timer and puts the key into requestKeyFlow,
 * which chatPagingData turns into a pager. Sending, resending, file picking, draft saving and
 * viewed marks return early while requestKey is blank, so they act only after a conversation is
 * applied. Results reach the screen through LiveData, StateFlows and the one-shot events flow.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.OpenableColumns
import android.speech.SpeechRecognizer
import android.util.SparseBooleanArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.File
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.net.feedback.FeedbackMessagesRemoteMediatorFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.feedback.CleanupLocalFeedbackMessagesUseCase
import ru.evlarex.domain.feedback.CreateFeedbackRequestUseCase
import ru.evlarex.domain.feedback.GetFeedbackAttachProgressUploadUseCase
import ru.evlarex.domain.feedback.GetFeedbackDraftUseCase
import ru.evlarex.domain.feedback.GetFeedbackRequestUseCase
import ru.evlarex.domain.feedback.MarkFeedbackMessageViewedUseCase
import ru.evlarex.domain.feedback.RemoveLocalFeedbackMessageUseCase
import ru.evlarex.domain.feedback.ResendLocalFeedbackMessageUseCase
import ru.evlarex.domain.feedback.ReuploadLocalFeedbackAttachmentUseCase
import ru.evlarex.domain.feedback.SaveFeedbackDraftUseCase
import ru.evlarex.domain.feedback.SendFeedbackMessageUseCase
import ru.evlarex.domain.feedback.UploadFeedbackAttachmentUseCase
import ru.evlarex.domain.feedback.model.CreateFeedbackRequest
import ru.evlarex.domain.Event
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.domain.feedback.model.FeedbackDraft
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload
import ru.evlarex.domain.feedback.model.FeedbackMessageReuploadFilePayload
import ru.evlarex.domain.feedback.model.FeedbackMessageUploadFilePayload
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackRequestStatus
import ru.evlarex.domain.feedback.model.OpponentViewableEvent
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.socket.FeedbackChatSocketHandler
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatFileSource
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileResult
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper
import timber.log.Timber

/**
 * The chat argument only seeds the saved state: init writes KEY_INPUT when it is absent, so after
 * the saved state is restored, the stored input is used instead of the argument.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class FeedbackChatViewModel(
  application: Application,
  chat: AppFeedbackInput.Chat?,
  val savedState: SavedStateHandle,
  val socketHandler: FeedbackChatSocketHandler,
  val createRequestUseCase: CreateFeedbackRequestUseCase,
  val getRequestUseCase: GetFeedbackRequestUseCase,
  val remoteMediatorFactory: FeedbackMessagesRemoteMediatorFactory,
  val messagesDao: FeedbackMessagesDao,
  val sendMessageUseCase: SendFeedbackMessageUseCase,
  val resendMessageUseCase: ResendLocalFeedbackMessageUseCase,
  val removeMessageUseCase: RemoveLocalFeedbackMessageUseCase,
  val prefsInteractor: AppPrefsInteractor,
  val markViewedUseCase: MarkFeedbackMessageViewedUseCase,
  val uploadAttachmentUseCase: UploadFeedbackAttachmentUseCase,
  val attachProgressUseCase: GetFeedbackAttachProgressUploadUseCase,
  val cleanupMessagesUseCase: CleanupLocalFeedbackMessagesUseCase,
  val reuploadAttachmentUseCase: ReuploadLocalFeedbackAttachmentUseCase,
  val getDraftUseCase: GetFeedbackDraftUseCase,
  val saveDraftUseCase: SaveFeedbackDraftUseCase,
  val createAppEventsUseCase: CreateAppEventsUseCase,
  val analyticsLogger: AnalyticsLogger,
  val pushStatusSender: PushStatusSender,
) : AndroidViewModel(application) {

  /**
   * Set from the request's userId in applyConversation and null until then; it goes with the
   * socket connection and with viewed marks.
   */
  internal var requestNumber: Int? = null

  // ключ для чата
  var requestKey: String = ""
    /**
     * Only applyConversation writes it, with the request's uuid; until then it stays empty, which
     * the isBlank guards read as no conversation yet.
     */
    private set

  val stateLiveData: MutableLiveData<ContentState> = MutableLiveData()
  /**
   * Starts at LOADING and becomes CONTENT in applyConversation; reloadIfNotReady asks for a
   * loading display only while it is not CONTENT.
   */
  val contentStateLiveData: MutableLiveData<ContentState> = MutableLiveData(ContentState.LOADING)
  /** Errors of loading and creating the conversation, shown once each. */
  val errorEvent: MutableLiveData<Event<Throwable>> = MutableLiveData()

  var lastViewedAt: LocalDateTime? = null

  // Таймер повторной отправки события просмотра
  var viewedEventTimer: FeedbackChatViewModelStartRepeatingViewedEventTimerTimerClosure? = null

  var isMessagesViewed: Boolean = false
  var isTyping: Boolean = false
  var pendingAttachment: FeedbackMessageAttachment? = null

  /**
   * Kept so saveDraft can cancel a still-running save before launching the next, leaving only the
   * latest text's save active.
   */
  var draftSaveJob: Job? = null

  val mappedRemoteFlow = FeedbackChatViewModelSpecialInlinedMapClosure(remoteMediatorFactory.pageState, this)

  val conversationState = MutableStateFlow<FeedbackRequest?>(null)

  /**
   * These three lazies share ChatStateFlowProvider with this view model and differ only by the
   * index 0, 1 or 2; each is built on first access and then reused.
   */
  val pagingFlowLazy = lazy(ChatStateFlowProvider(this, 0))

  val progressLazy = lazy(ChatStateFlowProvider(this, 1))

  val uploadLazy = lazy(ChatStateFlowProvider(this, 2))

  /**
   * Starts as null so chatPagingData emits nothing before a conversation is applied; as a
   * StateFlow it drops an equal value, so reapplying the same uuid does not restart the pager.
   */
  val requestKeyFlow = MutableStateFlow<String?>(null)

  /** The chat's events page by page: a new pager for each applied conversation key. */
  @OptIn(ExperimentalCoroutinesApi::class)
  val chatPagingData: Flow<PagingData<FeedbackChatEvent>> =
    requestKeyFlow.filterNotNull().transformLatest(FeedbackChatViewModelSpecialInlinedFlatMapLatestClosure(this))

  /** The card asking to turn on notifications shows while the app's notifications are off. */
  val isPushCardVisible: StateFlow<Boolean> =
    MutableStateFlow(!NotificationManagerCompat.from(application).areNotificationsEnabled())
  /**
   * The validator map is empty, so no rules apply; onSendMessage reads this field's text when no
   * explicit text is passed.
   */
  val messageField: TextFieldState = TextFieldState(ValidatorWrapper(emptyMap()))
  /**
   * onSendMessage sends only while this is exactly false, so a null value blocks sending too.
   */
  val isSendingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

  // статус чата/диалога, закрытый или нет
  val isOpenFlow = MutableStateFlow(true)
  /**
   * Read-only view for the screen; applyConversation sets it false only for CLOSED, so any other
   * status counts as open.
   */
  val isOpen: StateFlow<Boolean> = isOpenFlow.asStateFlow()

  val uploadFlags = SparseBooleanArray()

  val sendingJobs = ConcurrentHashMap<Int, ContentState>()
  /**
   * Keyed by the local message id for a new upload and by the file path for a resend; storing a
   * second job under the same key replaces the entry without cancelling the earlier job.
   */
  val uploadJobs = ConcurrentHashMap<String, Job>()

  val draftTextFlow = MutableStateFlow("")
  val draftText: StateFlow<String> = draftTextFlow.asStateFlow()

  val isSendEnabledFlow = MutableStateFlow(false)

  /**
   * No replay or buffer: emit waits for current collectors, and an event emitted while nothing
   * collects is dropped, so toasts reach the screen only while it collects.
   */
  internal val eventsFlow = MutableSharedFlow<FeedbackMessagesEvent>()
  internal val events: SharedFlow<FeedbackMessagesEvent> = eventsFlow.asSharedFlow()

  val isRecognitionAvailableState: MutableState<Boolean> = mutableStateOf(true)

  // флаг "есть ли доступ к голосовому вводу"
  val isSpeechAvailable: Boolean = SpeechRecognizer.isRecognitionAvailable(application)

  /**
   * KEY_INPUT is written first because loadConversation and the draft lookup below read it with
   * !!, so the chat argument must be non-null on first creation.
   */
  init {
    if (!savedState.contains(KEY_INPUT)) savedState[KEY_INPUT] = chat
    cleanupMessagesUseCase.invoke(Unit).launchIn(viewModelScope)
    // Both socket subscriptions start before any conversation is applied and last as long as
    // viewModelScope.
    socketHandler.messages.onEach(FeedbackChatViewModelSubscribeToSocketHandlerEventsClosure1x1(this)).launchIn(viewModelScope)
    socketHandler.getEvents().onEach(FeedbackChatViewModelSubscribeToSocketHandlerEventsClosure1x2(this)).launchIn(viewModelScope)
    loadConversation(needToShowLoading = true)
    when (val currentChat = savedState.get<AppFeedbackInput.Chat>(KEY_INPUT)!!) {
      is AppFeedbackInput.ExistedChat -> {
        // Only an existing chat with a uuid looks up a draft; take(1) keeps just the first value,
        // so later changes to the stored draft are not delivered here.
        currentChat.uuid?.let {
          getDraftUseCase.invoke(it)
            .take(1)
            .onEach(FeedbackChatViewModelLoadDraftForConversationClosure(this))
            .launchIn(viewModelScope)
        }
      }

      else -> {}
    }
  }

  internal suspend fun showErrorToast(error: Throwable) {
    // Turns the error into user text through UniversalErrorHandler and sends it as a toast event;
    // the call suspends until collectors take it.
    val message = UniversalErrorHandler.getErrorMessage(error, getApplication())
    eventsFlow.emit(FeedbackMessagesEvent.ToastMessage(message))
  }

  @Suppress("TooGenericExceptionCaught", "SwallowedException")
  internal fun applyConversation(request: FeedbackRequest) {
    // Example: a CLOSED request gives false, so the socket is not connected, but the key, timer
    // and paging below are still set up.
    val isOpen = request.status != FeedbackRequestStatus.CLOSED
    isOpenFlow.value = isOpen
    requestKey = request.uuid
    requestNumber = request.userId

    //  Если чат открыт, то проинициализировать подключение к сокетам
    if (isOpen) {
      socketHandler.sendMessage(requestNumber, request.uuid)
    }
    // Cancelling first keeps a single timer running when a conversation is applied again, for
    // example after reloadIfNotReady.
    viewedEventTimer?.cancel()
    viewedEventTimer = FeedbackChatViewModelStartRepeatingViewedEventTimerTimerClosure(this)
      .also { it.start() }
    requestKeyFlow.value = request.uuid
    contentStateLiveData.value = ContentState.CONTENT
  }

  /** Acknowledges a push of this conversation (its data, when the push had any). */
  fun sendPushStatus(data: SendPushStatusData?, activity: Activity) {
    // A null data sends nothing; otherwise the saved state and activity go along with the status.
    data?.let { pushStatusSender.sendStatusInContext(it, savedState, activity, true) }
  }

  /** Marks the first not yet viewed message of the support team as viewed. */
  fun onOpponentMessageViewed(event: OpponentViewableEvent?) {
    // Ignored before a conversation is applied, because the viewed payload carries requestKey.
    if (event == null || requestKey.isBlank()) return
    markViewedUseCase.invoke(MessageViewedPayload(requestKey, event.id, requestNumber)).launchIn(viewModelScope)
  }

  /** Sends the text that speech recognition gave; a blank one is not sent. */
  fun onSpeechRecognized(bundle: Bundle) {
    // A missing key yields the empty default, so nothing is sent.
    val recognizedText = bundle.getString("recognized_text", "").orEmpty()
    if (recognizedText.isNotBlank()) onSendMessage(recognizedText)
  }

  /** Copies the chosen file into the cache and uploads it to the conversation. */
  fun onFileUploadResult(bundle: Bundle) {
    val result = BundleCompat.getParcelable(bundle, "chat_upload_file_result", ChatUploadFileResult::class.java)
    // Only a file result is handled; any other result, or no conversation yet, ends here without a
    // message.
    if (result !is ChatUploadFileResult.FileResult || requestKey.isBlank()) return
    val resolver = getApplication<Application>().contentResolver
    // Without a MIME type the picked file is dropped.
    val mimeType = resolver.getType(result.fileUri) ?: return
    // The name comes from the provider's display-name column, then the URI's last path segment; if
    // both are missing, nothing is uploaded.
    val name = resolver.query(result.fileUri, null, null, null, null)?.use {
      if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
    } ?: result.fileUri.lastPathSegment ?: return
    // File(name).name keeps only the last component, so a name like a/b.pdf lands as b.pdf
    // directly in the cache directory; an existing file of that name is overwritten.
    val file = File(getApplication<Application>().cacheDir, File(name).name)
    // If the input stream cannot be opened, the upload is skipped.
    resolver.openInputStream(result.fileUri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
    // The cached file's path is passed as the local message id.
    uploadFile(file.path, file, mimeType, requestKey, file.length(), result.source)
  }

  fun reloadIfNotReady() {
    // The flag reaches only the existing-chat path; the new-chat branch of loadConversation does
    // not pass it on.
    loadConversation(needToShowLoading = contentStateLiveData.value != ContentState.CONTENT)
  }

  fun saveDraft(text: String) {
    // Skipped without a conversation, since the draft is stored under requestKey.
    if (requestKey.isBlank()) return
    draftSaveJob?.cancel()

    val draftData = FeedbackDraft(id = requestKey, text = text)
    draftSaveJob = saveDraftUseCase.invoke(draftData).launchIn(viewModelScope)
  }

  @Suppress("TooGenericExceptionCaught", "SwallowedException")
  fun uploadFile(
    localMessageId: String,
    fileUri: File,
    mimeType: String,
    text: String,
    fileSize: Long?,
    source: ChatFileSource,
  ) {
    // The extension comes from the file name, for example report.pdf gives pdf, and a name without
    // a dot gives an empty extension.
    val payload = FeedbackMessageUploadFilePayload(
      fileUri,
      mimeType,
      fileUri.extension,
      localMessageId,
      text,
      fileSize,
    )
    val job = uploadAttachmentUseCase.invoke(payload)
      .onEach(FeedbackChatViewModelUploadFileJobClosure(this, localMessageId, source))
      .launchIn(viewModelScope)
    // Stored under the local message id passed in.
    uploadJobs[localMessageId] = job
  }

  override fun onCleared() {
    // disconnect() is called on the socket handler when this screen's view model is cleared, and the
    // viewed timer is cancelled so it does not outlive the scope.
    socketHandler.disconnect()
    viewedEventTimer?.cancel()
  }

  fun checkViewedMessages() {
    // Each call launches a new coroutine; onSendMessage calls it before every send attempt, even
    // one that is then rejected.
    viewModelScope.launch(block = FeedbackChatViewModelCheckViewedMessagesClosure(this))
  }

  fun loadConversation(needToShowLoading: Boolean) {
    // An existing chat is fetched by uuid and a new one is created for the navigator id; in both,
    // the onStart closure runs before the use case's flow starts.
    when (val currentChat = savedState.get<AppFeedbackInput.Chat>(KEY_INPUT)!!) {
      is AppFeedbackInput.ExistedChat -> {
        getRequestUseCase.invoke(currentChat.uuid)
          .onEach(FeedbackChatViewModelGetConversationClosure(this))
          .onStart(FeedbackChatViewModelGetConversationClosure2(needToShowLoading, this))
          .launchIn(viewModelScope)
      }
      is AppFeedbackInput.NewChat -> {
        val request = CreateFeedbackRequest(navigatorId = currentChat.navigatorId)

        createRequestUseCase.invoke(request)
          .onEach(FeedbackChatViewModelCreateConversationClosure(this))
          .onStart(FeedbackChatViewModelCreateConversationClosure2(this))
          .launchIn(viewModelScope)
      }
    }
  }

  /**
   * Logs the notifications-card click: turn_on when enabled, not_now otherwise.
   */
  fun trackPushPrompt(enabled: Boolean) {
    if (enabled) {
      analyticsLogger.logEvent(UserProfileFeedbackAnalytics(mapOf("eventaction" to "click", "eventlabel" to "turn_on")))
    } else {
      analyticsLogger.logEvent(UserProfileFeedbackAnalytics(mapOf("eventaction" to "click", "eventlabel" to "not_now")))
    }
  }

  /**
   * onFileResendClicked calls this with true and onDeleteFailedDebts with false.
   */
  fun trackSendFailure(resend: Boolean) {
    if (resend) {
      analyticsLogger.logEvent(UserProfileFeedbackAnalytics(mapOf("eventaction" to "send_failure", "eventlabel" to "resend")))
    } else {
      analyticsLogger.logEvent(UserProfileFeedbackAnalytics(mapOf("eventaction" to "send_failure", "eventlabel" to "delete")))
    }
  }

  fun onFileResendClicked(localMessageId: Int, fileUriPath: String) {
    val uriMediaType = getApplication<Application>().contentResolver
    val uriFile = File(fileUriPath)
    // The MIME type comes from a URI built from the file's name for the feedback chat source, not
    // from the path itself; a null type skips the whole resend.
    val fileMediaType = uriMediaType.getType(FileUtils.createUploadUriForSource(getApplication(), uriFile.name, ChatUploadSource.FEEDBACK_CHAT))
    val appealId = requestKey
    Timber.d("onFileResendClicked $fileUriPath $fileMediaType")
    if (appealId.isNotBlank() && fileMediaType != null) {

      // A cached file that no longer exists cannot be resent, so its local message is removed
      // instead and no failure event is logged.
      if (!uriFile.exists()) {
        removeMessageUseCase.invoke(localMessageId)
          .launchIn(viewModelScope)
        return
      }

      trackSendFailure(resend = true)

      val payload = FeedbackMessageReuploadFilePayload(
        fileToUpload = uriFile,
        mediaType = fileMediaType,
        ext = uriFile.extension,
        localMessageId = localMessageId,
        fileUri = fileUriPath,
        requestUUID = appealId
      )

      // The resend job is stored by file path, not by the numeric local id.
      reuploadAttachmentUseCase.invoke(payload)
        .onEach(FeedbackChatViewModelOnFileResendClickedJobClosure(this, fileUriPath))
        .launchIn(viewModelScope).also { job ->
          uploadJobs[fileUriPath] = job
        }
    }
  }

  fun onDeleteFailedDebts(event: FeedbackChatEvent) {
    // Only the three local event kinds carry a local id; any other event is ignored.
    val localId: Int? = when (event) {
      is FeedbackChatEvent.Local -> event.localId
      is FeedbackChatEvent.LocalImage -> event.localId
      is FeedbackChatEvent.LocalFile -> event.localId
      else -> null
    }

    if (localId != null) {

      trackSendFailure(resend = false)

      removeMessageUseCase.invoke(localId)
        .launchIn(viewModelScope)
    }
  }

  internal fun onSendMessage(sendingText: String?) {
    checkViewedMessages()

    // Explicit text, such as recognized speech, wins; null falls back to the input field.
    val text = sendingText ?: messageField.text.value
    val appealId = requestKey
    // Example: text of only spaces with a valid key is not sent, and no text is sent while a send
    // is in progress.
    if (appealId.isNotBlank() && text.isNotBlank() && isSendingLiveData.value == false) {

      // The onStart closure runs before the send starts, and each result then goes to
      // FeedbackChatViewModelOnSendClickedClosure2.
      val payload = sendMessageUseCase.invoke(
        FeedbackMessagePayload(
          conversationUuid = appealId,
          message = text,
          filePath = null,
          fileSize = null
        )
      ).onStart(FeedbackChatViewModelOnSendClickedClosure(this))

      payload
        .onEach(FeedbackChatViewModelOnSendClickedClosure2(this))
        .launchIn(viewModelScope)
    }
  }

  companion object {
    /** Ключ для получения входящих данных */
    const val KEY_INPUT = "key_input"
  }
}
