package ru.evlarex.dorretro.presentation.telemed.chat

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import java.io.File
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.utils.FileUtils
import ru.evlarex.domain.telemed.model.ConversationReuploadFilePayload
import ru.evlarex.domain.telemed.model.ResendMessagePayload
import ru.evlarex.domain.telemed.model.UploadProgressPayload
import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import androidx.lifecycle.viewModelScope
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.telemed.model.AvailableTutorialResult
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationPatient
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationDraft
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.net.telemed.ConversationEventsMediatorFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.socket.TelemedChatSocketHandler
import ru.evlarex.domain.telemed.CleanupLocalEventsUseCase
import ru.evlarex.domain.telemed.CloseTutorialUseCase
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.EditMessageUseCase
import ru.evlarex.domain.telemed.EndConversationUseCase
import ru.evlarex.domain.telemed.GetAvailableTutorialsByChatUseCase
import ru.evlarex.domain.telemed.GetConversationCloseStatusUseCase
import ru.evlarex.domain.telemed.GetConversationDraftUseCase
import ru.evlarex.domain.telemed.GetConversationSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.GetConversationUseCase
import ru.evlarex.domain.telemed.GetMessagesCountByUserUseCase
import ru.evlarex.domain.telemed.GetProgressFileUploadUseCase
import ru.evlarex.domain.telemed.GetRecentlySentFilesUseCase
import ru.evlarex.domain.telemed.GetUnreadMessagesCountUseCase
import ru.evlarex.domain.telemed.GetWorkStatusUseCase
import ru.evlarex.domain.telemed.IsChatExpressFeedbackAvailableUseCase
import ru.evlarex.domain.telemed.MarkMessageViewedUseCase
import ru.evlarex.domain.telemed.MarkTutorialShownUseCase
import ru.evlarex.domain.telemed.OpenConversationUseCase
import ru.evlarex.domain.telemed.RemoveLocalMessageUseCase
import ru.evlarex.domain.telemed.RemoveMessageUseCase
import ru.evlarex.domain.telemed.ResendLocalMessageUseCase
import ru.evlarex.domain.telemed.ReuploadLocalAttachmentUseCase
import ru.evlarex.domain.telemed.SaveConversationDraftUseCase
import ru.evlarex.domain.telemed.SendConversationMedDocUseCase
import ru.evlarex.domain.telemed.SendConversationMessageUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.UploadConversationAttachmentUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserInfo

/**
 * The telemed chat screen's view model, written from its Koin definition (PromotionQuizSearchDefinitions 28):
 * it holds the dependencies in the order the definition passes them. The chat screen's members that the
 * TelemedChatViewModel* closures of this package call are not written yet (TelemedChatFragment is missing too).
 */
