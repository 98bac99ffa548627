/*
 * Renders a paged chat in a RecyclerView with one row type for each ChatEvent subtype. The
 * subtypes cover locally created user messages, files and images, sent user messages, files and
 * images, operator messages, files and images, operator-joined cards, date headers and system
 * notes. getItemViewType maps the event class to a layout id, and onCreateViewHolder builds the
 * matching holder with only the callbacks that row needs. onBindViewHolder fills the row, while
 * the payload overload refreshes read status or operator decoration without a full rebind. All
 * bubble rows share one TelemedChatCommonUiState for their bottom margin, local upload rows keep a
 * Job that collects upload progress in the view lifecycle scope, and every user action leaves
 * through a constructor lambda.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import io.noties.markwon.Markwon
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationEventParent
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.utils.LocaleUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemChatEventDateBinding
import ru.evlarex.dorretro.databinding.ItemChatEventDoctorBinding
import ru.evlarex.dorretro.databinding.ItemChatEventOpponentRemoteBinding
import ru.evlarex.dorretro.databinding.ItemChatEventOpponentRemoteFileBinding
import ru.evlarex.dorretro.databinding.ItemChatEventOpponentRemoteImageBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalFileBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalImageBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserRemoteBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserRemoteFileBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserRemoteImageBinding
import ru.evlarex.dorretro.databinding.ItemChatSystemMessageBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FileSizeUtils
import ru.dorretro.core.ui.utils.ImageLoadingUtils
import ru.dorretro.core.ui.utils.LinkifyPatterns

/**
 * Paged adapter whose items are ChatEvent values compared by TelemedChatDiffUtilCallback. It holds
 * no click logic of its own: every tap, long press, error tap and upload cancel is forwarded to
 * one of the constructor lambdas. Each call passes the event and, where the signature asks for a
 * View, the row root or the tapped view. onFileUploadProgress is the only lambda that returns
 * data: a Flow of Result<Int> keyed by local id and file URI, collected per holder. context is
 * used only during construction and is not stored.
 */
