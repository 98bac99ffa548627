/*
 * Shows a paged feedback chat in a RecyclerView by turning each FeedbackChatEvent into one of
 * eleven row layouts, and the layout ids double as view types. getItemViewType picks the layout
 * from the event's subtype. onCreateViewHolder inflates the matching binding and gives each holder
 * only the callbacks and shared objects its bind code uses, and onBindViewHolder then fills the
 * row from the current item. Pending image and file uploads collect a progress flow per holder;
 * the flow is tied to the view lifecycle and cancelled at the start of every rebind. The payload
 * overload of onBindViewHolder lets diff updates refresh only read ticks or operator grouping
 * decoration, and it falls back to a full bind otherwise.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.Markwon
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.utils.LocaleUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemChatEventDateBinding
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
import ru.evlarex.dorretro.presentation.telemed.chat.ChatMessageEmptyPayload
import ru.evlarex.dorretro.presentation.telemed.chat.ChatMessageUpdatePayload
import ru.evlarex.dorretro.presentation.telemed.chat.ChatMessagesLongClickHandler
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FileSizeUtils
import ru.dorretro.core.ui.utils.ImageLoadingUtils
import ru.dorretro.core.ui.utils.LinkifyPatterns

/**
 * Paged adapter of the feedback chat: the user's local and sent messages, operator messages,
 * date headers and system messages.
 */
