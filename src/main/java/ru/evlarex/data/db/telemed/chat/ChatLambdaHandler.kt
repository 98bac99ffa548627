/*
 * Turns one callable object into many small callbacks: the constructor's caseId picks which of 29
 * numbered cases, or the fallback, runs when invoke is called, and owner and argument hold the two
 * values that case works on. The database cases get an SQLiteConnection as the call parameter and
 * either read rows into conversation or tutorial entities, or hand an entity to an adapter held by
 * a DAO. The UI cases get an event, a content state, a Compose LazyListScope or a clicked item and
 * update views, build lazy list items or forward the click. Each case casts owner and argument to
 * the types it expects, so a handler built with the wrong pair fails with a ClassCastException
 * only when it is first invoked. Cases 0, 3 and 4 return entities or null; every other branch
 * returns Unit.
 */
package ru.evlarex.data.db.telemed.chat

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialTypeEntity
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao_Impl
import ru.evlarex.data.db.telemed.tutorial.TutorialViewEntity
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewEntity
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao_Impl
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter
import ru.evlarex.data.db.widget.AppointmentWidgetDao_Impl
import ru.evlarex.data.db.widget.WidgetAppointmentEntity
import ru.evlarex.data.db.widget.WidgetAppointmentSettingsEntity
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPromotionDetailsBinding
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsFragment
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.DoctorItemView
import ru.evlarex.dorretro.presentation.clinic.responses.ClinicResponsesFragment
import ru.evlarex.dorretro.presentation.clinic.views.ClinicInfoView
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkResult
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentFragment
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentViewModel
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackLambdaHandler
import ru.evlarex.dorretro.presentation.feedback.userfeedback.ResponseOffersSectionAdapter
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackFragment
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackViewModel
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationBlockUiModel
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x2
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x3
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingStateImpl
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.articles.newest.ArticleSectionItem
import ru.evlarex.dorretro.presentation.main.articles.newest.GroupQuizItem
import ru.evlarex.dorretro.presentation.main.articles.newest.GroupQuizListener
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesState
import ru.evlarex.dorretro.presentation.main.articles.newest.SectionClickListener
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeSituationalServicesBannerAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.SubscriptionBannerAdapter
import ru.evlarex.dorretro.presentation.main.profile.NotificationItem
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepFragment
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardMultipleQuestionStateImpl
import ru.evlarex.dorretro.presentation.points.checklist.CheckListFragment
import ru.evlarex.dorretro.presentation.points.checklist.CheckListViewModel
import ru.evlarex.dorretro.presentation.promotions.details.PromotionDetailsFragment
import ru.evlarex.dorretro.presentation.response.list.ResponsesAdapter
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.getContentView
import ru.dorretro.core.ui.extensions.getFormattedString
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.showFavoriteResult
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.ContentState