class TelemedChatAdapter(
    context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val markwon: Markwon,
    val movementMethod: BetterLinkMovementMethod,
    val onUserLocalErrorClick: (event: ChatEvent.Local, view: View) -> Unit,
    val onUserLocalImageErrorClick: (imageEvent: ChatEvent.LocalImage, view: View) -> Unit,
    val onUserLocalFileErrorClick: (fileEvent: ChatEvent.LocalFile, view: View) -> Unit,
    val onDoctorClicked: (event: ChatEvent.OperatorJoinedEvent) -> Unit,
    val onFileUploadProgress: (localId: Int?, fileUri: String) -> Flow<Result<Int>>,
    val onFileUploadCanceled: (localId: Int?, fileUri: String) -> Unit,
    val onUserAttachClicked: (attachment: ConversationAttachment) -> Unit,
    val onOpponentAttachClicked: (attachment: ConversationAttachment) -> Unit,
    val onMessageLongClick: (
        event: ChatEvent,
        eventView: View,
        messageView: View?,
    ) -> Unit,
    val onParentEventClick: (parentEventId: Int?) -> Unit
) : PagingDataAdapter<ChatEvent, ViewHolder>(TelemedChatDiffUtilCallback()) {

    /**
     * Built once from two dimension resources, which getDimensionPixelOffset reads as whole
     * pixels. The same instance is handed to every holder that sets a bubble margin, so all rows
     * resolve their bottom margin from it. Because the pixel values are read here, a changed
     * dimension takes effect only in a new adapter.
     */
    val uiState = TelemedChatCommonUiState(
        primaryBubbleRes = context.resources.getDimensionPixelOffset(R.dimen.chat_offset_remote_x),
        secondaryBubbleRes = context.resources.getDimensionPixelOffset(R.dimen.chat_offset_local_x)
    )

    /**
     * Uses the layout resource id of each event's row as the view type, so onCreateViewHolder must
     * switch on exactly the same ids. Adding a ChatEvent subtype means adding a branch here, in
     * onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter.getItem yields null for a position that has not been loaded when
        // placeholders are enabled. Null matches no is branch, so such a position reaches else and
        // throws, as does any unlisted subtype.
        return when (val item = getItem(position)) {
            is ChatEvent.Local -> R.layout.item_chat_event_user_local
            is ChatEvent.LocalImage -> R.layout.item_chat_event_user_local_image
            is ChatEvent.LocalFile -> R.layout.item_chat_event_user_local_file
            is ChatEvent.UserRemoteMessageEvent -> R.layout.item_chat_event_user_remote
            is ChatEvent.UserRemoteImageEvent -> R.layout.item_chat_event_user_remote_image
            is ChatEvent.UserRemoteFileEvent -> R.layout.item_chat_event_user_remote_file
            is ChatEvent.OpponentRemoteEvent -> R.layout.item_chat_event_opponent_remote
            is ChatEvent.OpponentRemoteImageEvent -> R.layout.item_chat_event_opponent_remote_image
            is ChatEvent.OpponentRemoteFileEvent -> R.layout.item_chat_event_opponent_remote_file
            is ChatEvent.OperatorJoinedEvent -> R.layout.item_chat_event_doctor
            is ChatEvent.DateHeader -> R.layout.item_chat_event_date
            is ChatEvent.System -> R.layout.item_chat_system_message
            else -> throw IllegalStateException("Incorrect item $item with $position")
        }
    }

    /**
     * Inflates the row without attaching it (attachToRoot false), since RecyclerView adds the view
     * itself. The row is wrapped in the holder type that onBindViewHolder later matches with is
     * checks. Each holder receives only the callbacks and helpers its bind branch reads, and every
     * bubble holder gets the shared uiState.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.item_chat_event_opponent_remote -> OpponentRemoteViewHolder(
                ItemChatEventOpponentRemoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onMessageLongClick = onMessageLongClick,
                onParentEventClick = onParentEventClick,
                uiState = uiState,
                markwon = markwon
            )
            R.layout.item_chat_event_user_local -> UserLocalViewHolder(
                ItemChatEventUserLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onUserLocalErrorClick = onUserLocalErrorClick,
                onMessageLongClick = onMessageLongClick,
                uiState = uiState,
                markwon = markwon,
                movementMethod = movementMethod
            )
            // Upload holders receive viewLifecycleOwner so their progress collection follows the
            // view lifecycle, not the holder.
            R.layout.item_chat_event_user_local_image -> UserLocalImageViewHolder(
                ItemChatEventUserLocalImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onUserLocalImageErrorClick = onUserLocalImageErrorClick,
                onFileUploadCanceled = onFileUploadCanceled,
                onFileUploadProgress = onFileUploadProgress,
                uiState = uiState,
                viewLifecycleOwner = viewLifecycleOwner,
            )
            R.layout.item_chat_event_user_local_file -> UserLocalFileViewHolder(
                ItemChatEventUserLocalFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onUserLocalFileErrorClick = onUserLocalFileErrorClick,
                onFileUploadCanceled = onFileUploadCanceled,
                onFileUploadProgress = onFileUploadProgress,
                uiState = uiState,
                viewLifecycleOwner = viewLifecycleOwner,
            )
            R.layout.item_chat_event_user_remote -> UserRemoteViewHolder(
                ItemChatEventUserRemoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onMessageLongClick = onMessageLongClick,
                onParentEventClick = onParentEventClick,
                uiState = uiState,
                markwon = markwon,
                movementMethod = movementMethod,
            )
            R.layout.item_chat_event_user_remote_image -> UserRemoteImageViewHolder(
                ItemChatEventUserRemoteImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onMessageLongClick = onMessageLongClick,
                uiState = uiState,
                onUserAttachClicked = onUserAttachClicked,
            )
            R.layout.item_chat_event_user_remote_file -> UserRemoteFileViewHolder(
                ItemChatEventUserRemoteFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onMessageLongClick = onMessageLongClick,
                uiState = uiState,
                onUserAttachClicked = onUserAttachClicked,
            )
            R.layout.item_chat_event_opponent_remote_image -> OpponentRemoteImageViewHolder(
                ItemChatEventOpponentRemoteImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                uiState = uiState,
                onOpponentAttachClicked = onOpponentAttachClicked,
            )
            R.layout.item_chat_event_opponent_remote_file -> OpponentRemoteFileViewHolder(
                ItemChatEventOpponentRemoteFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                uiState = uiState,
                onOpponentAttachClicked = onOpponentAttachClicked,
            )
            // Inflated by layout id and bound afterwards, which gives the same binding as calling
            // inflate on the binding class.
            R.layout.item_chat_event_doctor -> OperatorJoinedViewHolder(
                ItemChatEventDoctorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_chat_event_doctor,
                        parent,
                        false
                    )
                ),
                onDoctorClicked = onDoctorClicked
            )
            R.layout.item_chat_event_date -> DateViewHolder(
                ItemChatEventDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_chat_system_message -> SystemViewHolder(
                ItemChatSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalStateException("Unexpected $viewType")
        }
    }

    /**
     * Full bind. RecyclerView reuses holders across positions, so each branch sets every view
     * state it depends on, including clearing listeners and text, and relies on no layout
     * defaults. Each branch reads the item with a safe cast. When the item at the position is not
     * the type the holder expects, including a null placeholder, it returns without binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is UserLocalViewHolder -> {
                val item = getItem(position) as? ChatEvent.Local ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The value resolveBubbleRes gives for this event becomes the root's
                        // bottom margin, while the left, top and right margins are carried over
                        // unchanged. Reassigning layoutParams makes the view request a new layout,
                        // so the margin takes effect on a recycled row.
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    val context = root.context
                    // The background is chosen from the event itself, so it is set again on every
                    // bind rather than kept from the layout.
                    val bubbleAppearanceRes = TelemedChatCommonUiState.getBubbleBackgroundRes(item)
                    containerMessage.setBackgroundResource(bubbleAppearanceRes)
                    val parent = item.parent
                    // The reply header names the parent's author, or shows the localized user
                    // label when the parent belongs to the current user. For local events that is
                    // judged by comparing the parent's userId with the event's currentUserId.
                    nameText.text = parent.resolveAuthor(
                        context = context,
                        isParentByUser = parent?.userId == item.currentUserId
                    )
                    // Reply preview text is chosen in order: non-blank parent text, else the
                    // parent attachment's name with its preview image, else nothing. orEmpty makes
                    // a missing parent or missing text count as blank, so a parent whose text is
                    // only spaces but has an attachment falls to the attachment branch. Markwon
                    // renders the markdown, and the result is turned into a plain String, so the
                    // preview keeps the rendered characters but drops the styling spans.
                    val isTextBlank = parent?.text.orEmpty().isBlank()
                    val attachment = parent?.attachment
                    when {
                        parent != null && !isTextBlank -> {
                            messageText.text = holder.markwon.toMarkdown(parent.text.orEmpty()).toString()
                        }
                        attachment != null -> {
                            CommonInfoSetter.loadAttachmentPreview(imgAttachment, attachment, true)
                            messageText.text = attachment.name
                        }
                        else -> {
                            // Cleared explicitly so a recycled row does not keep the previous
                            // item's preview text.
                            messageText.text = null
                        }
                    }
                    // The reply group and the thumbnail follow the same conditions as the when
                    // above. The thumbnail shows only when the attachment branch ran, so an image
                    // loaded for an earlier item stays hidden.
                    groupReply.isVisible = parent != null
                    imgAttachment.isVisible = attachment != null && isTextBlank
                    // The padding is appended only to non-null text; a null message text stays
                    // null and gets no padding.
                    textMessage.text = item.text?.plus(PLACEHOLDER_SYMBOL)
                    // ERROR shows the error group and makes the bubble and status icon tappable,
                    // and SENDING shows the sending spinner. Any other status shows neither.
                    val error = item.status == LocalStatus.ERROR
                    groupError.isVisible = error
                    progressSending.isVisible = item.status == LocalStatus.SENDING
                    containerMessage.apply {
                        if (error) {
                            // One listener serves both the bubble and the status icon, and both
                            // pass root as the view, so either tap makes the same
                            // onUserLocalErrorClick call.
                            val clickListener = View.OnClickListener {
                                holder.onUserLocalErrorClick.invoke(item, root)
                            }
                            setOnClickListener(clickListener)
                            statusIcon.setOnClickListener(clickListener)
                        } else {
                            // setOnClickListener(null) leaves a view clickable once a listener has
                            // made it so, which is why isClickable is reset separately. Without
                            // that reset, a row recycled from an error item would still respond to
                            // presses.
                            setOnClickListener(null)
                            isClickable = false
                            statusIcon.setOnClickListener(null)
                        }
                    }
                    timeText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                    // Links are added after the text is set because Linkify attaches URL spans to
                    // the current text, and setting new text afterwards would replace them. The
                    // movement method is what makes those spans respond to taps.
                    Linkify.addLinks(textMessage, LinkifyPatterns.urlPattern, null, Linkify.sUrlMatchFilter, null)
                    textMessage.movementMethod = holder.movementMethod
                    // Long-press handling is attached to both the bubble and the text view. The
                    // callback passes the event, the row root and the text view as messageView.
                    ChatMessagesLongClickHandler.attachLongClickHandlers(containerMessage, textMessage) {
                        holder.onMessageLongClick.invoke(item, root, textMessage)
                    }
                }
            }
            is UserLocalImageViewHolder -> {
                val item = getItem(position) as? ChatEvent.LocalImage ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    // ERROR shows only the error group and hides cancel, upload progress and time.
                    // SENDING shows the sending spinner along with cancel, upload progress and
                    // time. Any other status shows cancel, upload progress and time without the
                    // spinner.
                    groupError.isVisible = item.status == LocalStatus.ERROR
                    progressSending.isVisible = item.status == LocalStatus.SENDING
                    imgCancel.isVisible = item.status != LocalStatus.ERROR
                    progressUploading.isVisible = item.status != LocalStatus.ERROR
                    textTime.isVisible = item.status != LocalStatus.ERROR
                    // Wired on every bind, including ERROR where the button is hidden. It reports
                    // the item's localId, which may be null, and its fileUri.
                    imgCancel.setOnClickListener {
                        holder.onFileUploadCanceled.invoke(item.localId, item.fileUri)
                    }
                    // Cancels the collector from this holder's previous bind before any new one
                    // starts, so a reused row never shows progress from another item's upload. In
                    // ERROR no new collector is started, and the cancelled job simply stays in the
                    // field.
                    holder.uploadJob?.cancel()
                    imageCard.apply {
                        if (item.status == LocalStatus.ERROR) {
                            val clickListener = View.OnClickListener {
                                holder.onUserLocalImageErrorClick.invoke(item, root)
                            }
                            setOnClickListener(clickListener)
                            statusIcon.setOnClickListener(clickListener)
                        } else {
                            setOnClickListener(null)
                            this.isClickable = false
                            statusIcon.setOnClickListener(null)
                            // The progress flow is collected only while the view lifecycle is at
                            // least STARTED. Collection runs in the view lifecycle scope; the
                            // holder keeps the job and cancels it on the next bind.
                            holder.uploadJob = holder.onFileUploadProgress.invoke(
                                item.localId,
                                item.fileUri
                            ).flowWithLifecycle(
                                holder.viewLifecycleOwner.lifecycle,
                                Lifecycle.State.STARTED
                            ).onEach(
                                TelemedChatAdapterUserLocalImageViewHolderBindClosure1x3(this@with)
                            ).launchIn(
                                holder.viewLifecycleOwner.lifecycleScope
                            )
                        }
                    }
                    textTime.text = DateTimeFormatUtils.formatTime(item.createdAt)
                }
            }
            is UserLocalFileViewHolder -> {
                val item = getItem(position) as? ChatEvent.LocalFile ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    val context = root.context
                    val bubbleAppearanceRes = TelemedChatCommonUiState.getBubbleBackgroundRes(item)
                    contentLayout.setBackgroundResource(bubbleAppearanceRes)
                    groupError.isVisible = item.status == LocalStatus.ERROR
                    progressSending.isVisible = item.status == LocalStatus.SENDING
                    imgCancel.isVisible = item.status != LocalStatus.ERROR
                    progressUploading.isVisible = item.status != LocalStatus.ERROR
                    textTime.isVisible = item.status != LocalStatus.ERROR
                    // Name and size come straight from the local item, so they show before any
                    // progress is emitted.
                    textFileName.text = item.fileName
                    sizeText.text = FileSizeUtils.formatSize(context, item.fileSize)
                    imgCancel.setOnClickListener {
                        holder.onFileUploadCanceled.invoke(item.localId, item.fileUri)
                    }
                    // Same cancel-then-restart order as the image branch.
                    holder.uploadJob?.cancel()
                    contentLayout.apply {
                        if (item.status == LocalStatus.ERROR) {
                            val clickListener = View.OnClickListener {
                                holder.onUserLocalFileErrorClick.invoke(item, root)
                            }
                            setOnClickListener(clickListener)
                            statusIcon.setOnClickListener(clickListener)
                        } else {
                            setOnClickListener(null)
                            isClickable = false
                            statusIcon.setOnClickListener(null)
                            // Unlike the image branch, each emission goes to
                            // TelemedChatAdapterUserLocalFileViewHolderBindClosure1x3, which
                            // receives the context and the item as well as the binding.
                            holder.uploadJob = holder.onFileUploadProgress.invoke(
                                item.localId,
                                item.fileUri
                            ).flowWithLifecycle(
                                holder.viewLifecycleOwner.lifecycle,
                                Lifecycle.State.STARTED
                            ).onEach(
                                TelemedChatAdapterUserLocalFileViewHolderBindClosure1x3(this@with, context, item)
                            ).launchIn(
                                holder.viewLifecycleOwner.lifecycleScope
                            )
                        }
                    }
                    textTime.text = DateTimeFormatUtils.formatTime(item.createdAt)
                }
            }
            is UserRemoteViewHolder -> {
                val item = getItem(position) as? ChatEvent.UserRemoteMessageEvent ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    val context = root.context
                    containerMessage.setBackgroundResource(
                        TelemedChatCommonUiState.getBubbleBackgroundRes(item)
                    )
                    // For remote events, whether the parent belongs to the user comes precomputed
                    // as item.isParentByUser instead of being derived from user ids.
                    nameText.text = item.parent.resolveAuthor(
                        context = context,
                        isParentByUser = item.isParentByUser
                    )
                    val parent = item.parent
                    val isTextBlank = parent?.text.orEmpty().isBlank()
                    val attachment = parent?.attachment
                    when {
                        parent != null && !isTextBlank -> {
                            messageText.text = holder.markwon.toMarkdown(parent.text.orEmpty()).toString()
                        }
                        attachment != null -> {
                            CommonInfoSetter.loadAttachmentPreview(imgAttachment, attachment, true)
                            messageText.text = attachment.name
                        }
                        else -> {
                            messageText.text = null
                        }
                    }
                    groupReply.isVisible = parent != null
                    imgAttachment.isVisible = attachment != null && isTextBlank
                    // Shows the viewed icon when the event is active and the sent icon otherwise.
                    // Later partial binds pick the icon from the payload's viewed flag instead.
                    image.setImageResource(if (item.isActive) R.drawable.ic_message_viewed else R.drawable.ic_message_sent)
                    // Binds the time and edited label first, then the text, links and long press.
                    // The ChatMessageUpdatePayload bind calls the same two helpers.
                    holder.bindMessageText(DateTimeFormatUtils.formatTime(item.createdAt), item.isEdited)
                    holder.bindMessage(item)
                    // The reply band is shown and tappable only while a parent exists, and a tap
                    // reports parent.id.
                    viewReplyBackground.apply {
                        isVisible = parent != null
                        if (parent != null) {
                            setOnClickListener {
                                holder.onParentEventClick.invoke(parent.id)
                            }
                        }
                    }
                }
            }
            is UserRemoteImageViewHolder -> {
                val item = getItem(position) as? ChatEvent.UserRemoteImageEvent ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    // A tap hands the attachment to onUserAttachClicked. The long-press listener
                    // returns true to consume the gesture, so the click does not also fire after a
                    // long press, and messageView is null because this row has no text view.
                    card.setOnClickListener {
                        holder.onUserAttachClicked.invoke(item.attachment)
                    }
                    card.setOnLongClickListener { view ->
                        holder.onMessageLongClick.invoke(item, view, null)
                        true
                    }
                    image.setImageResource(if (item.isActive) R.drawable.ic_message_viewed else R.drawable.ic_message_sent)
                    CommonInfoSetter.loadImage(imgBackground, item.attachment.url, true)
                    captionText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                }
            }
            is UserRemoteFileViewHolder -> {
                val item = getItem(position) as? ChatEvent.UserRemoteFileEvent ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    val context = root.context
                    contentLayout.setBackgroundResource(
                        TelemedChatCommonUiState.getBubbleBackgroundRes(item)
                    )
                    // Prefers originalName and falls back to name only when it is null, so an
                    // empty originalName is still shown.
                    nameText.text = item.attachment.originalName ?: item.attachment.name
                    // Size and extension share one formatted string. The extension is upper-cased
                    // with the locale from LocaleUtils.getDefaultLocale, so an ext of pdf appears
                    // as PDF.
                    sizeText.text = context.getString(
                        R.string.chat_file_size_with_ext,
                        FileSizeUtils.formatSize(context, item.attachment.sizeBytes),
                        item.attachment.ext.uppercase(LocaleUtils.getDefaultLocale())
                    )
                    contentLayout.setOnClickListener {
                        holder.onUserAttachClicked.invoke(item.attachment)
                    }
                    contentLayout.setOnLongClickListener { view ->
                        holder.onMessageLongClick.invoke(item, view, null)
                        true
                    }
                    image.setImageResource(if (item.isActive) R.drawable.ic_message_viewed else R.drawable.ic_message_sent)
                    CommonInfoSetter.loadAttachmentPreview(imgAttachment, item.attachment, true)
                    timeText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                }
            }
            is OpponentRemoteViewHolder -> {
                // This branch sets no margin or background itself. bindOperatorInfo, called after
                // the binding block, applies the margin, bubble background and avatar, and the
                // opponent payload bind reuses it.
                val item = getItem(position) as? ChatEvent.OpponentRemoteEvent ?: return
                with(holder.binding) {
                    val context = root.context
                    nameText.text = item.parent.resolveAuthor(
                        context = context,
                        isParentByUser = item.isParentByUser
                    )
                    val parent = item.parent
                    val isTextBlank = parent?.text.orEmpty().isBlank()
                    val attachment = parent?.attachment
                    when {
                        parent != null && !isTextBlank -> {
                            messageText.text = holder.markwon.toMarkdown(parent.text.orEmpty()).toString()
                        }
                        attachment != null -> {
                            CommonInfoSetter.loadAttachmentPreview(imgAttachment, attachment, false)
                            messageText.text = attachment.name
                        }
                        else -> {
                            messageText.text = null
                        }
                    }
                    groupReply.isVisible = parent != null
                    imgAttachment.isVisible = attachment != null && isTextBlank
                    // Markwon renders opponent text as markdown straight into textMessage. A null
                    // text becomes empty first and still gets MARKDOWN_PLACEHOLDER_SYMBOL
                    // appended. Unlike the user text branches, no Linkify or movement method is
                    // set here.
                    holder.markwon.setMarkdown(
                        textMessage,
                        item.text.orEmpty().plus(MARKDOWN_PLACEHOLDER_SYMBOL)
                    )
                    statusText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                    viewReplyBackground.apply {
                        isVisible = parent != null
                        if (parent != null) {
                            setOnClickListener {
                                holder.onParentEventClick.invoke(parent.id)
                            }
                        }
                    }
                    ChatMessagesLongClickHandler.attachLongClickHandlers(containerMessage, textMessage) {
                        holder.onMessageLongClick.invoke(item, root, textMessage)
                    }
                }
                holder.bindOperatorInfo(item)
            }
            is OpponentRemoteImageViewHolder -> {
                val item = getItem(position) as? ChatEvent.OpponentRemoteImageEvent ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    imageCard.setOnClickListener {
                        holder.onOpponentAttachClicked.invoke(item.attachment)
                    }
                    CommonInfoSetter.loadImage(imgBackground, item.attachment.url, false)
                    timeText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                }
                holder.bindOperatorInfo(item)
            }
            is OpponentRemoteFileViewHolder -> {
                val item = getItem(position) as? ChatEvent.OpponentRemoteFileEvent ?: return
                with(holder.binding) {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bubbleAppearanceRes = holder.uiState.resolveBubbleRes(item)
                        setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                        root.layoutParams = this
                    }
                    val context = root.context
                    contentLayout.setBackgroundResource(
                        TelemedChatCommonUiState.getBubbleBackgroundRes(item)
                    )
                    // Shows only attachment.name, without the originalName fallback the user file
                    // row uses.
                    nameText.text = item.attachment.name
                    sizeText.text = context.getString(
                        R.string.chat_file_size_with_ext,
                        FileSizeUtils.formatSize(context, item.attachment.sizeBytes),
                        item.attachment.ext.uppercase(LocaleUtils.getDefaultLocale())
                    )
                    contentLayout.setOnClickListener {
                        holder.onOpponentAttachClicked.invoke(item.attachment)
                    }
                    CommonInfoSetter.loadAttachmentPreview(imgAttachment, item.attachment, true)
                    timeText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                }
                holder.bindOperatorInfo(item)
            }
            is OperatorJoinedViewHolder -> {
                // The doctor card is visible only when isDoctor is true, but its fields, avatar
                // and click listener are set either way. A tap passes the whole event to
                // onDoctorClicked.
                val item = getItem(position) as? ChatEvent.OperatorJoinedEvent ?: return
                with(holder.binding) {
                    textMessage.text = item.text
                    cardDoctor.isVisible = item.isDoctor
                    ImageLoadingUtils.loadImageFromUrl(item.doctorAvatar, imgAvatar)
                    textName.text = item.doctorName
                    textSpeciality.text = item.doctorSpeciality
                    cardDoctor.setOnClickListener {
                        holder.onDoctorClicked.invoke(item)
                    }
                }
            }
            is DateViewHolder -> {
                // The header text is read from whatever event sits at the position, and a null
                // item leaves the text null.
                holder.binding.dateText.text = getItem(position)?.text
            }
            is SystemViewHolder -> {
                val item = getItem(position) as? ChatEvent.System ?: return
                with(holder) {
                    val context = binding.root.context
                    // The data_at_data string resource combines the event text with its formatted
                    // creation time.
                    binding.messageText.text = context.getString(
                        R.string.data_at_data,
                        item.text,
                        DateTimeFormatUtils.formatTime(item.createdAt)
                    )
                }
            }
        }
    }

    /**
     * Partial bind that tries payload groups in a fixed order: update, opponent text, opponent
     * image, opponent file, empty. Only the first group present in the list is looked at, and it
     * applies only to its matching holder types. For any other holder, and for an empty payload
     * list, isHandled is false and the full bind runs. ChatMessageEmptyPayload counts as handled
     * with no work, leaving the row as it was.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val isHandled = when {
            payloads.any { it is ChatMessageUpdatePayload } -> {
                when (holder) {
                    is UserRemoteViewHolder -> {
                        // The payload's viewed flag, not item.isActive, picks the status icon, and
                        // the time, edited label and text are then rebound from the current item.
                        // If the item is not a UserRemoteMessageEvent, the method returns without
                        // any bind, including the full one.
                        val event = (payloads.find { it is ChatMessageUpdatePayload } as? ChatMessageUpdatePayload)
                        if (event != null) {
                            val item = getItem(position) as? ChatEvent.UserRemoteMessageEvent ?: return
                            with(holder.binding) {
                                image.setImageResource(
                                    if (event.viewed) {
                                        R.drawable.ic_message_viewed
                                    } else {
                                        R.drawable.ic_message_sent
                                    }
                                )
                                holder.bindMessageText(DateTimeFormatUtils.formatTime(item.createdAt), item.isEdited)
                                holder.bindMessage(item)
                            }
                        }
                        true
                    }
                    is UserRemoteImageViewHolder -> {
                        // Image and file rows refresh only the status icon and the long-press
                        // listener. The listener is set again so its lambda captures the item now
                        // at this position.
                        val event = (payloads.find { it is ChatMessageUpdatePayload } as? ChatMessageUpdatePayload)
                        if (event != null) {
                            val item = getItem(position) as? ChatEvent.UserRemoteImageEvent ?: return
                            with(holder.binding) {
                                image.setImageResource(
                                    if (event.viewed) {
                                        R.drawable.ic_message_viewed
                                    } else {
                                        R.drawable.ic_message_sent
                                    }
                                )
                                card.setOnLongClickListener { view ->
                                    holder.onMessageLongClick.invoke(item, view, null)
                                    true
                                }
                            }
                        }
                        true
                    }
                    is UserRemoteFileViewHolder -> {
                        val event = (payloads.find { it is ChatMessageUpdatePayload } as? ChatMessageUpdatePayload)
                        if (event != null) {
                            val item = getItem(position) as? ChatEvent.UserRemoteFileEvent ?: return
                            with(holder.binding) {
                                image.setImageResource(
                                    if (event.viewed) {
                                        R.drawable.ic_message_viewed
                                    } else {
                                        R.drawable.ic_message_sent
                                    }
                                )
                                contentLayout.setOnLongClickListener { view ->
                                    holder.onMessageLongClick.invoke(item, view, null)
                                    true
                                }
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            payloads.any { it is ChatMessageOpponentPayload } -> {
                when (holder) {
                    is OpponentRemoteViewHolder -> {
                        // The opponent payload carries its own event, and only the operator
                        // decoration (margin, background, avatar) is rebound from it. The rendered
                        // message text stays as it was.
                        val event = (payloads.find { it is ChatMessageOpponentPayload } as? ChatMessageOpponentPayload)?.event
                        if (event != null) {
                            holder.bindOperatorInfo(event)
                        }
                        true
                    }
                    else -> false
                }
            }
            payloads.any { it is ChatMessageOpponentImagePayload } -> {
                when (holder) {
                    is OpponentRemoteImageViewHolder -> {
                        val event = (payloads.find { it is ChatMessageOpponentImagePayload } as? ChatMessageOpponentImagePayload)?.event
                        if (event != null) {
                            holder.bindOperatorInfo(event)
                        }
                        true
                    }
                    else -> false
                }
            }
            payloads.any { it is ChatMessageOpponentFilePayload } -> {
                when (holder) {
                    is OpponentRemoteFileViewHolder -> {
                        val event = (payloads.find { it is ChatMessageOpponentFilePayload } as? ChatMessageOpponentFilePayload)?.event
                        if (event != null) {
                            holder.bindOperatorInfo(event)
                        }
                        true
                    }
                    else -> false
                }
            }
            payloads.any { it is ChatMessageEmptyPayload } -> {
                true
            }
            else -> false
        }
        // Falls back to the full bind whenever no payload group matched this holder, which
        // includes an empty payload list.
        if (!isHandled) {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Returns the localized user label whenever isParentByUser is true, whatever the parent.
     * Otherwise it returns the parent author's name, which may be null, or null when there is no
     * parent; a false flag and a null flag behave the same.
     */
    private fun ConversationEventParent?.resolveAuthor(
        context: Context,
        isParentByUser: Boolean?,
    ): String? {
        return when {
            isParentByUser == true -> context.getString(R.string.events_user)
            this != null -> author?.name
            else -> null
        }
    }

    companion object {
        // Trailing padding that reserves room for the time label inside the bubble
        private const val PLACEHOLDER_SYMBOL =
            "  \u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f"
        /**
         * Appended to opponent text before Markwon renders it, as the markdown-input counterpart
         * of PLACEHOLDER_SYMBOL.
         */
        private const val MARKDOWN_PLACEHOLDER_SYMBOL = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
    }

    class DateViewHolder(
        val binding: ItemChatEventDateBinding
    ) : ViewHolder(binding.root) {
        companion object
    }

    class OperatorJoinedViewHolder(
        val binding: ItemChatEventDoctorBinding,
        val onDoctorClicked: (event: ChatEvent.OperatorJoinedEvent) -> Unit
    ) : ViewHolder(binding.root) {
        companion object
    }

    class UserLocalViewHolder(
        val binding: ItemChatEventUserLocalBinding,
        val onUserLocalErrorClick: (event: ChatEvent.Local, view: View) -> Unit,
        val onMessageLongClick: (
            event: ChatEvent,
            eventView: View,
            messageView: View?,
        ) -> Unit,
        val uiState: TelemedChatCommonUiState,
        val markwon: Markwon,
        val movementMethod: BetterLinkMovementMethod,
    ) : ViewHolder(binding.root) {
        companion object
    }

    class UserLocalImageViewHolder(
        val binding: ItemChatEventUserLocalImageBinding,
        val viewLifecycleOwner: LifecycleOwner,
        val uiState: TelemedChatCommonUiState,
        val onUserLocalImageErrorClick: (event: ChatEvent.LocalImage, view: View) -> Unit,
        val onFileUploadProgress: (localId: Int?, fileUri: String) -> Flow<Result<Int>>,
        val onFileUploadCanceled: (localId: Int?, fileUri: String) -> Unit,
    ) : ViewHolder(binding.root) {
        /**
         * Set by a non-error bind and cancelled at the start of this holder's next bind. It stays
         * null until the first non-error bind.
         */
        var uploadJob: Job? = null

        companion object {}

        /**
         * Each new holder starts its upload bar indeterminate over a 0 to 100 range.
         * onBindViewHolder never sets these values again, so whatever state the bar reaches
         * carries over to the next item bound here.
         */
        init {
            binding.progressUploading.apply {
                max = 100
                progress = 0
                isIndeterminate = true
            }
        }
    }

    class UserLocalFileViewHolder(
        val binding: ItemChatEventUserLocalFileBinding,
        val viewLifecycleOwner: LifecycleOwner,
        val uiState: TelemedChatCommonUiState,
        val onUserLocalFileErrorClick: (event: ChatEvent.LocalFile, view: View) -> Unit,
        val onFileUploadProgress: (localId: Int?, fileUri: String) -> Flow<Result<Int>>,
        val onFileUploadCanceled: (localId: Int?, fileUri: String) -> Unit,
    ) : ViewHolder(binding.root) {
        /**
         * Same lifecycle as uploadJob in UserLocalImageViewHolder: started by a non-error bind and
         * cancelled at the next bind.
         */
        var uploadJob: Job? = null

        companion object {}

        /**
         * Same starting state as the image holder's bar, and likewise never reset by
         * onBindViewHolder.
         */
        init {
            binding.progressUploading.apply {
                max = 100
                progress = 0
                isIndeterminate = true
            }
        }
    }

    class UserRemoteViewHolder(
        val binding: ItemChatEventUserRemoteBinding,
        val onMessageLongClick: (
            event: ChatEvent,
            eventView: View,
            messageView: View?,
        ) -> Unit,
        val onParentEventClick: (parentEventId: Int?) -> Unit,
        val uiState: TelemedChatCommonUiState,
        val markwon: Markwon,
        val movementMethod: BetterLinkMovementMethod
    ) : ViewHolder(binding.root) {
        companion object

        /**
         * When edited, the time label gets the localized edited label and a space in front. The
         * text view's bottom margin becomes 14 dp when edited and 4 dp otherwise, converted by
         * DimensUtils.dpToPx. For example, time 12:30 with edited true gives the label followed by
         * " 12:30" and a 14 dp margin. updateLayoutParams reassigns the params, so the new margin
         * triggers a layout.
         */
        fun bindMessageText(text: String, edited: Boolean) {
            val context = binding.root.context
            binding.textMessage.apply {
                val timeText =
                    if (edited) "${context.getString(R.string.events_label_edited)} $text" else text
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = DimensUtils.dpToPx(
                        context,
                        if (edited) {
                            14f
                        } else {
                            4f
                        }
                    )
                }
                binding.timeText.text = timeText
            }
        }

        /**
         * Sets the padded text, then URL links and the movement method, then the long-press
         * handlers for this event, in that order. The full bind and the update-payload bind both
         * call it, so both paths leave the text in the same state. The long-press lambda is
         * replaced on every call so it carries the latest event.
         */
        fun bindMessage(event: ChatEvent.UserRemoteMessageEvent) {
            with(binding) {
                val text = event.text
                textMessage.text = text?.plus(PLACEHOLDER_SYMBOL)
                Linkify.addLinks(textMessage, LinkifyPatterns.urlPattern, null, Linkify.sUrlMatchFilter, null)
                textMessage.movementMethod = movementMethod
                ChatMessagesLongClickHandler.attachLongClickHandlers(containerMessage, textMessage) {
                    onMessageLongClick.invoke(event, root, textMessage)
                }
            }
        }
    }

    class UserRemoteImageViewHolder(
        val binding: ItemChatEventUserRemoteImageBinding,
        val onMessageLongClick: (
            event: ChatEvent,
            eventView: View,
            messageView: View?,
        ) -> Unit,
        val uiState: TelemedChatCommonUiState,
        val onUserAttachClicked: (attachment: ConversationAttachment) -> Unit,
    ) : ViewHolder(binding.root) {
        companion object
    }

    class UserRemoteFileViewHolder(
        val binding: ItemChatEventUserRemoteFileBinding,
        val onMessageLongClick: (
            event: ChatEvent,
            eventView: View,
            messageView: View?,
        ) -> Unit,
        val uiState: TelemedChatCommonUiState,
        val onUserAttachClicked: (attachment: ConversationAttachment) -> Unit,
    ) : ViewHolder(binding.root) {
        companion object
    }

    class OpponentRemoteViewHolder(
        val binding: ItemChatEventOpponentRemoteBinding,
        val onMessageLongClick: (
            event: ChatEvent,
            eventView: View,
            messageView: View?,
        ) -> Unit,
        val onParentEventClick: (parentEventId: Int?) -> Unit,
        val uiState: TelemedChatCommonUiState,
        val markwon: Markwon
    ) : ViewHolder(binding.root) {
        companion object

        /**
         * Applies the bottom margin and bubble background, then the avatar. imgOperator is made
         * invisible, not gone, unless decoration marks this bubble as first in its group, so later
         * bubbles keep the avatar's space. A null decoration counts as not first. The avatar URL
         * may be null and is loaded only for the first bubble.
         */
        fun bindOperatorInfo(event: ChatEvent.OpponentRemoteEvent) {
            with(binding) {
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val bubbleAppearanceRes = uiState.resolveBubbleRes(event)
                    setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                    root.layoutParams = this
                }
                containerMessage.setBackgroundResource(
                    TelemedChatCommonUiState.getBubbleBackgroundRes(event)
                )
                imgOperator.apply {
                    isInvisible = event.decoration?.isFirstBubbleInGroup != true
                    if (event.decoration?.isFirstBubbleInGroup == true) {
                        ImageLoadingUtils.loadImageFromUrl(
                            event.author?.avatar,
                            imgOperator
                        )
                    }
                }
            }
        }
    }

    class OpponentRemoteImageViewHolder(
        val binding: ItemChatEventOpponentRemoteImageBinding,
        val uiState: TelemedChatCommonUiState,
        val onOpponentAttachClicked: (attachment: ConversationAttachment) -> Unit,
    ) : ViewHolder(binding.root) {
        companion object

        /**
         * Same margin and avatar rule as the text holder's bindOperatorInfo, with no background
         * change for image rows.
         */
        fun bindOperatorInfo(event: ChatEvent.OpponentRemoteImageEvent) {
            with(binding) {
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val bubbleAppearanceRes = uiState.resolveBubbleRes(event)
                    setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                    root.layoutParams = this
                }
                imgOperator.apply {
                    isInvisible = event.decoration?.isFirstBubbleInGroup != true
                    if (event.decoration?.isFirstBubbleInGroup == true) {
                        ImageLoadingUtils.loadImageFromUrl(
                            event.author?.avatar,
                            imgOperator
                        )
                    }
                }
            }
        }
    }

    class OpponentRemoteFileViewHolder(
        val binding: ItemChatEventOpponentRemoteFileBinding,
        val uiState: TelemedChatCommonUiState,
        val onOpponentAttachClicked: (attachment: ConversationAttachment) -> Unit,
    ) : ViewHolder(binding.root) {
        companion object

        /**
         * Same margin and avatar rule; the file bubble's background is set only in the full bind,
         * not here.
         */
        fun bindOperatorInfo(event: ChatEvent.OpponentRemoteFileEvent) {
            with(binding) {
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val bubbleAppearanceRes = uiState.resolveBubbleRes(event)
                    setMargins(leftMargin, topMargin, rightMargin, bubbleAppearanceRes)
                    root.layoutParams = this
                }
                imgOperator.apply {
                    isInvisible = event.decoration?.isFirstBubbleInGroup != true
                    if (event.decoration?.isFirstBubbleInGroup == true) {
                        ImageLoadingUtils.loadImageFromUrl(
                            event.author?.avatar,
                            imgOperator
                        )
                    }
                }
            }
        }
    }

    class SystemViewHolder(
        val binding: ItemChatSystemMessageBinding,
    ) : ViewHolder(binding.root) {
        companion object
    }
}