class FeedbackChatAdapter(
    context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val markwon: Markwon,
    val movementMethod: BetterLinkMovementMethod,
    val onUserLocalErrorClick: Function2<FeedbackChatEvent.Local, String, Unit>,
    val onUserLocalImageErrorClick: Function2<FeedbackChatEvent.LocalImage, String, Unit>,
    val onUserLocalFileErrorClick: Function2<FeedbackChatEvent.LocalFile, String, Unit>,
    val onFileUploadProgress: Function2<Int?, String?, Flow<Result<Int>>>,
    val onFileUploadCanceled: Function2<FeedbackChatEvent.LocalAttachmentEvent, String?, Unit>,
    val onUserAttachClicked: Function2<FeedbackMessageAttachment, Int, Unit>,
    val onOpponentAttachClicked: Function2<FeedbackMessageAttachment, Int, Unit>,
    val onMessageLongClick: Function3<View, Int, String, Unit>,
) : PagingDataAdapter<FeedbackChatEvent, RecyclerView.ViewHolder>(
    FeedbackChatDiffUtilCallback(),
) {
    /**
     * Built once per adapter from the start and end message margin dimensions, read in pixels with
     * getDimensionPixelOffset. The same instance is handed to every message holder, so all message
     * rows take their bottom margin from one object; date and system rows do not receive it.
     */
    val state: FeedbackChatCommonUiState = FeedbackChatCommonUiState(
        context.resources.getDimensionPixelOffset(R.dimen.feedback_chat_message_margin_start),
        context.resources.getDimensionPixelOffset(R.dimen.feedback_chat_message_margin_end),
    )

    /**
     * Layout resource ids are used as view types, so onCreateViewHolder can switch on the same
     * constants without a separate mapping. Each branch is an `is` check on the event subtype. A
     * null item, which PagingDataAdapter returns for a placeholder, falls to the else branch and
     * throws, as does any subtype not listed here. Adding a new event type therefore needs a
     * branch here and a matching one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is FeedbackChatEvent.Local -> R.layout.item_chat_event_user_local
            is FeedbackChatEvent.LocalImage -> R.layout.item_chat_event_user_local_image
            is FeedbackChatEvent.LocalFile -> R.layout.item_chat_event_user_local_file
            is FeedbackChatEvent.UserRemoteMessageEvent -> R.layout.item_chat_event_user_remote
            is FeedbackChatEvent.UserRemoteImageEvent -> R.layout.item_chat_event_user_remote_image
            is FeedbackChatEvent.UserRemoteFileEvent -> R.layout.item_chat_event_user_remote_file
            is FeedbackChatEvent.OpponentRemoteEvent -> R.layout.item_chat_event_opponent_remote
            is FeedbackChatEvent.OpponentRemoteImageEvent -> R.layout.item_chat_event_opponent_remote_image
            is FeedbackChatEvent.OpponentRemoteFileEvent -> R.layout.item_chat_event_opponent_remote_file
            is FeedbackChatEvent.DateHeader -> R.layout.item_chat_event_date
            is FeedbackChatEvent.System -> R.layout.item_chat_system_message
            else -> throw IllegalStateException("Incorrect item $item with $position")
        }

    /**
     * Inflates the binding for the layout id chosen by getItemViewType, using the parent for
     * layout params but with attachToParent false, as RecyclerView requires. Each holder receives
     * only what its bind code reads: for example, the operator image and file holders get no long
     * click callback. A view type not listed here raises IllegalStateException through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Unsent text holder: it gets the error click and long click callbacks, plus Markwon and
        // the link movement method that are applied when binding.
        R.layout.item_chat_event_user_local -> UserLocalViewHolder(
            binding = ItemChatEventUserLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onUserLocalErrorClick = onUserLocalErrorClick,
            onMessageLongClick = onMessageLongClick,
            state = state,
            markwon = markwon,
            movementMethod = movementMethod,
        )
        // Upload holders get the view lifecycle owner so that their progress collection can be
        // scoped to it and paused below STARTED.
        R.layout.item_chat_event_user_local_image -> UserLocalImageViewHolder(
            binding = ItemChatEventUserLocalImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner = viewLifecycleOwner,
            state = state,
            onUserLocalImageErrorClick = onUserLocalImageErrorClick,
            onFileUploadProgress = onFileUploadProgress,
            onFileUploadCanceled = onFileUploadCanceled,
        )
        // Same wiring as the local image holder, but with the file error callback.
        R.layout.item_chat_event_user_local_file -> UserLocalFileViewHolder(
            binding = ItemChatEventUserLocalFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner = viewLifecycleOwner,
            state = state,
            onUserLocalFileErrorClick = onUserLocalFileErrorClick,
            onFileUploadProgress = onFileUploadProgress,
            onFileUploadCanceled = onFileUploadCanceled,
        )
        R.layout.item_chat_event_user_remote -> UserRemoteViewHolder(
            binding = ItemChatEventUserRemoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMessageLongClick = onMessageLongClick,
            state = state,
            markwon = markwon,
            movementMethod = movementMethod,
        )
        R.layout.item_chat_event_user_remote_image -> UserRemoteImageViewHolder(
            binding = ItemChatEventUserRemoteImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMessageLongClick = onMessageLongClick,
            state = state,
            onUserAttachClicked = onUserAttachClicked,
        )
        R.layout.item_chat_event_user_remote_file -> UserRemoteFileViewHolder(
            binding = ItemChatEventUserRemoteFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMessageLongClick = onMessageLongClick,
            state = state,
            onUserAttachClicked = onUserAttachClicked,
        )
        // The operator text holder gets Markwon but no movement method; its text is rendered as
        // markdown instead of being linkified.
        R.layout.item_chat_event_opponent_remote -> OpponentRemoteViewHolder(
            binding = ItemChatEventOpponentRemoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMessageLongClick = onMessageLongClick,
            state = state,
            markwon = markwon,
        )
        R.layout.item_chat_event_opponent_remote_image -> OpponentRemoteImageViewHolder(
            binding = ItemChatEventOpponentRemoteImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            state = state,
            onOpponentAttachClicked = onOpponentAttachClicked,
        )
        R.layout.item_chat_event_opponent_remote_file -> OpponentRemoteFileViewHolder(
            binding = ItemChatEventOpponentRemoteFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            state = state,
            onOpponentAttachClicked = onOpponentAttachClicked,
        )
        // Date and system rows take only their binding; they have no callbacks and no margin
        // state.
        R.layout.item_chat_event_date -> DateViewHolder(
            binding = ItemChatEventDateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
        R.layout.item_chat_system_message -> SystemViewHolder(
            ItemChatSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

        else -> error("Unexpected $viewType")
    }

    /**
     * Full bind. Each branch checks the item's subtype again even though the view type came from
     * it, so a null or mismatched item leaves the row as it was instead of crashing. Holders are
     * recycled between items, so visibility, click listeners and upload jobs are set or cleared on
     * every call; any state left unset would carry over from the previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserLocalViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.Local) {
                    with(holder.binding) {
                        // The value from bubbleRes for this item is applied as the bottom margin
                        // in pixels. It is set on every bind because a recycled row still carries
                        // the previous item's margin.
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        // The bubble background is chosen per item by the companion function of
                        // FeedbackChatCommonUiState, not fixed in the layout.
                        containerMessage.setBackgroundResource(
                            FeedbackChatCommonUiState.bubbleBackgroundRes(item),
                        )
                        // Local messages never show a reply preview or an attachment icon, so both
                        // are hidden explicitly in case the row showed them before.
                        groupReply.isVisible = false
                        imgAttachment.isVisible = false
                        // Trailing spaces leave room for the send time inside the bubble
                        textMessage.text = item.message?.let {
                            // U+202F is a narrow no-break space, so the padding stays on the line
                            // of the last word instead of being broken off. A null message skips
                            // the let block and leaves the text null, with no padding.
                            it + "  \u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f"
                        }
                        // ERROR shows the error group and turns the bubble and status icon into
                        // retry targets, and SENDING shows the spinner. Any other status shows
                        // neither.
                        val hasError = item.status == LocalStatus.ERROR
                        groupError.isVisible = hasError
                        progressSending.isVisible = item.status == LocalStatus.SENDING

                        if (hasError) {
                            // One listener object is shared by the bubble and the status icon, so
                            // tapping either one reaches the same handler.
                            val clickListener = ChatEventClickListener(holder, this, item, 2)
                            containerMessage.setOnClickListener(clickListener)
                            statusIcon.setOnClickListener(clickListener)
                        } else {
                            // setOnClickListener(null) does not reset the clickable flag that an
                            // earlier listener set, so the flag is cleared separately. Without
                            // this, a recycled bubble would go on consuming taps.
                            containerMessage.setOnClickListener(null)
                            containerMessage.isClickable = false
                            statusIcon.setOnClickListener(null)
                        }
                        // The send time is formatted from createdAt and shown in readText, inside
                        // the space kept free by the padding added to the message.
                        val sentTimeFormatted = DateTimeFormatUtils.formatTime(item.createdAt)
                        readText.text = sentTimeFormatted
                        // Scans the view's current text for LinkifyPatterns.ALL, with no scheme
                        // prefix and Linkify's standard URL match filter, and turns matches into
                        // link spans. It must run after the text is assigned, because it works on
                        // whatever the view holds at that moment.
                        Linkify.addLinks(
                            textMessage,
                            LinkifyPatterns.ALL,
                            null,
                            Linkify.sUrlMatchFilter,
                            null,
                        )
                        // Assigned after Linkify so that the holder's movement method is the one
                        // in effect for link taps.
                        textMessage.movementMethod = holder.movementMethod
                        // The long click handlers are attached on every bind, with a binder built
                        // from this holder, the binding and the current item, so a recycled row
                        // refers to the message it now shows.
                        ChatMessagesLongClickHandler.attachLongClickHandlers(
                            containerMessage,
                            textMessage,
                            ChatEventContentBinder(holder, this, item, 1),
                        )
                    }
                }
            }

            is UserLocalImageViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.LocalImage) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        // On ERROR the upload controls (cancel button, upload progress and time)
                        // are hidden and the error group is shown; otherwise it is the reverse.
                        // The sending spinner depends only on SENDING.
                        val hasError = item.status == LocalStatus.ERROR
                        groupError.isVisible = hasError
                        progressSending.isVisible = item.status == LocalStatus.SENDING
                        imgCancel.isVisible = !hasError
                        progressUploading.isVisible = !hasError
                        textTime.isVisible = !hasError
                        // The cancel listener is set for every status, although the button is
                        // visible only when there is no error.
                        imgCancel.setOnClickListener(AttachmentClickListener(holder, item, 3))
                        // A recycled holder may still be collecting the previous item's upload
                        // progress, and cancelling first stops those updates from reaching this
                        // row. On ERROR no new job is started, so the field keeps the cancelled
                        // job.
                        holder.uploadJob?.cancel()
                        if (hasError) {
                            // Error state: the image card and the status icon share one retry
                            // listener.
                            val hErr = ChatEventClickListener(holder, this, item, 1)
                            imageCard.setOnClickListener(hErr)
                            statusIcon.setOnClickListener(hErr)
                        } else {
                            // The clickable flag is cleared for the same reason as on the text
                            // bubble: a null listener alone leaves it set.
                            imageCard.setOnClickListener(null)
                            imageCard.isClickable = false
                            statusIcon.setOnClickListener(null)
                            // The flow is collected only while the lifecycle owner is at least
                            // STARTED, and it runs in the owner's lifecycleScope. The holder keeps
                            // the job and cancels it on the next bind.
                            holder.uploadJob = holder
                                .onFileUploadProgress(item.localId, item.imagePath)
                                .flowWithLifecycle(holder.lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                                .onEach(FeedbackChatAdapterUserLocalImageViewHolderBindClosure1x3(this))
                                .launchIn(holder.lifecycleOwner.lifecycleScope)
                        }
                        // The time is set in both states, even while textTime is hidden on error,
                        // so it is already correct when the view becomes visible again.
                        textTime.text = DateTimeFormatUtils.formatTime(item.createdAt)
                    }
                }
            }

            is UserLocalFileViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.LocalFile) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        // root.context supplies the resources that the size formatter and strings
                        // need.
                        val context = root.context
                        contentLayout.setBackgroundResource(
                            FeedbackChatCommonUiState.bubbleBackgroundRes(item),
                        )
                        val isError = item.status == LocalStatus.ERROR
                        groupError.isVisible = isError
                        progressSending.isVisible = item.status == LocalStatus.SENDING
                        imgCancel.isVisible = !isError
                        progressUploading.isVisible = !isError
                        textTime.isVisible = !isError
                        nameText.text = item.filename
                        // Local files show only the formatted size, without the uppercase
                        // extension that sent files add.
                        val sizeMb = FileSizeUtils.formatSize(context, item.localFileSize)
                        sizeText.text = sizeMb
                        imgCancel.setOnClickListener(AttachmentClickListener(holder, item, 2))
                        // Same rule as for local images: the previous item's progress job must
                        // stop before this item's job starts, or two flows could write to one row.
                        holder.uploadJob?.cancel()
                        if (isError) {
                            val hErr = ChatEventClickListener(holder, this, item, 0)
                            contentLayout.setOnClickListener(hErr)
                            statusIcon.setOnClickListener(hErr)
                        } else {
                            contentLayout.setOnClickListener(null)
                            contentLayout.isClickable = false
                            statusIcon.setOnClickListener(null)
                            // Progress is requested by localId and the file's URI value and is
                            // collected only while the owner is at least STARTED. Each value goes
                            // to the closure along with the context and item. The job is stored so
                            // the next bind can cancel it.
                            holder.uploadJob = holder
                                .onFileUploadProgress(item.localId, item.localFileUri)
                                .flowWithLifecycle(holder.lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                                .onEach(FeedbackChatAdapterUserLocalFileViewHolderBindClosure1x3(this, context, item))
                                .launchIn(holder.lifecycleOwner.lifecycleScope)
                        }
                        // Set in every state, as for local images, so the time is ready when
                        // textTime is shown.
                        textTime.text = DateTimeFormatUtils.formatTime(item.createdAt)
                    }
                }
            }

            is UserRemoteViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.UserRemoteMessageEvent) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        containerMessage.setBackgroundResource(
                            FeedbackChatCommonUiState.bubbleBackgroundRes(item),
                        )
                        groupReply.isVisible = false
                        imgAttachment.isVisible = false
                        // The tick follows the item's viewed flag: ic_message_viewed when true and
                        // ic_message_sent otherwise. The read-update payload changes this icon
                        // later without a full bind.
                        image.setImageResource(
                            if (item.viewed) R.drawable.ic_message_viewed else R.drawable.ic_message_sent,
                        )
                        val sentTimeFormatted = DateTimeFormatUtils.formatTime(item.createdAt)
                        // bindTime and bindText are holder methods so that the read-update payload
                        // path can run the same steps.
                        holder.bindTime(sentTimeFormatted)
                        holder.bindText(item)
                        viewReplyBackground.visibility = View.GONE
                    }
                }
            }

            is UserRemoteImageViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.UserRemoteImageEvent) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        // A tap goes through AttachmentClickListener. A long press uses
                        // ChatEventLongClickListener on the card rather than
                        // ChatMessagesLongClickHandler.
                        card.setOnClickListener(AttachmentClickListener(holder, item, 5))
                        card.setOnLongClickListener(ChatEventLongClickListener(holder, item, 1))
                        image.setImageResource(
                            if (item.viewed) R.drawable.ic_message_viewed else R.drawable.ic_message_sent,
                        )
                        // The third argument is true here and false for operator images; what it
                        // does is decided inside CommonInfoSetter.
                        CommonInfoSetter.loadImage(imgBackground, item.attachment.url, true)
                        captionText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                    }
                }
            }

            is UserRemoteFileViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.UserRemoteFileEvent) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        val context = root.context
                        contentLayout.setBackgroundResource(
                            FeedbackChatCommonUiState.bubbleBackgroundRes(item),
                        )
                        nameText.text = item.attachment.name
                        val sizeMb =
                            FileSizeUtils.formatSize(context, item.attachment.sizeBytes)
                        // The size line is built from the formatted size and the extension,
                        // uppercased in the default locale; a null ext becomes an empty string.
                        // For example, ext "pdf" is passed as "PDF" for the second format
                        // argument.
                        sizeText.text = context.getString(
                            R.string.chat_file_size_with_ext,
                            sizeMb,
                            item.attachment.ext.orEmpty().uppercase(LocaleUtils.getDefaultLocale()),
                        )
                        // Sent files get both a tap handler for the attachment and a long click
                        // handler; operator files below get only the tap.
                        contentLayout.setOnClickListener(AttachmentClickListener(holder, item, 4))
                        contentLayout.setOnLongClickListener(ChatEventLongClickListener(holder, item, 0))
                        image.setImageResource(
                            if (item.viewed) R.drawable.ic_message_viewed else R.drawable.ic_message_sent,
                        )
                        // CommonInfoSetter fills imgAttachment from the attachment model.
                        CommonInfoSetter.loadFeedbackAttachment(
                            imgAttachment,
                            item.attachment,
                        )
                        timeText.text = DateTimeFormatUtils.formatTime(item.createdAt)
                    }
                }
            }

            is OpponentRemoteViewHolder -> {
                // Unlike the other message rows, margin and background are not set in this branch
                // but in bindDecoration at its end. The operator payload also calls bindDecoration
                // to refresh those parts alone.
                val item = getItem(position)
                if (item is FeedbackChatEvent.OpponentRemoteEvent) {
                    with(holder.binding) {
                        groupReply.isVisible = false
                        imgAttachment.isVisible = false
                        // Trailing spaces leave room for the send time inside the bubble
                        val messageWithTime = (item.message ?: "") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                        // Rendered through Markwon, so the text is parsed as markdown and the
                        // &nbsp; entities become non-breaking spaces. A null message gives just
                        // the padding.
                        holder.markwon.setMarkdown(textMessage, messageWithTime)
                        val sentTimeFormatted = DateTimeFormatUtils.formatTime(item.createdAt)
                        statusText.text = sentTimeFormatted
                        viewReplyBackground.visibility = View.GONE
                        // The long click binder is rebuilt from this holder, the binding and the
                        // current item on every bind.
                        ChatMessagesLongClickHandler.attachLongClickHandlers(
                            containerMessage,
                            textMessage,
                            ChatEventContentBinder(holder, this, item, 0),
                        )
                        holder.bindDecoration(item)
                    }
                }
            }

            is OpponentRemoteImageViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.OpponentRemoteImageEvent) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        // Operator image rows get a tap handler only; no long click listener is
                        // set.
                        imageCard.setOnClickListener(AttachmentClickListener(holder, item, 1))
                        CommonInfoSetter.loadImage(imgBackground, item.attachment.url, false)
                        val sentTimeFormatted = DateTimeFormatUtils.formatTime(item.createdAt)
                        timeText.text = sentTimeFormatted
                        // bindDecoration reapplies the bottom margin and updates the operator
                        // avatar according to the item's grouping.
                        holder.bindDecoration(item)
                    }
                }
            }

            is OpponentRemoteFileViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.OpponentRemoteFileEvent) {
                    with(holder.binding) {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            updateMargins(bottom = holder.state.bubbleRes(item))
                        }
                        val context = root.context
                        contentLayout.setBackgroundResource(
                            FeedbackChatCommonUiState.bubbleBackgroundRes(item),
                        )
                        nameText.text = item.attachment.name
                        val sizeMb =
                            FileSizeUtils.formatSize(context, item.attachment.sizeBytes)
                        sizeText.text = context.getString(
                            R.string.chat_file_size_with_ext,
                            sizeMb,
                            item.attachment.ext.orEmpty().uppercase(LocaleUtils.getDefaultLocale()),
                        )
                        // The tap on the file bubble goes through AttachmentClickListener;
                        // operator file rows have no long click.
                        contentLayout.setOnClickListener(AttachmentClickListener(holder, item, 0))
                        CommonInfoSetter.loadFeedbackAttachment(imgAttachment, item.attachment)
                        val sentTimeFormatted = DateTimeFormatUtils.formatTime(item.createdAt)
                        timeText.text = sentTimeFormatted
                        holder.bindDecoration(item)
                    }
                }
            }

            is DateViewHolder -> {
                val item = getItem(position)
                // A null item or another subtype makes the safe cast give null, which clears the
                // text on a recycled row.
                holder.binding.dateText.text = (item as? FeedbackChatEvent.DateHeader)?.text
            }

            is SystemViewHolder -> {
                val item = getItem(position)
                if (item is FeedbackChatEvent.System) {
                    with(holder.binding) {
                        val context = root.context
                        // The system message and its formatted time fill the two arguments of
                        // feedback_chat_system_message.
                        messageText.text = context.getString(
                            R.string.feedback_chat_system_message,
                            item.message,
                            DateTimeFormatUtils.formatTime(item.createdAt),
                        )
                    }
                }
            }
        }
    }

    /**
     * Partial bind. Only the first payload of each known type is used, and the types are checked
     * in a fixed order: read update, operator text, operator image, operator file, then empty. A
     * list with none of these, including an empty list, gets a full bind. For example, payloads
     * [ChatMessageEmptyPayload, ChatMessageUpdatePayload(viewed = true)] take the read-update
     * branch and only refresh ticks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val payloadReadUpdate = payloads.filterIsInstance<ChatMessageUpdatePayload>().firstOrNull()
        val payloadEmpty = payloads.filterIsInstance<ChatMessageEmptyPayload>().firstOrNull()
        val payloadOpponentEvent = payloads.filterIsInstance<FeedbackChatMessageOpponentPayload>().firstOrNull()
        val payloadOpponentImageEvent = payloads.filterIsInstance<FeedbackChatMessageOpponentImagePayload>().firstOrNull()
        val payLoadOpponentFile = payloads.filterIsInstance<FeedbackChatMessageOpponentFilePayload>().firstOrNull()
        when {
            // The tick uses the payload's viewed flag, not the item's. The item is still fetched
            // for the time, the text and the listeners, and a subtype mismatch skips the update.
            payloadReadUpdate != null -> {
                when (holder) {
                    is UserRemoteViewHolder -> {
                        val item = getItem(position)
                        if (item is FeedbackChatEvent.UserRemoteMessageEvent) {
                            holder.binding.image.setImageResource(
                                if (payloadReadUpdate.viewed) R.drawable.ic_message_viewed else R.drawable.ic_message_sent,
                            )
                            val sentTimeFormatted = DateTimeFormatUtils.formatTime(item.createdAt)
                            holder.bindTime(sentTimeFormatted)
                            // bindText re-runs Linkify and reattaches the long click handler
                            // against the current item.
                            holder.bindText(item)
                        }
                    }

                    is UserRemoteImageViewHolder -> {
                        val item = getItem(position)
                        if (item is FeedbackChatEvent.UserRemoteImageEvent) {
                            with(holder.binding) {
                                image.setImageResource(
                                    if (payloadReadUpdate.viewed) R.drawable.ic_message_viewed else R.drawable.ic_message_sent,
                                )
                                // The long click listener is rebuilt from the current item along
                                // with the tick.
                                card.setOnLongClickListener(ChatEventLongClickListener(holder, item, 1))
                            }
                        }
                    }

                    is UserRemoteFileViewHolder -> {
                        val item = getItem(position)
                        if (item is FeedbackChatEvent.UserRemoteFileEvent) {
                            with(holder.binding) {
                                image.setImageResource(
                                    if (payloadReadUpdate.viewed) R.drawable.ic_message_viewed else R.drawable.ic_message_sent,
                                )
                                contentLayout.setOnLongClickListener(ChatEventLongClickListener(holder, item, 0))
                            }
                        }
                    }

                    else -> onBindViewHolder(holder, position)
                }
            }

            // Each operator payload carries its own event, and only the grouping-dependent parts
            // are refreshed from it. If the payload reaches a different holder type, the row gets
            // a full bind instead.
            payloadOpponentEvent != null -> {
                if (holder is OpponentRemoteViewHolder) {
                    holder.bindDecoration(payloadOpponentEvent.event)
                } else {
                    onBindViewHolder(holder, position)
                }
            }

            payloadOpponentImageEvent != null -> {
                if (holder is OpponentRemoteImageViewHolder) {
                    holder.bindDecoration(payloadOpponentImageEvent.event)
                } else {
                    onBindViewHolder(holder, position)
                }
            }

            payLoadOpponentFile != null -> {
                if (holder is OpponentRemoteFileViewHolder) {
                    holder.bindDecoration(payLoadOpponentFile.event)
                } else {
                    onBindViewHolder(holder, position)
                }
            }

            // Reached only when no other known payload is in the list. The row keeps what it
            // already shows.
            payloadEmpty != null -> {
                // nothing to rebind
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * View holder for the user's text messages that are not sent yet.
     */
    class UserLocalViewHolder(
        val binding: ItemChatEventUserLocalBinding,
        val onUserLocalErrorClick: Function2<FeedbackChatEvent.Local, String, Unit>,
        val onMessageLongClick: Function3<View, Int, String, Unit>,
        val state: FeedbackChatCommonUiState,
        val markwon: Markwon,
        val movementMethod: BetterLinkMovementMethod,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for the user's images that are being uploaded.
     */
    class UserLocalImageViewHolder(
        val binding: ItemChatEventUserLocalImageBinding,
        val lifecycleOwner: LifecycleOwner,
        val state: FeedbackChatCommonUiState,
        val onUserLocalImageErrorClick: Function2<FeedbackChatEvent.LocalImage, String, Unit>,
        val onFileUploadProgress: Function2<Int?, String?, Flow<Result<Int>>>,
        val onFileUploadCanceled: Function2<FeedbackChatEvent.LocalAttachmentEvent, String?, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Job that collects the current item's upload progress. It is null until the first
         * non-error bind, cancelled at the start of every bind and replaced only when the item is
         * not in ERROR.
         */
        var uploadJob: Job? = null

        /**
         * The bar is given a 0 to 100 range at 0 and is made indeterminate, so a freshly created
         * row shows a spinning bar.
         */
        init {
            binding.progressUploading.apply {
                max = 100
                progress = 0
                isIndeterminate = true
            }
        }
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for the user's files that are being uploaded.
     */
    class UserLocalFileViewHolder(
        val binding: ItemChatEventUserLocalFileBinding,
        val lifecycleOwner: LifecycleOwner,
        val state: FeedbackChatCommonUiState,
        val onUserLocalFileErrorClick: Function2<FeedbackChatEvent.LocalFile, String, Unit>,
        val onFileUploadProgress: Function2<Int?, String?, Flow<Result<Int>>>,
        val onFileUploadCanceled: Function2<FeedbackChatEvent.LocalAttachmentEvent, String?, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Plays the same role as uploadJob in the image holder: it is cancelled on every bind and
         * replaced on non-error binds.
         */
        var uploadJob: Job? = null

        init {
            binding.progressUploading.apply {
                max = 100
                progress = 0
                isIndeterminate = true
            }
        }
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for user remote messages.
     */
    class UserRemoteViewHolder(
        val binding: ItemChatEventUserRemoteBinding,
        val onMessageLongClick: Function3<View, Int, String, Unit>,
        val state: FeedbackChatCommonUiState,
        val markwon: Markwon,
        val movementMethod: BetterLinkMovementMethod,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the message text with clickable links and attaches the long click handler.
         *
         * @param item User Remote event
         */
        fun bindText(item: FeedbackChatEvent.UserRemoteMessageEvent) {
            // Trailing spaces leave room for the send time inside the bubble
            binding.textMessage.text = item.message?.let {
                it + "  \u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f\u202f"
            }
            val textMessage = binding.textMessage
            // As in the local bind, links are added after the text is set, and the movement method
            // is assigned after Linkify.
            Linkify.addLinks(
                textMessage,
                LinkifyPatterns.ALL,
                null,
                Linkify.sUrlMatchFilter,
                null,
            )
            textMessage.movementMethod = movementMethod
            // Attached on every call, so the read-update path refreshes the handler with the
            // current item too.
            ChatMessagesLongClickHandler.attachLongClickHandlers(
                binding.containerMessage,
                textMessage,
                ChatEventContentBinder(this, binding, item, 2),
            )
        }

        /**
         * Shows the send time and sets the gap under the message text.
         *
         * @param formatTime Formatted time
         */
        fun bindTime(formatTime: String?) {
            with(binding) {
                val context = root.context
                val textMessage = binding.textMessage
                // The cast requires textMessage to sit in a ConstraintLayout; any other parent
                // would throw ClassCastException here.
                val textLp = textMessage.layoutParams as ConstraintLayout.LayoutParams
                // 4 is converted with DimensUtils.dp before it is used as a pixel margin.
                // Reassigning layoutParams makes the view request a new layout, so the margin
                // takes effect.
                textLp.bottomMargin = DimensUtils.dp(context, 4f)
                textMessage.layoutParams = textLp
                statusText.text = formatTime
            }
        }

        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for user remote images.
     */
    class UserRemoteImageViewHolder(
        val binding: ItemChatEventUserRemoteImageBinding,
        val onMessageLongClick: Function3<View, Int, String, Unit>,
        val state: FeedbackChatCommonUiState,
        val onUserAttachClicked: Function2<FeedbackMessageAttachment, Int, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for user remote files.
     */
    class UserRemoteFileViewHolder(
        val binding: ItemChatEventUserRemoteFileBinding,
        val onMessageLongClick: Function3<View, Int, String, Unit>,
        val state: FeedbackChatCommonUiState,
        val onUserAttachClicked: Function2<FeedbackMessageAttachment, Int, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for opponent text messages.
     */
    class OpponentRemoteViewHolder(
        val binding: ItemChatEventOpponentRemoteBinding,
        val onMessageLongClick: Function3<View, Int, String, Unit>,
        val state: FeedbackChatCommonUiState,
        val markwon: Markwon,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the parts that depend on grouping: the bottom margin and bubble background from the
         * shared state, and the operator avatar. Full binds and the operator text payload both
         * call it.
         */
        fun bindDecoration(item: FeedbackChatEvent.OpponentRemoteEvent) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = state.bubbleRes(item))
            }
            binding.containerMessage.setBackgroundResource(FeedbackChatCommonUiState.bubbleBackgroundRes(item))
            val thumbnail = binding.imgOperator
            // isInvisible keeps the avatar's space, so bubbles stay aligned whether it is shown or
            // not. The avatar is shown only when decoration exists and isFirstBubbleInGroup is
            // true; a null decoration or false hides it.
            thumbnail.isInvisible = item.decoration?.isFirstBubbleInGroup != true
            if (item.decoration?.isFirstBubbleInGroup == true) {
                ImageLoadingUtils.loadImageFromUrl(null, thumbnail)
            }
        }
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for opponent images.
     */
    class OpponentRemoteImageViewHolder(
        val binding: ItemChatEventOpponentRemoteImageBinding,
        val state: FeedbackChatCommonUiState,
        val onOpponentAttachClicked: Function2<FeedbackMessageAttachment, Int, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same margin and avatar rule as the text holder, without changing a background.
         */
        fun bindDecoration(item: FeedbackChatEvent.OpponentRemoteImageEvent) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = state.bubbleRes(item))
            }
            val thumbnail = binding.imgOperator
            // A null decoration counts as not first in group and hides the avatar while keeping
            // its space.
            thumbnail.isInvisible = item.decoration?.isFirstBubbleInGroup != true
            if (item.decoration?.isFirstBubbleInGroup == true) {
                ImageLoadingUtils.loadImageFromUrl(null, thumbnail)
            }
        }
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for opponent files.
     */
    class OpponentRemoteFileViewHolder(
        val binding: ItemChatEventOpponentRemoteFileBinding,
        val state: FeedbackChatCommonUiState,
        val onOpponentAttachClicked: Function2<FeedbackMessageAttachment, Int, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same margin and avatar rule as the operator image holder.
         */
        fun bindDecoration(item: FeedbackChatEvent.OpponentRemoteFileEvent) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = state.bubbleRes(item))
            }
            val thumbnail = binding.imgOperator
            // The avatar is shown only for the first bubble of a group; in every other case it
            // stays invisible but still takes up space.
            thumbnail.isInvisible = item.decoration?.isFirstBubbleInGroup != true
            if (item.decoration?.isFirstBubbleInGroup == true) {
                ImageLoadingUtils.loadImageFromUrl(null, thumbnail)
            }
        }
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for date events
     */
    class DateViewHolder(
        val binding: ItemChatEventDateBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET = 0
        }
    }

    /**
     * View holder for system messages
     */
    class SystemViewHolder(
        val binding: ItemChatSystemMessageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET = 0
        }
    }
}
