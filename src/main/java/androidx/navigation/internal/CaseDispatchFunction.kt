/*
 * Wraps seven unrelated callbacks in one Function1 and picks the body to run by caseIndex, which
 * is fixed when the object is built. The four Any? slots hold the captured values, and each branch
 * casts them back to the types it needs. The branches add a back-stack entry, run single-row
 * queries for the newest SENDING chat row, record tutorial layout geometry, show a Spotlight
 * tutorial overlay, handle a notification-permission result, and register make-appointment
 * fragment result listeners. A slot whose runtime type does not match its branch raises
 * ClassCastException when invoke runs, not when the object is constructed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.internal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import cloud.mindbox.mobile_sdk.Mindbox
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import java.util.concurrent.atomic.AtomicReference
import ru.evlarex.data.db.feedback.chat.FeedbackLocalMessageEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao_Impl
import ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity
import ru.evlarex.data.db.telemed.chat.ConversationRoleEntity
import ru.evlarex.data.db.telemed.chat.ConversationRoleEntityConverter
import ru.evlarex.data.db.telemed.chat.ConversationsDao_Impl
import ru.evlarex.data.db.telemed.chat.EventEntityAttachment
import ru.evlarex.data.db.telemed.chat.EventEntityAttachmentPreview
import ru.evlarex.data.db.telemed.chat.EventEntityAuthor
import ru.evlarex.data.db.telemed.chat.EventEntityParent
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.TutorialAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialState
import ru.evlarex.dorretro.presentation.tutorial.TutorialClickListener
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotView
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewSetArrowAnchorInlinedDoOnPreDrawClosure
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.notification.NotificationResultStatus
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionState
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure26x25x1
import ru.dorretro.feature.inapp.custom.InAppResultListener
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure25x24x1

/**
 * The positional slots first to fourth change meaning per case, so any caller must know which
 * branch caseIndex selects. Each branch returns its own kind of result through the Any? return
 * type: Unit, a nullable entity, or a closure object.
 */