// One Function1 shared by many callers; caseId selects which behaviour invoke runs.
@Suppress("UNCHECKED_CAST")
class ChatLambdaHandler(
    @JvmField val caseId: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any?, Observer<Any?> {

    // LiveData observers (case 27 observes CheckListViewModel.contentState) run the same case.
    override fun onChanged(value: Any?) {
        // The value invoke returns is dropped here, so only cases that return Unit make sense as
        // observers.
        invoke(value)
    }

    /**
     * Puts the DAO into argument and keeps owner as given, which is the layout cases 0 to 3 read:
     * the DAO from argument and the query, statement, string or payload from owner.
     */
    constructor(impl: ConversationsDao_Impl, owner: Any?, caseId: Int) : this(caseId, owner, impl)

    // Always the clinic click case, whatever caseId is passed.
    constructor(listener: DoctorItemView.Listener, doctor: Doctor, caseId: Int) : this(10, listener, doctor)

    /**
     * Case 25. Reads a one-shot event and shows its text as a slide message in the patient form's
     * content container; when the event yields null, nothing is shown.
     */
    private fun showMessage(value: Any?): Any {
        // The cast to String? means the event must carry a String or nothing; any other payload
        // throws here.
        val message = (value as Event<*>).getContentIfNotHandled() as String?
        if (message != null) {
            val fragment = owner as PatientMainStepFragment
            // Requires the view binding; binding!! throws when it is null.
            val binding = fragment.binding!!
            // A message that is empty or only whitespace, such as "" or "   ", is replaced by the
            // view model's generic error string, so the user never sees a blank slide message.
            val displayMessage = if (message.isBlank()) (argument as PatientMainStepViewModel).getStringRes(R.string.patient_main_step_error) else message
            fragment.showSlideMessage(binding.contentContainer, displayMessage)
        }
        return Unit
    }

    /**
     * Case 26. The call parameter is ignored; each call flips the selection of the variant held in
     * argument, so two calls in a row leave it as it was.
     */
    private fun toggleVariant(value: Any?): Any {
        (owner as MedCardMultipleQuestionStateImpl).toggleVariant(argument as MedCardQuestionVariantUiModel)
        return Unit
    }

    /**
     * isRefreshing splits the two loaders. Loading with false shows the list and hides the
     * progress. Loading with true hides the list and shows the progress. Null hides both.
     */
    private fun renderCheckListState(value: Any?): Any {
        // ContentState comes from the observed LiveData; a value of any other type throws here.
        val state = value as ContentState
        val fragment = owner as CheckListFragment
        // Each binding!! is read again before use, and any of them throws if the fragment's view
        // has already been destroyed.
        val recyclerCheckList = fragment.binding!!.recycler
        val loadingOrContent = state.isLoadingOrContent()
        val viewModel = argument as CheckListViewModel
        // Content with isRefreshing true also hides the list: for example, a content state while a
        // refresh is running shows neither the list nor the progress.
        recyclerCheckList.visibility =
            if (loadingOrContent && viewModel.isRefreshing.value == false) View.VISIBLE else View.GONE
        val progress = fragment.binding!!.progress
        progress.visibility =
            if (state.isLoading && viewModel.isRefreshing.value == true) View.VISIBLE else View.GONE
        val viewError = fragment.binding!!.errorView
        // The error view depends on the state alone, not on isRefreshing, so it can be shown while
        // the list is also visible when isLoadingOrContent and isError are both true.
        viewError.visibility = if (!state.isError) View.GONE else View.VISIBLE
        return Unit
    }

    /**
     * Case 28. Runs on a text layout result for the promotion description and decides once whether
     * the expand control is needed.
     */
    private fun onDescriptionLayout(value: Any?): Any {
        val result = value as TextLayoutResult
        val fragment = owner as PromotionDetailsFragment
        // The flag is set after the first layout, so later layouts, for example after the text is
        // expanded and no longer overflows, do not hide the expand control again.
        if (!fragment.descriptionIsAlreadySet) {
            val textExpandDescription = (argument as FragmentPromotionDetailsBinding).textExpandDescription
            // hasVisualOverflow is true when the laid-out text was cut off by its line or size
            // limit; only then is the expand control shown.
            textExpandDescription.visibility = if (result.hasVisualOverflow) View.VISIBLE else View.GONE
            fragment.descriptionIsAlreadySet = true
        }
        return Unit
    }

    // Reads the rows of a raw query by fixed column positions.
    private fun readEventDataList(value: Any?): Any {
        // Case 3. owner holds the raw query and its bind arguments, argument holds the DAO whose
        // type converter is needed, and the call parameter is the connection to run them on.
        val dao = argument as ConversationsDao_Impl
        val connection = value as SQLiteConnection
        val query = owner as RoomRawQuery
        // The result must list its columns in the exact order read below: 0 to 15 for the event
        // itself and its author, 16 to 35 for the parent, 36 to 46 for the attachment and 47 to 51
        // for local upload data.
        val statement = connection.prepare(query.sql)
        // Binds the raw query's arguments before the first step; stepping an unbound statement
        // would run with its parameters left unset.
        query.getBindingFunction().invoke(statement)
        val list = ArrayList<ConversationEventDataEntity>()
        // Every row is read inside this try, so the statement is closed by the finally block even
        // when a converter check below throws.
        try {
            while (statement.step()) {
                // Integer ids are read as Long and narrowed with toInt, so a stored value above
                // Int.MAX_VALUE wraps around rather than failing.
                val localId = if (statement.isNull(0)) null else statement.getLong(0).toInt()
                val id = if (statement.isNull(1)) null else statement.getLong(1).toInt()
                val conversationUuid = statement.getText(2)
                val userId = if (statement.isNull(3)) null else statement.getLong(3).toInt()
                val text = if (statement.isNull(10)) null else statement.getText(10)
                val typeValue = if (statement.isNull(11)) null else statement.getText(11)
                // A null or unknown type value converts to null, and that null fails the whole
                // read with IllegalStateException rather than skipping the row.
                val type = dao.__conversationEventTypeConverter.fromValue(typeValue)
                if (type == null) {
                    throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationEventTypeEntity', but it was NULL.")
                }
                // Status and creation time may stay null; unlike type, their converters' results
                // are passed on without a check.
                val localStatus = LocalStatusEntityConverter.fromValue(if (statement.isNull(12)) null else statement.getText(12))
                val createdAt = ZonedDateTimeConverter.toZonedDateTime(if (statement.isNull(13)) null else statement.getText(13))
                // Booleans are stored as integers: 0 reads as false and any other value, such as 1
                // or 2, reads as true.
                val viewed = statement.getLong(14).toInt() != 0
                val isFromSocket = statement.getLong(15).toInt() != 0
                val localFilePath = if (statement.isNull(47)) null else statement.getText(47)
                val localFileName = if (statement.isNull(48)) null else statement.getText(48)
                val localFileSize = if (statement.isNull(49)) null else statement.getLong(49)
                val isUploading = statement.getLong(50).toInt() != 0
                val uploadError = if (statement.isNull(51)) null else statement.getText(51)
                // The author is built only when at least one of columns 4 to 9 has a value. For
                // example, a row with only column 5 set gives an author with that name and null
                // id, which still throws below because its role in column 7 is null.
                val author = if (statement.isNull(4) && statement.isNull(5) && statement.isNull(6) && statement.isNull(7) &&
                    statement.isNull(8) && statement.isNull(9)
                ) {
                    null
                } else {
                    val authorId = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                    val authorName = if (statement.isNull(5)) null else statement.getText(5)
                    val authorAvatar = if (statement.isNull(6)) null else statement.getText(6)
                    val authorRole = ConversationRoleEntityConverter.fromValue(if (statement.isNull(7)) null else statement.getText(7))
                    if (authorRole == null) {
                        throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationRoleEntity', but it was NULL.")
                    }
                    val authorSpecialityId = if (statement.isNull(8)) null else statement.getLong(8).toInt()
                    val authorSpecialityName = if (statement.isNull(9)) null else statement.getText(9)
                    EventEntityAuthor(authorId, authorName, authorAvatar, authorRole, authorSpecialityId, authorSpecialityName)
                }
                // The parent is null only when all nineteen of its columns, including its author
                // and attachment columns, are null; one value in any of them builds a parent.
                val parent = if (statement.isNull(16) && statement.isNull(23) && statement.isNull(24) && statement.isNull(17) &&
                    statement.isNull(18) && statement.isNull(19) && statement.isNull(20) && statement.isNull(21) &&
                    statement.isNull(22) && statement.isNull(25) && statement.isNull(26) && statement.isNull(27) &&
                    statement.isNull(28) && statement.isNull(29) && statement.isNull(35) && statement.isNull(30) &&
                    statement.isNull(32) && statement.isNull(33) && statement.isNull(34)
                ) {
                    null
                } else {
                    // The parent id is read without a null check, unlike the other parent fields
                    // read after it.
                    val parentId = statement.getLong(16).toInt()
                    val parentText = if (statement.isNull(23)) null else statement.getText(23)
                    val parentUserId = if (statement.isNull(24)) null else statement.getLong(24).toInt()
                    // The parent's author follows the same rule as the event's author, over
                    // columns 17 to 22, and also throws when it has any value but no role.
                    val parentAuthor = if (statement.isNull(17) && statement.isNull(18) && statement.isNull(19) &&
                        statement.isNull(20) && statement.isNull(21) && statement.isNull(22)
                    ) {
                        null
                    } else {
                        val authorId = if (statement.isNull(17)) null else statement.getLong(17).toInt()
                        val authorName = if (statement.isNull(18)) null else statement.getText(18)
                        val authorAvatar = if (statement.isNull(19)) null else statement.getText(19)
                        val authorRole = ConversationRoleEntityConverter.fromValue(if (statement.isNull(20)) null else statement.getText(20))
                        if (authorRole == null) {
                            throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationRoleEntity', but it was NULL.")
                        }
                        val authorSpecialityId = if (statement.isNull(21)) null else statement.getLong(21).toInt()
                        val authorSpecialityName = if (statement.isNull(22)) null else statement.getText(22)
                        EventEntityAuthor(authorId, authorName, authorAvatar, authorRole, authorSpecialityId, authorSpecialityName)
                    }
                    // Preview columns count toward this check, so a row whose parent has only
                    // preview data still builds a parent attachment and reads its id from column
                    // 25.
                    val parentAttachment = if (statement.isNull(25) && statement.isNull(26) && statement.isNull(27) &&
                        statement.isNull(28) && statement.isNull(29) && statement.isNull(35) && statement.isNull(30) &&
                        statement.isNull(32) && statement.isNull(33) && statement.isNull(34)
                    ) {
                        null
                    } else {
                        // The attachment id and extension are read with getText and no null check,
                        // so they are assumed present whenever any attachment column is set.
                        val attachmentId = statement.getText(25)
                        val attachmentName = if (statement.isNull(26)) null else statement.getText(26)
                        val attachmentOriginalName = if (statement.isNull(27)) null else statement.getText(27)
                        val attachmentExt = statement.getText(28)
                        val attachmentUrl = if (statement.isNull(29)) null else statement.getText(29)
                        val attachmentSizeBytes = if (statement.isNull(35)) null else statement.getLong(35)
                        // The preview is built when any of columns 30, 32, 33 or 34 is set, with
                        // its id and extension read unchecked in the same way.
                        val preview = if (statement.isNull(30) && statement.isNull(32) && statement.isNull(33) && statement.isNull(34)) {
                            null
                        } else {
                            val previewId = statement.getText(30)
                            val previewName = if (statement.isNull(32)) null else statement.getText(32)
                            val previewExt = statement.getText(33)
                            val previewUrl = if (statement.isNull(34)) null else statement.getText(34)
                            EventEntityAttachmentPreview(previewId, previewName, previewExt, previewUrl)
                        }
                        EventEntityAttachment(
                            attachmentId, attachmentName, attachmentOriginalName, attachmentExt, attachmentUrl, preview,
                            attachmentSizeBytes,
                        )
                    }
                    EventEntityParent(parentId, parentAuthor, parentText, parentUserId, parentAttachment)
                }
                // The event's own attachment repeats the parent attachment's rule over columns 36
                // to 46, with columns 41, 43, 44 and 45 deciding the preview.
                val attachment = if (statement.isNull(36) && statement.isNull(37) && statement.isNull(38) && statement.isNull(39) &&
                    statement.isNull(40) && statement.isNull(46) && statement.isNull(41) && statement.isNull(43) &&
                    statement.isNull(44) && statement.isNull(45)
                ) {
                    null
                } else {
                    val attachmentId = statement.getText(36)
                    val attachmentName = if (statement.isNull(37)) null else statement.getText(37)
                    val attachmentOriginalName = if (statement.isNull(38)) null else statement.getText(38)
                    val attachmentExt = statement.getText(39)
                    val attachmentUrl = if (statement.isNull(40)) null else statement.getText(40)
                    val attachmentSizeBytes = if (statement.isNull(46)) null else statement.getLong(46)
                    val preview = if (statement.isNull(41) && statement.isNull(43) && statement.isNull(44) && statement.isNull(45)) {
                        null
                    } else {
                        val previewId = statement.getText(41)
                        val previewName = if (statement.isNull(43)) null else statement.getText(43)
                        val previewExt = statement.getText(44)
                        val previewUrl = if (statement.isNull(45)) null else statement.getText(45)
                        EventEntityAttachmentPreview(previewId, previewName, previewExt, previewUrl)
                    }
                    EventEntityAttachment(
                        attachmentId, attachmentName, attachmentOriginalName, attachmentExt, attachmentUrl, preview,
                        attachmentSizeBytes,
                    )
                }
                // Rows are added in the order the query returns them; this method adds no sorting
                // of its own.
                list.add(
                    ConversationEventDataEntity(
                        localId, id, conversationUuid, userId, author, text, type, localStatus, createdAt, viewed,
                        isFromSocket, parent, attachment, localFilePath, localFileName, localFileSize, isUploading,
                        uploadError,
                    )
                )
            }
        } finally {
            // Closes only the statement prepared here; the connection stays open for the caller.
            statement.close()
        }
        // An empty result gives an empty list, never null.
        return list
    }

    /**
     * Case 13. Consumes a parsed deep link result and starts the matching screen, then closes the
     * parsing activity for every non-null result, including Exit.
     */
    private fun handleDeepLink(value: Any?): Any {
        val event = value as Event<*>
        // When the event yields null nothing happens, and the parsing activity stays open.
        val result = event.getContentIfNotHandled() as DeepLinkResult?
        if (result != null) {
            val activity = argument as DeepLinkParseActivity
            // The when lists each DeepLinkResult type explicitly; when that type is sealed, adding
            // a new subtype makes this when fail to compile until a branch is added.
            when (result) {
                // Exit starts nothing; the activity still finishes below.
                DeepLinkResult.Exit -> Unit
                is DeepLinkResult.NotAuthorized -> {
                    val hostActivity = owner as DeepLinkParseActivity
                    val landingPage = activity.landingPage
                    hostActivity.startActivity(
                        AuthPhoneFlowActivity.createIntent(hostActivity, result.link, null, landingPage),
                        null,
                    )
                }
                is DeepLinkResult.Success -> {
                    val hostActivity = owner as DeepLinkParseActivity
                    val deepLinkRouter = activity.deepLinkRouter
                    val isTaskRoot = hostActivity.isTaskRoot
                    // Only a link that came from a push is tagged with a start flow; other links
                    // pass null.
                    val startFlow = if (result.isFromPush) StartFlow.PUSH else null
                    // Tells the router whether the app was already running, read from the view
                    // model's isWarmStart flag.
                    val fromApplication = activity.viewModel.isWarmStart
                    val landingPage = activity.landingPage
                    deepLinkRouter.route(
                        hostActivity,
                        isTaskRoot,
                        result.parsedLink,
                        startFlow,
                        fromApplication,
                        landingPage,
                        result.internalParams,
                    )
                }
                is DeepLinkResult.NotFound -> {
                    // Opens the link on the default main tab, keeping a back stack and passing on
                    // whether it came from a push.
                    activity.openLinkWithBackStack(result.link, MainTabType.DEFAULT, result.isFromPush)
                }
                is DeepLinkResult.Browser -> {
                    val hostActivity = owner as DeepLinkParseActivity
                    activity.customTabsManager.openUrl(hostActivity, result.link)
                }
                is DeepLinkResult.ExceptionLinkCase -> {
                    activity.openLinkWithBackStack(result.link, result.mainTabType, result.isFromPush)
                }
                is DeepLinkResult.JustMain -> {
                    val hostActivity = owner as DeepLinkParseActivity
                    val landingPage = activity.landingPage
                    hostActivity.startActivity(
                        MainActivity.createIntent(
                            hostActivity,
                            MainTabType.DEFAULT,
                            null,
                            landingPage,
                            false,
                            null,
                            result.doctorId,
                            result.clinicId,
                            null,
                            StartFlow.NONE,
                            null,
                        )
                    )
                }
            }
            // Runs after every non-null result, so the parsing activity never stays under the
            // screen it started.
            activity.finish()
            // Zero for both animations closes the activity without a transition.
            activity.overridePendingTransition(0, 0)
        }
        return Unit
    }

    /**
     * Case 15. Maps a doctor to the favourite flag that applies to the current screen and
     * publishes it through the MediatorLiveData in owner.
     */
    private fun updateFavorite(value: Any?): Any {
        val doctor = value as Doctor
        // A telemed screen uses the telemed favourite flag and any other screen uses the regular
        // one, so the same doctor can show different states on the two screens.
        val isFavorite = if ((argument as DoctorViewModel).isTelemed) doctor.isTelemedFavorite else doctor.favourite
        (owner as MediatorLiveData<Boolean>).value = isFavorite
        return Unit
    }

    /**
     * Case 16. Forwards a clicked workplace together with the doctor fixed in argument to the
     * two-argument callback in owner.
     */
    private fun onWorkplaceClick(value: Any?): Any {
        val workplace = value as Workplace
        (owner as (Doctor, Workplace) -> Any?).invoke(argument as Doctor, workplace)
        return Unit
    }

    /**
     * Case 17. Sets the visibility of the feedback list, progress, error screen and send button
     * from one content state, then passes the state to the header adapter.
     */
    private fun renderFeedbackState(value: Any?): Any {
        val state = value as ContentState
        val fragment = owner as UserFeedbackFragment
        // Every _binding!! throws when the fragment's view is gone, so this must only run while
        // the view exists.
        val recyclerFeedback = fragment._binding!!.recyclerFeedback
        recyclerFeedback.visibility = if (state.isContentOrEmpty()) View.VISIBLE else View.GONE
        val progressBar = fragment._binding!!.progressBar
        progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        val fullScreenError = fragment._binding!!.fullScreenError
        fullScreenError.visibility = if (state.isError) View.VISIBLE else View.GONE
        val btnSendFeedback = fragment._binding!!.btnSendFeedback
        var sendButtonVisibility = View.GONE
        // The send button shows only for content or empty states when feedback data exists and it
        // offers no responses to write.
        if (state.isContentOrEmpty()) {
            // The send button depends on the current feedback data too: when the data is still
            // null, the button stays hidden even for content.
            val data = (argument as UserFeedbackViewModel).userFeedbackData.value
            if (data != null && data.responseOffer.isEmpty()) {
                sendButtonVisibility = View.VISIBLE
            }
        }
        btnSendFeedback.visibility = sendButtonVisibility
        // Forces the lazy header adapter to be created if it was not yet, and the cast throws if
        // the lazy holds another type.
        val headerAdapter = fragment.headerAdapterLazy.value as ResponseOffersSectionAdapter
        headerAdapter.contentState = state
        // Only position 0 is rebound, so the header adapter is expected to show the state in its
        // first item.
        headerAdapter.notifyItemChanged(0)
        return Unit
    }

    /**
     * Case 18. Adds one lazy list item per deviation block to the scope, with both the content
     * type and the item content built from helper closures over the block list.
     */
    private fun deviationItems(value: Any?): Any {
        val scope = value as LazyListScope
        val state = owner as DeviationLandingStateImpl
        // The block list is read once, when the scope lambda runs; a later change to state.items
        // shows up only when the lambda runs again.
        val blocks = state.items as List<DeviationBlockUiModel>
        // The item count is blocks.size; an empty list adds no items.
        scope.items(
            blocks.size,
            contentType = DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x2(DocumentSwitchFunction(6), blocks),
        ) { index ->
            DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x3(blocks, argument!!, state).invoke(this, index)
        }
        return Unit
    }

    /**
     * Case 19. Adds one article section item per section, each given the state and the click
     * listener from argument.
     */
    private fun sectionItems(value: Any?): Any {
        val scope = value as LazyListScope
        val state = owner as NewestArticlesState
        val sections = state.sectionsState.sections
        // No key is passed, so items are keyed by position and a section's item state follows its
        // index when the list changes.
        scope.items(sections) { section ->
            ArticleSectionItem(section, state, argument as SectionClickListener)
        }
        return Unit
    }

    /**
     * Case 20. Adds one group quiz item per quiz, passing its index, the state and the quiz
     * listener from argument.
     */
    private fun groupQuizItems(value: Any?): Any {
        val scope = value as LazyListScope
        val state = owner as NewestArticlesState
        val groupQuizzes = state.groupQuizzes
        // The key function comes from a NewFeedbackLambdaHandler; Compose requires keys in one
        // lazy list to be unique and fails on duplicates.
        scope.itemsIndexed(groupQuizzes, key = NewFeedbackLambdaHandler(26)) { index, quiz ->
            GroupQuizItem(index, quiz, state, argument as GroupQuizListener)
        }
        return Unit
    }

    /**
     * Case 21. Reports a banner's first appearance: the MutableState in argument makes the
     * onVisible callback run at most once while it stays true.
     */
    private fun onBannerVisible(value: Any?): Any {
        if (value as Boolean) {
            // A false value, the banner leaving view, changes nothing, so the state is never reset
            // here.
            val isShown = argument as MutableState<Boolean>
            // Setting the state before invoking means a second call with true arriving during the
            // callback sees true and does not invoke it again.
            if (!isShown.value) {
                isShown.value = true
                (owner as HomeSituationalServicesBannerAdapter.ViewHolder).onVisible.invoke()
            }
        }
        return Unit
    }

    /**
     * Case 22. Forwards a clicked patient from the diaries banner, together with the banner held
     * in argument, to the view holder's listener.
     */
    private fun onDiaryPatientClick(value: Any?): Any {
        val patient = value as StaticBannerDiaryPatient
        (owner as SubscriptionBannerAdapter.DiariesBannerViewHolder).listener.onPatientClick(argument as StaticBanner, patient)
        return Unit
    }

    /**
     * Case 23. Forwards a city checkbox change, passing the new checked flag first and the city
     * from argument second.
     */
    private fun onCityChecked(value: Any?): Any {
        val isChecked = value as Boolean
        (owner as (Boolean, CityResult) -> Any?).invoke(isChecked, argument as CityResult)
        return Unit
    }

    /**
     * Case 24. Adds one notification item per notification in the profile state, each given the
     * callback held in argument.
     */
    private fun notificationItems(value: Any?): Any {
        val scope = value as LazyListScope
        val state = owner as ProfileStateImpl
        val notifications = state.notifications
        // No key is passed, so items are keyed by position.
        scope.items(notifications) { notification ->
            NotificationItem(notification, state, argument as (Any?) -> Unit)
        }
        return Unit
    }

    /**
     * Dispatches on caseId; a caseId outside 0 to 28 falls to the last branch, so a new case must
     * get its own branch and must not rely on the fallback.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Returns the newest event of one conversation as a ConversationEventEntity, or null
            // when there is none.
            0 -> {
                // ConversationsDao_Impl.readEventEntities passes a statement it prepared and bound as
                // owner and reads it one row per call (null after the last row); it stays open.
                val given = owner as? SQLiteStatement
                // The DAO is needed only for its event type converter.
                val impl = argument as ConversationsDao_Impl
                // DESC on created_at, then id, picks the newest event; for two events with the
                // same time and ids 7 and 9, the one with id 9 is returned.
                val statement = given ?: (p1 as SQLiteConnection).prepare("\n        SELECT * FROM ConversationEvents \n        WHERE conversation_uuid LIKE ? \n        ORDER BY created_at DESC, id DESC \n        LIMIT 1\n        ")
                try {
                    // The owner string is bound to a LIKE parameter, so any % or _ in it matches
                    // as a wildcard rather than as itself.
                    if (given == null) statement.bindText(1, owner as String)
                    // Columns are found by name, not position, so their order in the table does
                    // not matter, but a missing column throws before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val conversationUuidIndex = getColumnIndexOrThrow(statement, "conversation_uuid")
                    val userIdIndex = getColumnIndexOrThrow(statement, "user_id")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val textIndex = getColumnIndexOrThrow(statement, "text")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
                    val viewedIndex = getColumnIndexOrThrow(statement, "viewed")
                    val isFromSocketIndex = getColumnIndexOrThrow(statement, "is_from_socket")
                    val isEditedIndex = getColumnIndexOrThrow(statement, "is_edited")
                    val templateCodeIndex = getColumnIndexOrThrow(statement, "template_code")
                    val authorIdIndex = getColumnIndexOrThrow(statement, "author_id")
                    val authorNameIndex = getColumnIndexOrThrow(statement, "author_name")
                    val authorAvatarIndex = getColumnIndexOrThrow(statement, "author_avatar")
                    val authorRoleIndex = getColumnIndexOrThrow(statement, "author_role")
                    val authorSpecialityIdIndex = getColumnIndexOrThrow(statement, "author_speciality_id")
                    val authorSpecialityNameIndex = getColumnIndexOrThrow(statement, "author_speciality_name")
                    val parentIdIndex = getColumnIndexOrThrow(statement, "parent_id")
                    val parentTextIndex = getColumnIndexOrThrow(statement, "parent_text")
                    val parentUserIdIndex = getColumnIndexOrThrow(statement, "parent_user_id")
                    val parentAuthorIdIndex = getColumnIndexOrThrow(statement, "parent_author_id")
                    val parentAuthorNameIndex = getColumnIndexOrThrow(statement, "parent_author_name")
                    val parentAuthorAvatarIndex = getColumnIndexOrThrow(statement, "parent_author_avatar")
                    val parentAuthorRoleIndex = getColumnIndexOrThrow(statement, "parent_author_role")
                    val parentAuthorSpecialityIdIndex = getColumnIndexOrThrow(statement, "parent_author_speciality_id")
                    val parentAuthorSpecialityNameIndex = getColumnIndexOrThrow(statement, "parent_author_speciality_name")
                    val parentAttachmentIdIndex = getColumnIndexOrThrow(statement, "parent_attachment_id")
                    val parentAttachmentNameIndex = getColumnIndexOrThrow(statement, "parent_attachment_name")
                    val parentAttachmentOriginalNameIndex = getColumnIndexOrThrow(statement, "parent_attachment_original_name")
                    val parentAttachmentExtIndex = getColumnIndexOrThrow(statement, "parent_attachment_ext")
                    val parentAttachmentUrlIndex = getColumnIndexOrThrow(statement, "parent_attachment_url")
                    val parentAttachmentSizeBytesIndex = getColumnIndexOrThrow(statement, "parent_attachment_size_bytes")
                    val parentAttachmentPreviewIdIndex = getColumnIndexOrThrow(statement, "parent_attachment_preview_id")
                    val parentAttachmentPreviewNameIndex = getColumnIndexOrThrow(statement, "parent_attachment_preview_name")
                    val parentAttachmentPreviewExtIndex = getColumnIndexOrThrow(statement, "parent_attachment_preview_ext")
                    val parentAttachmentPreviewUrlIndex = getColumnIndexOrThrow(statement, "parent_attachment_preview_url")
                    val attachmentIdIndex = getColumnIndexOrThrow(statement, "attachment_id")
                    val attachmentNameIndex = getColumnIndexOrThrow(statement, "attachment_name")
                    val attachmentOriginalNameIndex = getColumnIndexOrThrow(statement, "attachment_original_name")
                    val attachmentExtIndex = getColumnIndexOrThrow(statement, "attachment_ext")
                    val attachmentUrlIndex = getColumnIndexOrThrow(statement, "attachment_url")
                    val attachmentSizeBytesIndex = getColumnIndexOrThrow(statement, "attachment_size_bytes")
                    val attachmentPreviewIdIndex = getColumnIndexOrThrow(statement, "attachment_preview_id")
                    val attachmentPreviewNameIndex = getColumnIndexOrThrow(statement, "attachment_preview_name")
                    val attachmentPreviewExtIndex = getColumnIndexOrThrow(statement, "attachment_preview_ext")
                    val attachmentPreviewUrlIndex = getColumnIndexOrThrow(statement, "attachment_preview_url")
                    // Reads at most one row per call, for both the statement prepared here and a
                    // given one.
                    if (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val eventConversationUuid = statement.getText(conversationUuidIndex)
                        val userId = if (statement.isNull(userIdIndex)) null else statement.getLong(userIdIndex).toInt()
                        val typeValue = if (statement.isNull(typeIndex)) null else statement.getText(typeIndex)
                        // A null or unknown type throws IllegalStateException, and the finally
                        // block still runs.
                        val type = impl.__conversationEventTypeConverter.fromValue(typeValue)
                        if (type == null) {
                            throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationEventTypeEntity', but it was NULL.")
                        }
                        val text = if (statement.isNull(textIndex)) null else statement.getText(textIndex)
                        val createdAt = ZonedDateTimeConverter.toZonedDateTime(
                            if (statement.isNull(createdAtIndex)) null else statement.getText(createdAtIndex)
                        )
                        // Stored integers become booleans: 0 is false and any other value is true.
                        val viewed = statement.getLong(viewedIndex).toInt() != 0
                        val isFromSocket = statement.getLong(isFromSocketIndex).toInt() != 0
                        val isEdited = statement.getLong(isEditedIndex).toInt() != 0
                        val templateCode = if (statement.isNull(templateCodeIndex)) null else statement.getText(templateCodeIndex)
                        // The author is null only when all six author columns are null; a row with
                        // any of them set but no role throws below.
                        val author = if (statement.isNull(authorIdIndex) && statement.isNull(authorNameIndex) &&
                            statement.isNull(authorAvatarIndex) && statement.isNull(authorRoleIndex) &&
                            statement.isNull(authorSpecialityIdIndex) && statement.isNull(authorSpecialityNameIndex)
                        ) {
                            null
                        } else {
                            val authorId = if (statement.isNull(authorIdIndex)) null else statement.getLong(authorIdIndex).toInt()
                            val authorName = if (statement.isNull(authorNameIndex)) null else statement.getText(authorNameIndex)
                            val authorAvatar = if (statement.isNull(authorAvatarIndex)) null else statement.getText(authorAvatarIndex)
                            val authorRole = ConversationRoleEntityConverter.fromValue(
                                if (statement.isNull(authorRoleIndex)) null else statement.getText(authorRoleIndex)
                            )
                            if (authorRole == null) {
                                throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationRoleEntity', but it was NULL.")
                            }
                            val authorSpecialityId = if (statement.isNull(authorSpecialityIdIndex)) null
                            else statement.getLong(authorSpecialityIdIndex).toInt()
                            val authorSpecialityName = if (statement.isNull(authorSpecialityNameIndex)) null
                            else statement.getText(authorSpecialityNameIndex)
                            EventEntityAuthor(authorId, authorName, authorAvatar, authorRole, authorSpecialityId, authorSpecialityName)
                        }
                        // The parent is null only when all nineteen parent columns are null, and
                        // the same rule then applies again to the parent's author, attachment and
                        // preview.
                        val parent = if (statement.isNull(parentIdIndex) && statement.isNull(parentTextIndex) &&
                            statement.isNull(parentUserIdIndex) && statement.isNull(parentAuthorIdIndex) &&
                            statement.isNull(parentAuthorNameIndex) && statement.isNull(parentAuthorAvatarIndex) &&
                            statement.isNull(parentAuthorRoleIndex) && statement.isNull(parentAuthorSpecialityIdIndex) &&
                            statement.isNull(parentAuthorSpecialityNameIndex) && statement.isNull(parentAttachmentIdIndex) &&
                            statement.isNull(parentAttachmentNameIndex) && statement.isNull(parentAttachmentOriginalNameIndex) &&
                            statement.isNull(parentAttachmentExtIndex) && statement.isNull(parentAttachmentUrlIndex) &&
                            statement.isNull(parentAttachmentSizeBytesIndex) && statement.isNull(parentAttachmentPreviewIdIndex) &&
                            statement.isNull(parentAttachmentPreviewNameIndex) && statement.isNull(parentAttachmentPreviewExtIndex) &&
                            statement.isNull(parentAttachmentPreviewUrlIndex)
                        ) {
                            null
                        } else {
                            // The parent id is read without a null check, so a parent with other
                            // values set is assumed to have an id.
                            val parentId = statement.getLong(parentIdIndex).toInt()
                            val parentText = if (statement.isNull(parentTextIndex)) null else statement.getText(parentTextIndex)
                            val parentUserId = if (statement.isNull(parentUserIdIndex)) null
                            else statement.getLong(parentUserIdIndex).toInt()
                            val parentAuthor = if (statement.isNull(parentAuthorIdIndex) && statement.isNull(parentAuthorNameIndex) &&
                                statement.isNull(parentAuthorAvatarIndex) && statement.isNull(parentAuthorRoleIndex) &&
                                statement.isNull(parentAuthorSpecialityIdIndex) && statement.isNull(parentAuthorSpecialityNameIndex)
                            ) {
                                null
                            } else {
                                val authorId = if (statement.isNull(parentAuthorIdIndex)) null
                                else statement.getLong(parentAuthorIdIndex).toInt()
                                val authorName = if (statement.isNull(parentAuthorNameIndex)) null
                                else statement.getText(parentAuthorNameIndex)
                                val authorAvatar = if (statement.isNull(parentAuthorAvatarIndex)) null
                                else statement.getText(parentAuthorAvatarIndex)
                                val authorRole = ConversationRoleEntityConverter.fromValue(
                                    if (statement.isNull(parentAuthorRoleIndex)) null else statement.getText(parentAuthorRoleIndex)
                                )
                                if (authorRole == null) {
                                    throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationRoleEntity', but it was NULL.")
                                }
                                val authorSpecialityId = if (statement.isNull(parentAuthorSpecialityIdIndex)) null
                                else statement.getLong(parentAuthorSpecialityIdIndex).toInt()
                                val authorSpecialityName = if (statement.isNull(parentAuthorSpecialityNameIndex)) null
                                else statement.getText(parentAuthorSpecialityNameIndex)
                                EventEntityAuthor(authorId, authorName, authorAvatar, authorRole, authorSpecialityId, authorSpecialityName)
                            }
                            // Preview columns count toward this check, so a parent with only
                            // preview data still gets an attachment whose id and extension are
                            // read unchecked.
                            val parentAttachment = if (statement.isNull(parentAttachmentIdIndex) &&
                                statement.isNull(parentAttachmentNameIndex) && statement.isNull(parentAttachmentOriginalNameIndex) &&
                                statement.isNull(parentAttachmentExtIndex) && statement.isNull(parentAttachmentUrlIndex) &&
                                statement.isNull(parentAttachmentSizeBytesIndex) && statement.isNull(parentAttachmentPreviewIdIndex) &&
                                statement.isNull(parentAttachmentPreviewNameIndex) && statement.isNull(parentAttachmentPreviewExtIndex) &&
                                statement.isNull(parentAttachmentPreviewUrlIndex)
                            ) {
                                null
                            } else {
                                val attachmentId = statement.getText(parentAttachmentIdIndex)
                                val attachmentName = if (statement.isNull(parentAttachmentNameIndex)) null
                                else statement.getText(parentAttachmentNameIndex)
                                val attachmentOriginalName = if (statement.isNull(parentAttachmentOriginalNameIndex)) null
                                else statement.getText(parentAttachmentOriginalNameIndex)
                                val attachmentExt = statement.getText(parentAttachmentExtIndex)
                                val attachmentUrl = if (statement.isNull(parentAttachmentUrlIndex)) null
                                else statement.getText(parentAttachmentUrlIndex)
                                val attachmentSizeBytes = if (statement.isNull(parentAttachmentSizeBytesIndex)) null
                                else statement.getLong(parentAttachmentSizeBytesIndex)
                                val preview = if (statement.isNull(parentAttachmentPreviewIdIndex) &&
                                    statement.isNull(parentAttachmentPreviewNameIndex) &&
                                    statement.isNull(parentAttachmentPreviewExtIndex) &&
                                    statement.isNull(parentAttachmentPreviewUrlIndex)
                                ) {
                                    null
                                } else {
                                    val previewId = statement.getText(parentAttachmentPreviewIdIndex)
                                    val previewName = if (statement.isNull(parentAttachmentPreviewNameIndex)) null
                                    else statement.getText(parentAttachmentPreviewNameIndex)
                                    val previewExt = statement.getText(parentAttachmentPreviewExtIndex)
                                    val previewUrl = if (statement.isNull(parentAttachmentPreviewUrlIndex)) null
                                    else statement.getText(parentAttachmentPreviewUrlIndex)
                                    EventEntityAttachmentPreview(previewId, previewName, previewExt, previewUrl)
                                }
                                EventEntityAttachment(
                                    attachmentId, attachmentName, attachmentOriginalName, attachmentExt, attachmentUrl, preview,
                                    attachmentSizeBytes,
                                )
                            }
                            EventEntityParent(parentId, parentAuthor, parentText, parentUserId, parentAttachment)
                        }
                        // The event's own attachment uses the same null rules as the parent's,
                        // over its ten attachment columns.
                        val attachment = if (statement.isNull(attachmentIdIndex) && statement.isNull(attachmentNameIndex) &&
                            statement.isNull(attachmentOriginalNameIndex) && statement.isNull(attachmentExtIndex) &&
                            statement.isNull(attachmentUrlIndex) && statement.isNull(attachmentSizeBytesIndex) &&
                            statement.isNull(attachmentPreviewIdIndex) && statement.isNull(attachmentPreviewNameIndex) &&
                            statement.isNull(attachmentPreviewExtIndex) && statement.isNull(attachmentPreviewUrlIndex)
                        ) {
                            null
                        } else {
                            val attachmentId = statement.getText(attachmentIdIndex)
                            val attachmentName = if (statement.isNull(attachmentNameIndex)) null else statement.getText(attachmentNameIndex)
                            val attachmentOriginalName = if (statement.isNull(attachmentOriginalNameIndex)) null
                            else statement.getText(attachmentOriginalNameIndex)
                            val attachmentExt = statement.getText(attachmentExtIndex)
                            val attachmentUrl = if (statement.isNull(attachmentUrlIndex)) null else statement.getText(attachmentUrlIndex)
                            val attachmentSizeBytes = if (statement.isNull(attachmentSizeBytesIndex)) null
                            else statement.getLong(attachmentSizeBytesIndex)
                            val preview = if (statement.isNull(attachmentPreviewIdIndex) && statement.isNull(attachmentPreviewNameIndex) &&
                                statement.isNull(attachmentPreviewExtIndex) && statement.isNull(attachmentPreviewUrlIndex)
                            ) {
                                null
                            } else {
                                val previewId = statement.getText(attachmentPreviewIdIndex)
                                val previewName = if (statement.isNull(attachmentPreviewNameIndex)) null
                                else statement.getText(attachmentPreviewNameIndex)
                                val previewExt = statement.getText(attachmentPreviewExtIndex)
                                val previewUrl = if (statement.isNull(attachmentPreviewUrlIndex)) null
                                else statement.getText(attachmentPreviewUrlIndex)
                                EventEntityAttachmentPreview(previewId, previewName, previewExt, previewUrl)
                            }
                            EventEntityAttachment(
                                attachmentId, attachmentName, attachmentOriginalName, attachmentExt, attachmentUrl, preview,
                                attachmentSizeBytes,
                            )
                        }
                        // Fields are passed in the entity's constructor order, which differs from
                        // the order they are read in, so reordering the constructor needs this
                        // call changed too.
                        ConversationEventEntity(
                            id, eventConversationUuid, userId, author, type, text, createdAt, viewed, parent, attachment,
                            isFromSocket, isEdited, templateCode,
                        )
                    } else {
                        // No matching row gives null.
                        null
                    }
                } finally {
                    // A given statement belongs to the caller and is left open for its next step;
                    // only a statement prepared here is closed.
                    if (given == null) statement.close()
                }
            }

            // Case 1. Updates a stored local event through the DAO's update adapter using the
            // payload in owner.
            1 -> {
                val connection = p1 as SQLiteConnection
                (argument as ConversationsDao_Impl).__updateAdapterOfConversationLocalEventEntity.handle(connection, owner as UpdateLocalEventPayload)
                Unit
            }

            // Case 2. Inserts the event in owner through the DAO's insert adapter; unlike cases 5
            // to 8, the DAO is in argument and the entity in owner.
            2 -> {
                val connection = p1 as SQLiteConnection
                (argument as ConversationsDao_Impl).insertAdapter.insert(connection, owner as ConversationEventEntity)
                Unit
            }

            // Case 3 reads every row of a raw query; see readEventDataList.
            3 -> readEventDataList(p1)

            // Case 4. Finds the first tutorial row whose was_shown_at_chat equals the owner string
            // and returns it as a TutorialViewEntity, or null when no row matches.
            4 -> {
                val wasShownAtChat = owner as String
                val connection = p1 as SQLiteConnection
                // LIMIT 1 without ORDER BY leaves the choice among several matching rows to
                // SQLite.
                val statement = connection.prepare("SELECT * FROM TelemedTutorials WHERE was_shown_at_chat = ? LIMIT 1")
                try {
                    // Bound with =, not LIKE, so the match is exact.
                    statement.bindText(1, wasShownAtChat)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val wasShownAtChatIndex = getColumnIndexOrThrow(statement, "was_shown_at_chat")
                    val wasClosedIndex = getColumnIndexOrThrow(statement, "was_closed")
                    // Reads at most one row, and the statement is closed in the finally block
                    // whether or not a row was found.
                    if (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val typeValue = if (statement.isNull(typeIndex)) null else statement.getText(typeIndex)
                        // The type text is matched against each enum entry's value; for example, a
                        // stored value that no entry has maps to null.
                        val tutorialType = if (typeValue != null) {
                            TelemedTutorialTypeEntity.entries.firstOrNull { it.value == typeValue }
                        } else {
                            null
                        }
                        // A missing or unknown type fails the read with IllegalStateException
                        // instead of returning a row with no type.
                        if (tutorialType == null) {
                            throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.tutorial.TelemedTutorialTypeEntity', but it was NULL.")
                        }
                        // Read without a null check, so the column is assumed non-null.
                        val shownAtChat = statement.getText(wasShownAtChatIndex)
                        val wasClosed = statement.getLong(wasClosedIndex).toInt() != 0
                        TutorialViewEntity(id, tutorialType, shownAtChat, wasClosed)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // Case 5. Upserts the tutorial view in argument through the adapter of the tutorial
            // DAO in owner, inserting it or updating the row that already exists.
            5 -> {
                val connection = p1 as SQLiteConnection
                (owner as TelemedTutorialViewsDao_Impl).__upsertAdapterOfTutorialViewEntity.upsert(connection, argument as TutorialViewEntity)
                Unit
            }

            // Case 6. Upserts the Plus tutorial view in argument through the adapter of the Plus
            // tutorial DAO in owner.
            6 -> {
                val connection = p1 as SQLiteConnection
                (owner as PlusTutorialViewsDao_Impl).upsertAdapter.upsert(connection, argument as PlusTutorialViewEntity)
                Unit
            }

            // Case 7. Inserts the widget appointment in argument through the widget DAO's
            // appointment adapter.
            7 -> {
                val connection = p1 as SQLiteConnection
                (owner as AppointmentWidgetDao_Impl).appointmentInsertAdapter.insert(connection, argument as WidgetAppointmentEntity)
                Unit
            }

            // Case 8. Inserts the widget settings in argument through the widget DAO's settings
            // adapter.
            8 -> {
                val connection = p1 as SQLiteConnection
                (owner as AppointmentWidgetDao_Impl).settingsInsertAdapter.insert(
                    connection,
                    argument as WidgetAppointmentSettingsEntity,
                )
                Unit
            }

            // Case 9. Shows the result of a favourite change on the clinic's doctors screen and
            // logs analytics when the change succeeded.
            9 -> {
                // When the event yields null, nothing is shown or logged.
                val result = (p1 as Event<*>).getContentIfNotHandled() as FavoriteResult?
                if (result != null) {
                    val fragment = owner as ClinicDoctorsFragment
                    val activity = fragment.requireActivity()
                    val view = activity.getContentView()
                    // The result message is shown for failures as well; the safe cast passes null
                    // when the content view is not a ViewGroup.
                    fragment.showFavoriteResult(view as? ViewGroup, result)
                    // Analytics are logged only when the result reports no failure, so a failed
                    // change shows its message but leaves no event.
                    if (result.hasNoFailure) {
                        val model = argument as ClinicDoctorsViewModel
                        // The direction of the change comes from result.makeFavorite, not from the
                        // doctor's stored flag; the event carries the doctor's id.
                        val analytics = if (result.makeFavorite) {
                            DoctorCardAnalytics.addToFavorite(result.itemId)
                        } else {
                            DoctorCardAnalytics.deleteFromFavorite(result.itemId)
                        }
                        model.analyticsLogger.logEvent(analytics)
                    }
                }
                Unit
            }

            // Case 10. Reports a clinic click on a doctor item to the listener, together with the
            // doctor fixed in argument; the secondary constructor always builds this case.
            10 -> {
                val clinic = p1 as Clinic
                val doctor = argument as Doctor
                (owner as DoctorItemView.Listener).onPlaceClick(doctor, clinic)
                Unit
            }

            // Case 11. Refreshes one response in the clinic responses list when the flag passed in
            // is false.
            11 -> {
                // A true value does nothing.
                if (!(p1 as Boolean)) {
                    (owner as ClinicResponsesFragment).responsesAdapter
                        .notifyResponseChanged(argument as Response)
                }
                Unit
            }

            // Case 12. Opens a URL from the clinic info view in a custom tab, using the context of
            // the ComposeView in argument.
            12 -> {
                val url = p1 as String
                val manager = (owner as ClinicInfoView).customTabsManager
                val context = (argument as ComposeView).context
                manager.openUrl(context, url)
                Unit
            }

            // Case 13 routes a parsed deep link; see handleDeepLink.
            13 -> handleDeepLink(p1)

            // Case 14. After a document upload, shows a confirmation and then opens the documents
            // screen above the profile tab of the main screen.
            14 -> {
                // When the event yields null, nothing is shown and no screen is started.
                val signal = (p1 as Event<*>).getContentIfNotHandled() as DocumentInnerActionSignal.UploadFileSignal?
                if (signal != null) {
                    val fragment = owner as ReceiveDocumentFragment
                    val activity = fragment.activity
                    // The toast is skipped when the fragment has no activity, but requireContext
                    // below still throws if the fragment is detached.
                    if (activity != null) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        activity.showToast(
                            (argument as ReceiveDocumentViewModel).getFormattedString(R.string.document_uploaded, signal.fileName),
                            0,
                        )
                    }
                    val context = fragment.requireContext()
                    val input = DocumentsInput.OTHER
                    // Starts both activities as one stack, so pressing back from the documents
                    // screen leads to the main screen on its profile tab.
                    TaskStackBuilder.create(context)
                        .addNextIntent(MainActivity.createIntent(context, MainTabType.PROFILE))
                        .addNextIntent(DocumentsActivity.createIntent(context, input))
                        .startActivities()
                    // Closes the current activity so the upload screen is not left on the back
                    // stack.
                    fragment.activity?.finish()
                }
                Unit
            }

            // Cases 15 to 28 each delegate to the private method for that case.
            15 -> updateFavorite(p1)
            16 -> onWorkplaceClick(p1)
            17 -> renderFeedbackState(p1)
            18 -> deviationItems(p1)
            19 -> sectionItems(p1)
            20 -> groupQuizItems(p1)
            21 -> onBannerVisible(p1)
            22 -> onDiaryPatientClick(p1)
            23 -> onCityChecked(p1)
            24 -> notificationItems(p1)
            25 -> showMessage(p1)
            26 -> toggleVariant(p1)
            27 -> renderCheckListState(p1)
            28 -> onDescriptionLayout(p1)

            else -> {
                // The fallback, reached by any caseId not listed above: opens a URL from the
                // promotion details fragment in a custom tab, using the context of the ComposeView
                // in argument.
                val url = p1 as String
                val manager = (owner as PromotionDetailsFragment).customTabsManager
                val context = (argument as ComposeView).context
                manager.openUrl(context, url)
                Unit
            }
        }
    }
}