internal class TelemedChatViewModel(
    application: Application,
    val input: TelemedChatInput,
    internal val savedStateHandle: SavedStateHandle,
    internal val telemedChatSocketHandler: TelemedChatSocketHandler,
    private val createConversationUseCase: CreateConversationUseCase,
    private val getConversationUseCase: GetConversationUseCase,
    internal val conversationEventsMediatorFactory: ConversationEventsMediatorFactory,
    internal val conversationsDao: ConversationsDao,
    private val sendConversationMessageUseCase: SendConversationMessageUseCase,
    private val sendConversationMedDocUseCase: SendConversationMedDocUseCase,
    private val resendLocalMessageUseCase: ResendLocalMessageUseCase,
    private val removeLocalMessageUseCase: RemoveLocalMessageUseCase,
    internal val appPrefsInteractor: AppPrefsInteractor,
    private val markMessageViewedUseCase: MarkMessageViewedUseCase,
    private val getWorkStatusUseCase: GetWorkStatusUseCase,
    private val uploadConversationAttachmentUseCase: UploadConversationAttachmentUseCase,
    private val getProgressFileUploadUseCase: GetProgressFileUploadUseCase,
    private val cleanupLocalEventsUseCase: CleanupLocalEventsUseCase,
    private val reuploadLocalAttachmentUseCase: ReuploadLocalAttachmentUseCase,
    private val getMessagesCountByUserUseCase: GetMessagesCountByUserUseCase,
    private val getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
    private val openConversationUseCase: OpenConversationUseCase,
    private val getConversationDraftUseCase: GetConversationDraftUseCase,
    private val saveConversationDraftUseCase: SaveConversationDraftUseCase,
    private val endConversationUseCase: EndConversationUseCase,
    private val getConversationCloseStatusUseCase: GetConversationCloseStatusUseCase,
    internal val getConversationSymptomatorProfileUseCase: GetConversationSymptomatorProfileUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    val analyticsLogger: AnalyticsLogger,
    private val pushStatusSender: PushStatusSender,
    private val chatScope: CoroutineScope,
    private val removeMessageUseCase: RemoveMessageUseCase,
    private val editMessageUseCase: EditMessageUseCase,
    internal val getRecentlySentFilesUseCase: GetRecentlySentFilesUseCase,
    private val getAvailableTutorialsByChatUseCase: GetAvailableTutorialsByChatUseCase,
    private val markTutorialShownUseCase: MarkTutorialShownUseCase,
    private val closeTutorialUseCase: CloseTutorialUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val isChatExpressFeedbackAvailableUseCase: IsChatExpressFeedbackAvailableUseCase,
    private val sendConversationResponseUseCase: SendConversationResponseUseCase,
    private val getUserUseCase: GetUserUseCase,
) : AndroidViewModel(application) {

    /** State of the screen's content: loading, the chat, or the full screen error. */
    val contentState = MutableLiveData(ContentState.LOADING)

    /** Errors for the full screen error view, each shown once. */
    val errorEvent = MutableLiveData<Event<Throwable>>()

    /** One-shot screen events (scrolling, dialogs, navigation) for the fragment. */
    val events = MutableSharedFlow<TelemedChatEvent>()

    /** Whether the chat shows the express rating card, and its progress. */
    val expressRatingState = MutableStateFlow<TelemedChatExpressRating>(TelemedChatExpressRating.None)

    /** The operators' work status; null until it has loaded. */
    val operatorStatus = MutableStateFlow<OperatorStatus?>(null)

    /** The user's extended subscription; null until it has loaded. */
    val extendedSubscription = MutableStateFlow<ExtendedSubscription?>(null)

    /** Files recently sent in the user's chats, offered again in the upload sheet, and their total. */
    var recentFiles: List<ConversationAttachment> = emptyList()
    var recentFilesTotal: Int = 0

    /** True while the end of the conversation is being requested. */
    val endConversationLoading = MutableStateFlow(false)

    /** Jobs re-sending files, by the file's local id; a job leaves the map when it ends. */
    val fileResendJobs: MutableMap<String, Job> = mutableMapOf()

    /** Whether marking each opponent message viewed succeeded, by the message's id. */
    val opponentMessageStates: MutableMap<Int, ContentState> = mutableMapOf()

    /** The message the user is replying to, or none. */
    val replyMessageInfo = MutableLiveData<ReplyMessageInfo>(ReplyMessageInfo.NoReply)

    /** The conversation's id: the opened chat's, or the new chat's once it is created. */
    var chatId: String? = (input as? TelemedChatInput.ExistedChat)?.uuid

    /** True while a message is being sent. */
    val isSending = MutableLiveData(false)

    /** Whether re-sending each viewed event that failed succeeded, by its index. */
    val resendStates: MutableMap<Int, ContentState> = mutableMapOf()

    /** Ids of the messages whose removal is in progress. */
    val removedIds: MutableSet<Int> = mutableSetOf()

    /** The chat's unread messages. */
    val unreadMessagesCount = mutableIntStateOf(0)

    /** Whether the user holds the extended subscription; updated when it changes elsewhere in the app. */
    val isSubscribed = MutableStateFlow(false)

    fun setSubscribed(subscribed: Boolean) {
        isSubscribed.value = subscribed
    }

    /** Shows the error in the full screen error view. */
    fun handleError(error: Throwable) {
        postErrorEvent(error, errorEvent)
    }

    /** The tutorials the chat may show; null until they have loaded. */
    val availableTutorials = MutableStateFlow<AvailableTutorialResult?>(null)

    /** The operator answering in the chat, or none yet. */
    val operatorInfo = MutableStateFlow<OperatorInfo>(OperatorInfo.NoOperator)

    fun currentOperator(): OperatorInfo.Operator? = operatorInfo.value as? OperatorInfo.Operator

    /** Local messages being re-sent after an error, by their local id. */
    val localEventRetrying: MutableMap<Int, Boolean> = mutableMapOf()

    /** Jobs uploading files, by the upload's key; a job leaves the map when it ends. */
    val uploadJobs: MutableMap<String, Job> = mutableMapOf()

    /** Asks the screen to reload the chat's messages. */
    suspend fun refreshMessages() {
        events.emit(TelemedChatEvent.ChatEventsRefresh)
    }

    /** The operator shown typing, while their typing events keep coming. */
    val typingOperator = MutableStateFlow<OperatorInfo.Operator?>(null)

    /** Ends the typing indicator when no typing event has come for a while; restarted by each event. */
    var typingTimer: CountDownTimer? = null

    fun cancelTypingTimer() {
        typingTimer?.cancel()
        typingTimer = null
    }

    /** The signed-in user, once the conversation has loaded. */
    var currentUser: UserInfo? = null

    /** The patient the conversation is about. */
    var conversationPatient: ConversationPatient? = null

    /**
     * Takes the loaded or created conversation into the screen: its id, the user, its patient and
     * its operator; the content then shows.
     */
    fun handleConversation(conversation: Conversation, userInfo: UserInfo) {
        chatId = conversation.uuid
        currentUser = userInfo
        conversationPatient = conversation.patient
        operatorInfo.value = conversation.operator?.let {
            OperatorInfo.Operator(it.id, it.name, it.avatar, it.role, it.speciality)
        } ?: OperatorInfo.NoOperator
        contentState.value = ContentState.CONTENT
    }

    /** The conversation's symptomator profile: none, or the one with content. */
    val symptomatorProfiles = MutableStateFlow<List<ConversationSymptomatorProfile>>(emptyList())

    /** The text typed in the chat's input; the conversation's saved draft fills it on opening. */
    val messageInput = TextFieldState(ValidatorWrapper(emptyMap()))

    /** After a medical document is sent: the screen reports it and reloads the messages. */
    suspend fun onMedDocFileSent() {
        events.emit(TelemedChatEvent.UploadedToMedDocMessage)
        refreshMessages()
    }

    /** True while the input edits a sent message rather than writing a new one. */
    var isEditingMessage: Boolean = false

    /** Keeps the typed text as the conversation's draft; an empty text clears it. */
    fun onInputChanged(text: String) {
        val uuid = chatId ?: return
        saveConversationDraftUseCase(ConversationDraft(uuid, text)).launchIn(viewModelScope)
    }

    /** The conversation's id once it has loaded or been created; the chat's pages follow it. */
    val chatIdFlow = MutableStateFlow<String?>(null)

    /** The chat's events page by page (sent and local ones, with date headers): a new pager for each id. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val chatPagingData: Flow<PagingData<ChatEvent>> =
        chatIdFlow.filterNotNull().transformLatest(TelemedChatViewModelSpecialInlinedFlatMapLatestClosure(this))

    /** The signed-in user's id, which tells the user's own messages from the opponent's. */
    fun currentUserId(): Int? = currentUser?.id

    init {
        loadConversation(showLoading = true)
    }

    /**
     * Opens the chat of the input: an existing conversation is loaded, a new one is created (the input
     * then becomes the existing chat); either way with the signed-in user, then its draft fills the input.
     */
    fun loadConversation(showLoading: Boolean) {
        when (val chat = savedStateHandle.get<TelemedChatInput>("key_input") ?: input) {
            is TelemedChatInput.ExistedChat -> getUserUseCase(Unit)
                .combine(getConversationUseCase(chat.uuid), ::Pair)
                .onStart { onGetConversationStart(showLoading) }
                .onEach { (user, conversation) ->
                    runCatching { user.getOrThrow() to conversation.getOrThrow() }
                        .onSuccess { (userInfo, loaded) ->
                            onGetConversationSuccess(userInfo, loaded)
                            onConversationOpened(loaded)
                        }
                        .onFailure { onGetConversationError(it) }
                }
                .launchIn(viewModelScope)

            is TelemedChatInput.NewChat -> getUserUseCase(Unit)
                .combine(
                    createConversationUseCase(
                        when (chat) {
                            is TelemedChatInput.NewChat.FromDraft -> CreateConversationPayload.FromDraft(chat.draftId)
                            is TelemedChatInput.NewChat.FromNavigatorId -> CreateConversationPayload.FromNavigatorId(chat.navigatorId, chat.fromBanner)
                        },
                    ),
                    ::Pair,
                )
                .onStart { createConversationStart() }
                .onEach { (user, conversation) ->
                    runCatching { user.getOrThrow() to conversation.getOrThrow() }
                        .onSuccess { (userInfo, created) ->
                            createConversation(userInfo, created)
                            onConversationOpened(created)
                        }
                        .onFailure { createConversationError(it) }
                }
                .launchIn(viewModelScope)
        }
    }

    /** The navigator section the conversation was started from (its subject), for analytics. */
    var navigatorSubsection: String? = null

    /** The conversation is known: its pages load and its saved draft fills the input. */
    private fun onConversationOpened(conversation: Conversation) {
        navigatorSubsection = conversation.subject
        chatIdFlow.value = conversation.uuid
        getConversationDraftUseCase(conversation.uuid)
            .onEach(TelemedChatViewModelLoadDraftForConversationClosure(this))
            .launchIn(viewModelScope)
    }

    /** Sends the typed text (as a reply when one is chosen); the input clears once the server has it. */
    fun onSendClicked() {
        val uuid = chatId ?: return
        val text = messageInput.text.value.trim()
        if (text.isBlank() || isSending.value == true) return
        val parent = (replyMessageInfo.value as? ReplyMessageInfo.Reply)?.parent
        sendConversationMessageUseCase(ConversationMessagePayload(uuid, text, parent))
            .onStart(TelemedChatViewModelOnSendClickedClosure3(this))
            .onEach(TelemedChatViewModelOnSendClickedClosure4(this))
            .launchIn(viewModelScope)
    }

    /** Sends a failed text message again (once at a time per message); the chat scrolls to it. */
    fun onLocalEventWithErrorRetry(event: ChatEvent.Local) {
        val uuid = chatId ?: return
        if (localEventRetrying[event.localId] == true) return
        localEventRetrying[event.localId] = true
        resendLocalMessageUseCase(ResendMessagePayload(uuid, event.text.orEmpty(), event.localId, event.parent))
            .onStart(TelemedChatViewModelOnLocalEventWithErrorRetryClosure(this))
            .onEach(TelemedChatViewModelOnLocalEventWithErrorRetryClosure2(this, event))
            .launchIn(viewModelScope)
    }

    /** The upload progress of a local file, in percent. */
    fun getProgressFileUpload(localId: Int, fileUri: String): Flow<Result<Int>> =
        getProgressFileUploadUseCase(UploadProgressPayload(localId, fileUri))

    /** Stops a file's upload and drops its local message. */
    fun onUploadingCanceled(localId: Int, fileUri: String) {
        uploadJobs.remove(fileUri)?.cancel()
        fileResendJobs.remove(fileUri)?.cancel()
        removeLocalMessageUseCase(localId).launchIn(viewModelScope)
    }

    /** Uploads a failed file again; a file no longer cached cannot be, so its local message goes. */
    fun retryUpload(localId: Int, fileUri: String, medDocFileUUID: String?) {
        val uuid = chatId ?: return
        val file = File(fileUri)
        val mediaType = getApplication<Application>().contentResolver
            .getType(FileUtils.createUploadUriForSource(getApplication(), file.name, ChatUploadSource.TELEMED_CHAT))
            ?: return
        if (!file.exists()) {
            removeLocalMessageUseCase(localId).launchIn(viewModelScope)
            return
        }
        reuploadLocalAttachmentUseCase(ConversationReuploadFilePayload(file, mediaType, file.extension, localId, fileUri, medDocFileUUID, uuid))
            .onEach(TelemedChatViewModelOnFileResendClickedJobClosure(this, fileUri))
            .launchIn(viewModelScope)
            .also { fileResendJobs[fileUri] = it }
    }
}
