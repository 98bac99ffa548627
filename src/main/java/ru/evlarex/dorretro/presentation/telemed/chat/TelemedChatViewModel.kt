package ru.evlarex.dorretro.presentation.telemed.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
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

/**
 * The telemed chat screen's view model, written from its Koin definition (PromotionQuizSearchDefinitions 28):
 * it holds the dependencies in the order the definition passes them. The chat screen's members that the
 * TelemedChatViewModel* closures of this package call are not written yet (TelemedChatFragment is missing too).
 */
internal class TelemedChatViewModel(
    application: Application,
    val input: TelemedChatInput,
    private val savedStateHandle: SavedStateHandle,
    private val telemedChatSocketHandler: TelemedChatSocketHandler,
    private val createConversationUseCase: CreateConversationUseCase,
    private val getConversationUseCase: GetConversationUseCase,
    private val conversationEventsMediatorFactory: ConversationEventsMediatorFactory,
    private val conversationsDao: ConversationsDao,
    private val sendConversationMessageUseCase: SendConversationMessageUseCase,
    private val sendConversationMedDocUseCase: SendConversationMedDocUseCase,
    private val resendLocalMessageUseCase: ResendLocalMessageUseCase,
    private val removeLocalMessageUseCase: RemoveLocalMessageUseCase,
    private val appPrefsInteractor: AppPrefsInteractor,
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
    private val getConversationSymptomatorProfileUseCase: GetConversationSymptomatorProfileUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    val analyticsLogger: AnalyticsLogger,
    private val pushStatusSender: PushStatusSender,
    private val chatScope: CoroutineScope,
    private val removeMessageUseCase: RemoveMessageUseCase,
    private val editMessageUseCase: EditMessageUseCase,
    private val getRecentlySentFilesUseCase: GetRecentlySentFilesUseCase,
    private val getAvailableTutorialsByChatUseCase: GetAvailableTutorialsByChatUseCase,
    private val markTutorialShownUseCase: MarkTutorialShownUseCase,
    private val closeTutorialUseCase: CloseTutorialUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val isChatExpressFeedbackAvailableUseCase: IsChatExpressFeedbackAvailableUseCase,
    private val sendConversationResponseUseCase: SendConversationResponseUseCase,
    private val getUserUseCase: GetUserUseCase,
) : AndroidViewModel(application)