class CaseDispatchFunction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the tutorial-overlay variant. The argument order helper, activity, view,
     * onActionClick lands in first, second, third, fourth, which is the order the CASE_4 branch
     * casts them back in.
     */
    constructor(
        helper: TutorialScreenshotHelper,
        activity: FragmentActivity,
        view: View,
        onActionClick: Function0<Unit>,
    ) : this(helper, activity, view, onActionClick, CASE_4)

    // Runs one of several lambda bodies, selected by caseIndex.
    override fun invoke(value: kotlin.Any?): kotlin.Any? {
        // Only 0 to 6 have their own branches. Any other index, such as 7 or a negative number,
        // falls into the else branch and is treated as the full-screen in-app listener
        // registration.
        return when (caseIndex) {
            // Slot use here: first is a flag holder, second the NavControllerImpl, third the
            // destination, fourth the optional arguments Bundle, and value is the entry to add.
            CASE_0 -> {
                // The unchecked generic cast is not verified at runtime. A holder of a different
                // element type would pass this line and only fail at a later read.
                val navigated = first as AtomicReference<Boolean?>
                val entry: NavBackStackEntry = value as NavBackStackEntry
                run {
                    // The flag is set before addEntryToBackStack runs, so it is already true even
                    // if that call throws.
                    navigated.set(true)
                }
                (second as NavControllerImpl).addEntryToBackStack(third as NavDestination, fourth as Bundle?, entry)
                // Function1 must return a value, so this branch returns Unit explicitly.
                Unit
            }
            // Slot use here: first is the conversation uuid, second the text pattern, third the
            // file-uri pattern, and fourth the DAO that supplies the status converter.
            CASE_1 -> {
                val conversationUuid = first as String
                val dao = fourth as FeedbackMessagesDao_Impl
                // The query finds the newest SENDING row of one conversation whose text or local
                // file uri matches a LIKE pattern. Rows are ordered by created_at and then
                // local_id, both descending, so ties on time go to the higher local id, and LIMIT
                // 1 keeps a single row. use closes the statement even when mapping throws, and the
                // return leaves invoke directly with the entity or null.
                return (value as SQLiteConnection).prepare("\n        SELECT * FROM FeedbackLocalMessages\n        WHERE\n            conversation_uuid LIKE ?\n            AND (text LIKE ? OR local_file_uri LIKE ?)\n            AND status LIKE 'SENDING'\n        ORDER BY created_at DESC, local_id DESC\n        LIMIT 1\n        ").use { stmt: androidx.sqlite.SQLiteStatement ->
                    val _argIndex: Int = 1
                    // SQLite bind indexes start at 1, matching the first ? in the query.
                    stmt.bindText(_argIndex, conversationUuid)
                    val textPattern = second as String?
                    val _argIndex_1: Int = 2
                    // A null pattern is bound as SQL NULL, so text LIKE NULL is never true and
                    // that half of the OR matches nothing. If both patterns are null, no row can
                    // match and the result is null.
                    if (textPattern == null) {
                        stmt.bindNull(_argIndex_1)
                    } else {
                        stmt.bindText(_argIndex_1, textPattern)
                    }
                    // The third placeholder is handled the same way: a null pattern turns off the
                    // local_file_uri half of the OR.
                    val fileUriPattern = third as String?
                    val _argIndex_2: Int = 3
                    if (fileUriPattern == null) {
                        stmt.bindNull(_argIndex_2)
                    } else {
                        stmt.bindText(_argIndex_2, fileUriPattern)
                    }
                    // Because the query uses SELECT *, each column position is resolved by name. A
                    // column missing from the table throws here, before any row is stepped.
                    val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(stmt, "local_id")
                    val _columnIndexOfConversationUuid: Int = getColumnIndexOrThrow(stmt, "conversation_uuid")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(stmt, "text")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(stmt, "created_at")
                    val _columnIndexOfLocalFileUri: Int = getColumnIndexOrThrow(stmt, "local_file_uri")
                    val _columnIndexOfLocalFileSize: Int = getColumnIndexOrThrow(stmt, "local_file_size")
                    val _columnIndexOfIsMedia: Int = getColumnIndexOrThrow(stmt, "is_media")
                    val _result: FeedbackLocalMessageEntity?
                    if (stmt.step()) {
                        // local_id is read as a Long and narrowed with toInt, so values outside
                        // the Int range wrap.
                        val _tmpLocalId: Int = stmt.getLong(_columnIndexOfLocalId).toInt()
                        val _tmpConversationUuid: String
                        _tmpConversationUuid = stmt.getText(_columnIndexOfConversationUuid)
                        val _tmpText: String?
                        if (stmt.isNull(_columnIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = stmt.getText(_columnIndexOfText)
                        }
                        val _tmp: String?
                        if (stmt.isNull(_columnIndexOfStatus)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_columnIndexOfStatus)
                        }
                        val _tmpStatus: LocalStatusEntity?
                        val _converterValue: String? = _tmp
                        // The status text is mapped through the converter held by the DAO in the
                        // fourth slot. A NULL column passes null into fromValue.
                        _tmpStatus = dao.__localStatusEntityConverter.fromValue(_converterValue)
                        // The entity needs a non-null status, so a value the converter cannot map
                        // stops the read with IllegalStateException instead of building a partial
                        // row.
                        if (_tmpStatus == null) {
                            error("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.LocalStatusEntity', but it was NULL.")
                        }
                        val _tmpCreatedAt: java.time.ZonedDateTime?
                        val _tmp_1: String?
                        if (stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = stmt.getText(_columnIndexOfCreatedAt)
                        }
                        // created_at is stored as text and turned into a ZonedDateTime by the
                        // shared converter. A NULL column is passed in as null.
                        _tmpCreatedAt = ZonedDateTimeConverter.toZonedDateTime(_tmp_1)
                        val _tmpLocalFileUri: String?
                        if (stmt.isNull(_columnIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null
                        } else {
                            _tmpLocalFileUri = stmt.getText(_columnIndexOfLocalFileUri)
                        }
                        val _tmpLocalFileSize: Long?
                        if (stmt.isNull(_columnIndexOfLocalFileSize)) {
                            _tmpLocalFileSize = null
                        } else {
                            _tmpLocalFileSize = stmt.getLong(_columnIndexOfLocalFileSize)
                        }
                        val _tmpIsMedia: Boolean?
                        val _tmp_2: Int?
                        if (stmt.isNull(_columnIndexOfIsMedia)) {
                            _tmp_2 = null
                        } else {
                            // is_media is stored as an integer and read through Long to Int.
                            _tmp_2 = stmt.getLong(_columnIndexOfIsMedia).toInt()
                        }
                        // Any nonzero value becomes true, for example 1 or 2 gives true, while 0
                        // gives false and NULL stays null.
                        _tmpIsMedia = _tmp_2?.let { it != 0 }
                        // Arguments follow the entity constructor order, with status fourth and
                        // created_at fifth.
                        _result = FeedbackLocalMessageEntity(_tmpLocalId, _tmpConversationUuid, _tmpText, _tmpStatus, _tmpCreatedAt, _tmpLocalFileUri, _tmpLocalFileSize, _tmpIsMedia)
                    } else {
                        // When step finds no row, the branch returns null rather than throwing.
                        _result = null
                    }
                    _result
                }
            }
            // Same slot layout as CASE_1, but this branch reads the conversation event table. Its
            // rows also carry a meddoc file uuid and a flattened parent message.
            CASE_2 -> {
                val conversationUuid = first as String
                val dao = fourth as ConversationsDao_Impl
                // The filter, ordering and LIMIT 1 are the same as in the feedback query, so the
                // two stay in step. If one changes, the other is likely expected to change too.
                return (value as SQLiteConnection).prepare("\n        SELECT * FROM ConversationLocalEvents\n        WHERE\n            conversation_uuid LIKE ?\n            AND (text LIKE ? OR local_file_uri LIKE ?)\n            AND status LIKE 'SENDING'\n        ORDER BY created_at DESC, local_id DESC\n        LIMIT 1\n        ").use { stmt: androidx.sqlite.SQLiteStatement ->
                    val _argIndex: Int = 1
                    stmt.bindText(_argIndex, conversationUuid)
                    val textPattern = second as String?
                    val _argIndex_1: Int = 2
                    // As before, a null pattern is bound as NULL, which disables its half of the
                    // OR.
                    if (textPattern == null) {
                        stmt.bindNull(_argIndex_1)
                    } else {
                        stmt.bindText(_argIndex_1, textPattern)
                    }
                    val fileUriPattern = third as String?
                    val _argIndex_2: Int = 3
                    if (fileUriPattern == null) {
                        stmt.bindNull(_argIndex_2)
                    } else {
                        stmt.bindText(_argIndex_2, fileUriPattern)
                    }
                    val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(stmt, "local_id")
                    val _columnIndexOfConversationUuid: Int = getColumnIndexOrThrow(stmt, "conversation_uuid")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(stmt, "text")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(stmt, "created_at")
                    val _columnIndexOfLocalFileUri: Int = getColumnIndexOrThrow(stmt, "local_file_uri")
                    // meddoc_file_uuid exists only in this table. The parent_* columns below hold
                    // a nested parent message flattened into one row.
                    val _columnIndexOfMeddocFileUuid: Int = getColumnIndexOrThrow(stmt, "meddoc_file_uuid")
                    val _columnIndexOfLocalFileSize: Int = getColumnIndexOrThrow(stmt, "local_file_size")
                    val _columnIndexOfParentId: Int = getColumnIndexOrThrow(stmt, "parent_id")
                    val _columnIndexOfParentText: Int = getColumnIndexOrThrow(stmt, "parent_text")
                    val _columnIndexOfParentUserId: Int = getColumnIndexOrThrow(stmt, "parent_user_id")
                    val _columnIndexOfParentAuthorId: Int = getColumnIndexOrThrow(stmt, "parent_author_id")
                    val _columnIndexOfParentAuthorName: Int = getColumnIndexOrThrow(stmt, "parent_author_name")
                    val _columnIndexOfParentAuthorAvatar: Int = getColumnIndexOrThrow(stmt, "parent_author_avatar")
                    val _columnIndexOfParentAuthorRole: Int = getColumnIndexOrThrow(stmt, "parent_author_role")
                    val _columnIndexOfParentAuthorSpecialityId: Int = getColumnIndexOrThrow(stmt, "parent_author_speciality_id")
                    val _columnIndexOfParentAuthorSpecialityName: Int = getColumnIndexOrThrow(stmt, "parent_author_speciality_name")
                    val _columnIndexOfParentAttachmentId: Int = getColumnIndexOrThrow(stmt, "parent_attachment_id")
                    val _columnIndexOfParentAttachmentName: Int = getColumnIndexOrThrow(stmt, "parent_attachment_name")
                    val _columnIndexOfParentAttachmentOriginalName: Int = getColumnIndexOrThrow(stmt, "parent_attachment_original_name")
                    val _columnIndexOfParentAttachmentExt: Int = getColumnIndexOrThrow(stmt, "parent_attachment_ext")
                    val _columnIndexOfParentAttachmentUrl: Int = getColumnIndexOrThrow(stmt, "parent_attachment_url")
                    val _columnIndexOfParentAttachmentSizeBytes: Int = getColumnIndexOrThrow(stmt, "parent_attachment_size_bytes")
                    val _columnIndexOfParentAttachmentPreviewId: Int = getColumnIndexOrThrow(stmt, "parent_attachment_preview_id")
                    val _columnIndexOfParentAttachmentPreviewName: Int = getColumnIndexOrThrow(stmt, "parent_attachment_preview_name")
                    val _columnIndexOfParentAttachmentPreviewExt: Int = getColumnIndexOrThrow(stmt, "parent_attachment_preview_ext")
                    val _columnIndexOfParentAttachmentPreviewUrl: Int = getColumnIndexOrThrow(stmt, "parent_attachment_preview_url")
                    val _result: ConversationLocalEventEntity?
                    if (stmt.step()) {
                        // The local id is narrowed from Long to Int exactly as in the feedback
                        // branch.
                        val _tmpLocalId: Int = stmt.getLong(_columnIndexOfLocalId).toInt()
                        val _tmpConversationUuid: String
                        _tmpConversationUuid = stmt.getText(_columnIndexOfConversationUuid)
                        val _tmpText: String?
                        if (stmt.isNull(_columnIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = stmt.getText(_columnIndexOfText)
                        }
                        val _tmp: String?
                        if (stmt.isNull(_columnIndexOfStatus)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_columnIndexOfStatus)
                        }
                        val _tmpStatus: LocalStatusEntity?
                        val _converterValue: String? = _tmp
                        // The status is again converted through the DAO in the fourth slot and
                        // must not come back null.
                        _tmpStatus = dao.__localStatusEntityConverter.fromValue(_converterValue)
                        if (_tmpStatus == null) {
                            error("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.LocalStatusEntity', but it was NULL.")
                        }
                        val _tmpCreatedAt: java.time.ZonedDateTime?
                        val _tmp_1: String?
                        if (stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = stmt.getText(_columnIndexOfCreatedAt)
                        }
                        // Same text-to-ZonedDateTime conversion as the feedback branch.
                        _tmpCreatedAt = ZonedDateTimeConverter.toZonedDateTime(_tmp_1)
                        val _tmpLocalFileUri: String?
                        if (stmt.isNull(_columnIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null
                        } else {
                            _tmpLocalFileUri = stmt.getText(_columnIndexOfLocalFileUri)
                        }
                        // meddoc_file_uuid is optional, so NULL maps to null.
                        val _tmpMeddocFileUuid: String?
                        if (stmt.isNull(_columnIndexOfMeddocFileUuid)) {
                            _tmpMeddocFileUuid = null
                        } else {
                            _tmpMeddocFileUuid = stmt.getText(_columnIndexOfMeddocFileUuid)
                        }
                        val _tmpLocalFileSize: Long?
                        if (stmt.isNull(_columnIndexOfLocalFileSize)) {
                            _tmpLocalFileSize = null
                        } else {
                            _tmpLocalFileSize = stmt.getLong(_columnIndexOfLocalFileSize)
                        }
                        // The parent is null only when all 19 parent columns are NULL. A single
                        // non-null column, such as only parent_text, is enough to build a parent
                        // object.
                        val _tmpParent: EventEntityParent?
                        if (
                        stmt.isNull(_columnIndexOfParentId) &&
                        stmt.isNull(_columnIndexOfParentText) &&
                        stmt.isNull(_columnIndexOfParentUserId) &&
                        stmt.isNull(_columnIndexOfParentAuthorId) &&
                        stmt.isNull(_columnIndexOfParentAuthorName) &&
                        stmt.isNull(_columnIndexOfParentAuthorAvatar) &&
                        stmt.isNull(_columnIndexOfParentAuthorRole) &&
                        stmt.isNull(_columnIndexOfParentAuthorSpecialityId) &&
                        stmt.isNull(_columnIndexOfParentAuthorSpecialityName) &&
                        stmt.isNull(_columnIndexOfParentAttachmentId) &&
                        stmt.isNull(_columnIndexOfParentAttachmentName) &&
                        stmt.isNull(_columnIndexOfParentAttachmentOriginalName) &&
                        stmt.isNull(_columnIndexOfParentAttachmentExt) &&
                        stmt.isNull(_columnIndexOfParentAttachmentUrl) &&
                        stmt.isNull(_columnIndexOfParentAttachmentSizeBytes) &&
                        stmt.isNull(_columnIndexOfParentAttachmentPreviewId) &&
                        stmt.isNull(_columnIndexOfParentAttachmentPreviewName) &&
                        stmt.isNull(_columnIndexOfParentAttachmentPreviewExt) &&
                        stmt.isNull(_columnIndexOfParentAttachmentPreviewUrl)
                        ) {
                            _tmpParent = null
                        } else {
                            val _tmpId: Int
                            // The parent id is read as a non-null Int without its own null check,
                            // narrowed from Long.
                            _tmpId = stmt.getLong(_columnIndexOfParentId).toInt()
                            val _tmpText_1: String?
                            if (stmt.isNull(_columnIndexOfParentText)) {
                                _tmpText_1 = null
                            } else {
                                _tmpText_1 = stmt.getText(_columnIndexOfParentText)
                            }
                            // The parent user id is optional and narrowed to Int when present.
                            val _tmpUserId: Int?
                            if (stmt.isNull(_columnIndexOfParentUserId)) {
                                _tmpUserId = null
                            } else {
                                _tmpUserId = stmt.getLong(_columnIndexOfParentUserId).toInt()
                            }
                            // The author is built when any of its six columns is non-null, and
                            // left null only when all six are NULL.
                            val _tmpAuthor: EventEntityAuthor?
                            if (
                            stmt.isNull(_columnIndexOfParentAuthorId) &&
                            stmt.isNull(_columnIndexOfParentAuthorName) &&
                            stmt.isNull(_columnIndexOfParentAuthorAvatar) &&
                            stmt.isNull(_columnIndexOfParentAuthorRole) &&
                            stmt.isNull(_columnIndexOfParentAuthorSpecialityId) &&
                            stmt.isNull(_columnIndexOfParentAuthorSpecialityName)
                            ) {
                                _tmpAuthor = null
                            } else {
                                val _tmpId_1: Int?
                                if (stmt.isNull(_columnIndexOfParentAuthorId)) {
                                    _tmpId_1 = null
                                } else {
                                    _tmpId_1 = stmt.getLong(_columnIndexOfParentAuthorId).toInt()
                                }
                                val _tmpName: String?
                                if (stmt.isNull(_columnIndexOfParentAuthorName)) {
                                    _tmpName = null
                                } else {
                                    _tmpName = stmt.getText(_columnIndexOfParentAuthorName)
                                }
                                val _tmpAvatar: String?
                                if (stmt.isNull(_columnIndexOfParentAuthorAvatar)) {
                                    _tmpAvatar = null
                                } else {
                                    _tmpAvatar = stmt.getText(_columnIndexOfParentAuthorAvatar)
                                }
                                val _tmpRole: ConversationRoleEntity?
                                val _tmp_2: String?
                                if (stmt.isNull(_columnIndexOfParentAuthorRole)) {
                                    _tmp_2 = null
                                } else {
                                    _tmp_2 = stmt.getText(_columnIndexOfParentAuthorRole)
                                }
                                val _converterValue_1: String? = _tmp_2
                                // The role converter is called even when only other author columns
                                // are set. A null role stops the read with IllegalStateException.
                                _tmpRole = ConversationRoleEntityConverter.fromValue(_converterValue_1)
                                if (_tmpRole == null) {
                                    error("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationRoleEntity', but it was NULL.")
                                }
                                val _tmpSpecialityId: Int?
                                if (stmt.isNull(_columnIndexOfParentAuthorSpecialityId)) {
                                    _tmpSpecialityId = null
                                } else {
                                    // The speciality id is narrowed from Long to Int like the
                                    // other ids.
                                    _tmpSpecialityId = stmt.getLong(_columnIndexOfParentAuthorSpecialityId).toInt()
                                }
                                val _tmpSpecialityName: String?
                                if (stmt.isNull(_columnIndexOfParentAuthorSpecialityName)) {
                                    _tmpSpecialityName = null
                                } else {
                                    _tmpSpecialityName = stmt.getText(_columnIndexOfParentAuthorSpecialityName)
                                }
                                _tmpAuthor = EventEntityAuthor(_tmpId_1, _tmpName, _tmpAvatar, _tmpRole, _tmpSpecialityId, _tmpSpecialityName)
                            }
                            // The attachment is null only when all ten attachment columns are
                            // NULL, and that count includes the four preview columns.
                            val _tmpAttachment: EventEntityAttachment?
                            if (
                            stmt.isNull(_columnIndexOfParentAttachmentId) &&
                            stmt.isNull(_columnIndexOfParentAttachmentName) &&
                            stmt.isNull(_columnIndexOfParentAttachmentOriginalName) &&
                            stmt.isNull(_columnIndexOfParentAttachmentExt) &&
                            stmt.isNull(_columnIndexOfParentAttachmentUrl) &&
                            stmt.isNull(_columnIndexOfParentAttachmentSizeBytes) &&
                            stmt.isNull(_columnIndexOfParentAttachmentPreviewId) &&
                            stmt.isNull(_columnIndexOfParentAttachmentPreviewName) &&
                            stmt.isNull(_columnIndexOfParentAttachmentPreviewExt) &&
                            stmt.isNull(_columnIndexOfParentAttachmentPreviewUrl)
                            ) {
                                _tmpAttachment = null
                            } else {
                                val _tmpId_2: String
                                // The attachment id and extension are read as non-null text
                                // without a null check, unlike the name, original name and url
                                // beside them.
                                _tmpId_2 = stmt.getText(_columnIndexOfParentAttachmentId)
                                val _tmpName_1: String?
                                if (stmt.isNull(_columnIndexOfParentAttachmentName)) {
                                    _tmpName_1 = null
                                } else {
                                    _tmpName_1 = stmt.getText(_columnIndexOfParentAttachmentName)
                                }
                                val _tmpOriginalName: String?
                                if (stmt.isNull(_columnIndexOfParentAttachmentOriginalName)) {
                                    _tmpOriginalName = null
                                } else {
                                    _tmpOriginalName = stmt.getText(_columnIndexOfParentAttachmentOriginalName)
                                }
                                val _tmpExt: String
                                _tmpExt = stmt.getText(_columnIndexOfParentAttachmentExt)
                                val _tmpUrl: String?
                                if (stmt.isNull(_columnIndexOfParentAttachmentUrl)) {
                                    _tmpUrl = null
                                } else {
                                    _tmpUrl = stmt.getText(_columnIndexOfParentAttachmentUrl)
                                }
                                // The attachment size stays a Long, with no narrowing.
                                val _tmpSizeBytes: Long?
                                if (stmt.isNull(_columnIndexOfParentAttachmentSizeBytes)) {
                                    _tmpSizeBytes = null
                                } else {
                                    _tmpSizeBytes = stmt.getLong(_columnIndexOfParentAttachmentSizeBytes)
                                }
                                // The preview is built when any of its four columns is non-null.
                                // Its id and extension are then read as non-null text.
                                val _tmpPreview: EventEntityAttachmentPreview?
                                if (
                                stmt.isNull(_columnIndexOfParentAttachmentPreviewId) &&
                                stmt.isNull(_columnIndexOfParentAttachmentPreviewName) &&
                                stmt.isNull(_columnIndexOfParentAttachmentPreviewExt) &&
                                stmt.isNull(_columnIndexOfParentAttachmentPreviewUrl)
                                ) {
                                    _tmpPreview = null
                                } else {
                                    val _tmpId_3: String
                                    _tmpId_3 = stmt.getText(_columnIndexOfParentAttachmentPreviewId)
                                    val _tmpName_2: String?
                                    if (stmt.isNull(_columnIndexOfParentAttachmentPreviewName)) {
                                        _tmpName_2 = null
                                    } else {
                                        _tmpName_2 = stmt.getText(_columnIndexOfParentAttachmentPreviewName)
                                    }
                                    val _tmpExt_1: String
                                    _tmpExt_1 = stmt.getText(_columnIndexOfParentAttachmentPreviewExt)
                                    val _tmpUrl_1: String?
                                    if (stmt.isNull(_columnIndexOfParentAttachmentPreviewUrl)) {
                                        _tmpUrl_1 = null
                                    } else {
                                        _tmpUrl_1 = stmt.getText(_columnIndexOfParentAttachmentPreviewUrl)
                                    }
                                    // Constructor order is id, name, extension, url.
                                    _tmpPreview = EventEntityAttachmentPreview(_tmpId_3, _tmpName_2, _tmpExt_1, _tmpUrl_1)
                                }
                                // Note the order: the preview comes before the size in the
                                // attachment constructor, not in column order.
                                _tmpAttachment = EventEntityAttachment(_tmpId_2, _tmpName_1, _tmpOriginalName, _tmpExt, _tmpUrl, _tmpPreview, _tmpSizeBytes)
                            }
                            // The parent constructor takes id, author, text, userId, attachment,
                            // which differs from the column order.
                            _tmpParent = EventEntityParent(_tmpId, _tmpAuthor, _tmpText_1, _tmpUserId, _tmpAttachment)
                        }
                        // The parent goes between created_at and the local file uri. Any added
                        // column must be placed at the matching constructor position.
                        _result = ConversationLocalEventEntity(_tmpLocalId, _tmpConversationUuid, _tmpText, _tmpStatus, _tmpCreatedAt, _tmpParent, _tmpLocalFileUri, _tmpMeddocFileUuid, _tmpLocalFileSize)
                    } else {
                        // No matching row gives null.
                        _result = null
                    }
                    _result
                }
            }
            // Slot use here: first is the tutorial state, second and third hold height and width
            // in pixels, and fourth holds the window-relative bounds. value is the layout
            // coordinates.
            CASE_3 -> {
                run {
                    val coords: LayoutCoordinates = value as LayoutCoordinates
                    // Geometry is recorded only while the tutorial is hidden and the node is
                    // attached. Once the tutorial shows, the stored size and bounds stay at their
                    // last values, so the overlay aims at a fixed target.
                    if (
                        !(first as PlusTutorialState).isVisible &&
                        coords.isAttached
                    ) {
                        val heightState = second as MutableIntState
                        // The size is in pixels, in the node's own layout space.
                        heightState.intValue = coords.size.height
                        val widthState = third as MutableIntState
                        widthState.intValue = coords.size.width
                        val boundsState = fourth as MutableState<Rect>
                        // boundsInWindow gives the node's rectangle relative to the window, not to
                        // the screen or its parent.
                        val bounds = coords.boundsInWindow()
                        boundsState.value = bounds
                    }
                }
                // Returns Unit, as Function1 requires.
                Unit
            }
            // value is a one-time event wrapper, and the overlay is built only when
            // getContentIfNotHandled returns non-null content.
            CASE_4 -> {
                run {
                    val event: Event<Unit> = value as Event<Unit>
                    val content: Unit? = event.getContentIfNotHandled()
                    if (content != null) {
                        val helper = first as TutorialScreenshotHelper
                        val activity = second as FragmentActivity
                        val onActionClick = fourth as Function0<Unit>
                        // Any spotlight already showing is dismissed before the new one replaces
                        // it on the helper.
                        helper.dismissSpotlight()
                        val anchorView = third as View
                        // A throwaway FrameLayout is created only to get a context from the
                        // activity for the overlay view.
                        val context: Context = FrameLayout(activity).context
                        val overlayView = TutorialScreenshotView(context)
                        val window: Window = activity.window
                        val decorView: View = window.decorView
                        // The decor view's root insets are read so the bottom panel can clear the
                        // navigation bar.
                        val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets, null)
                        val insets: Insets
                        insets = compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        // The same 28dp radius sizes the circular spotlight hole and is also given
                        // to the arrow placement closure.
                        val targetRadius = DimensUtils.dpToPx(activity, 28f).toFloat()
                        val anchorArray = IntArray(2)
                        anchorView.getLocationInWindow(anchorArray)
                        // The center is the window position plus half the size. For example, a 56
                        // by 56 view at window position (100, 600) gives a center of (128, 628).
                        val centerX = anchorArray[0].toFloat() + anchorView.width.toFloat() / 2.0f
                        val centerY = anchorArray[1].toFloat() + anchorView.height.toFloat() / 2.0f
                        val margin: Int = DimensUtils.dpToPx(overlayView.context, 32f)
                        // For example, if dpToPx returns 64 for 32dp and the navigation bar bottom
                        // inset is 48, the panel gets a bottom margin of 112 pixels.
                        val bottomMargin = margin + insets.bottom
                        val desiredGap = DimensUtils.dpToPx(overlayView.context, 16f).toFloat()
                        val spacing = DimensUtils.dpToPx(overlayView.context, 12f).toFloat()
                        val offset = DimensUtils.dpToPx(overlayView.context, 4f).toFloat()
                        val binding = overlayView.binding
                        // Setting the params object back on the view, not just changing its field,
                        // is what makes the view take the new margin in its next layout.
                        val layoutParams = binding.bottomPanel.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.bottomMargin = bottomMargin
                        binding.bottomPanel.layoutParams = layoutParams
                        val textTitle = binding.textTitle
                        // The closure gets the gap, spacing, center, radius and offset values
                        // captured above. OneShotPreDrawListener runs it once, just before the
                        // title next draws, when its measured position is known, and then removes
                        // itself.
                        val preDrawListener = TutorialScreenshotViewSetArrowAnchorInlinedDoOnPreDrawClosure(textTitle, overlayView, desiredGap, spacing, centerY, centerX, targetRadius, offset)
                        OneShotPreDrawListener.add(textTitle, preDrawListener)
                        val targetBuilder: Target.Builder = Target.Builder()
                        val secondAnchorArray = IntArray(2)
                        // The anchor position is read again for the Spotlight target. It matches
                        // the earlier center unless layout changed in between.
                        anchorView.getLocationInWindow(secondAnchorArray)
                        val anchorX = secondAnchorArray[0].toFloat() + anchorView.width.toFloat() / 2.0f
                        val anchorY = secondAnchorArray[1].toFloat() + anchorView.height.toFloat() / 2.0f
                        targetBuilder.setAnchor(anchorX, anchorY)
                        // A circular target shape with the same radius that was passed to the
                        // arrow closure.
                        val targetShape = Circle(targetRadius)
                        targetBuilder.setShape(targetShape)
                        // The overlay view is attached to the target, so it appears together with
                        // the highlight.
                        targetBuilder.setOverlay(overlayView)
                        val target = targetBuilder.build()
                        val builder = Spotlight.Builder(activity)
                        builder.setTargets(target)
                        val backgroundColor = activity.getColor(R.color.spotlight_background)
                        builder.setBackgroundColor(backgroundColor)
                        // The spotlight animation lasts 500 milliseconds.
                        builder.setDuration(500L)
                        val spotlight = builder.build()
                        // The built spotlight is stored on the helper so that later
                        // dismissSpotlight calls, including the ones in the listeners below, can
                        // reach it.
                        helper.spotlight = spotlight
                        overlayView.setCloseTutorialListener(TutorialClickListener(0, helper))
                        // The action button first dismisses the spotlight, then runs the caller's
                        // action, so the action never runs with the overlay still shown.
                        overlayView.setActionClickListener {
                            helper.dismissSpotlight()
                            onActionClick()
                        }
                        val viewModel: TutorialScreenshotViewModel = helper.viewModel
                        // The label from the view model becomes the share_type_content value of
                        // the view event.
                        val eventLabel = viewModel.getEventLabel()
                        val paramsStrict = mapOf(
                            "eventaction" to "view",
                            "eventlabel" to "screenshot",
                            "share_type_content" to eventLabel,
                        )
                        val analyticsEvent = TutorialAnalytics(paramsStrict)
                        // The view event is logged before the spotlight starts.
                        viewModel.analyticsLogger.logEvent(analyticsEvent)
                        // Showing starts only after the targets, listeners and helper reference
                        // are all in place.
                        spotlight.start()
                    }
                }
                Unit
            }
            // value is the permission grant result. Slot use here: first is the permission state,
            // second a status observer, third a Context, and fourth a two-argument callback.
            CASE_5 -> {
                run {
                    val isGranted: Boolean = value as Boolean
                    val channelResult = first as MutableNotificationChannelPermissionState
                    // The state's status is refreshed from its observer whether or not permission
                    // was granted.
                    val notificationResult = channelResult.notificationStatusObserver.currentStatus
                    channelResult.statusState.value = notificationResult
                    // Mindbox is told the current permission status, using the state's own
                    // context.
                    Mindbox.updateNotificationPermissionStatus(channelResult.context)
                    // The branch decision uses the second slot's observer, which is read
                    // separately from the state's observer above.
                    val currentResult = (second as NotificationStatusObserver).currentStatus
                    // A grant whose channel is muted opens that channel's settings instead of
                    // calling back. For example, granted with a muted channel opens settings,
                    // while granted and not muted calls back with canAskAgain false.
                    if (isGranted && (currentResult is NotificationResultStatus.Channel) && currentResult.isChannelMuted) {
                        IntentUtils.openChannelSettings(third as Context, currentResult)
                    } else {
                        // In every other case the fourth slot's function receives the status's
                        // blocked flag and the negation of isGranted.
                        val blocked = currentResult.isBlocked
                        val f = fourth as Function2<Boolean?, Boolean, Unit>
                        val canAskAgain = !isGranted
                        f.invoke(blocked, canAskAgain)
                    }
                }
                Unit
            }
            // Slot use here: first is the activity, second the in-app model, third the navigator,
            // and fourth the result callback.
            CASE_6 -> {
                val activity = first as FragmentActivity
                val fragmentManager = activity.supportFragmentManager
                val navigator = third as InAppNavigator
                val onResult = fourth as Function1<*, *>
                val model = second as InAppUiModel
                // Registers a listener for the make-appointment request key with the activity as
                // lifecycle owner, so delivery follows that lifecycle. Registering the same key
                // again replaces the earlier listener, and mode 0 is passed to the listener.
                fragmentManager.setFragmentResultListener("MakeAppointmentBottomSheet_KEY_REQUEST", activity, InAppResultListener(model, navigator, activity, onResult, 0))
                // The closure object built from the activity is the branch result, returned in
                // place of Unit.
                InAppCustomFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure26x25x1(activity)
            }
            else -> {
                // Same slot layout as CASE_6, except the fourth slot holds a no-argument success
                // callback.
                val activity = first as FragmentActivity
                val fragmentManager = activity.supportFragmentManager
                val navigator = third as InAppNavigator
                val onSubscriptionSuccess = fourth as Function0<*>
                val model = second as InAppUiModel
                // Same request key and owner as CASE_6, but with mode 1. Whichever of the two
                // branches registers last owns the key.
                fragmentManager.setFragmentResultListener("MakeAppointmentBottomSheet_KEY_REQUEST", activity, InAppResultListener(model, navigator, activity, onSubscriptionSuccess, 1))
                // The closure object built from the activity becomes invoke's result.
                InAppFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure25x24x1(activity)
            }
        }
    }

    /**
     * The case constants are private, so outside code picks a branch by passing the raw Int to the
     * primary constructor. The secondary constructor is the only place that selects CASE_4 by
     * name.
     */
    companion object {
        private val CASE_0: Int = 0

        private val CASE_1: Int = 1

        private val CASE_2: Int = 2

        private val CASE_3: Int = 3

        private val CASE_4: Int = 4

        private val CASE_5: Int = 5

        private val CASE_6: Int = 6
    }
}
