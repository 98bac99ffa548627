/*
 * Shows a paged feedback conversation where the user can send messages, re-send failed ones, copy
 * text and open attachments. View model flows and LiveData drive the input field's enabled, error
 * and send-icon state, the error, status and push-card views, and the paging adapter. Most of
 * these flows are collected only while the view is at least started. The RecyclerView uses a
 * ConcatAdapter, so chat items sit behind a leading item and the connecting items, and positions
 * must be shifted to reach them. A receiver registered from onResume to onPause handles pushes for
 * the open conversation, and scrolling reports the first opponent message not yet viewed.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.domain.feedback.model.FeedbackMessageResendPayload
import ru.evlarex.domain.feedback.model.OpponentViewableEvent
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.telemed.model.UploadProgressPayload
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentFeedbackChatBinding
import ru.evlarex.dorretro.databinding.ItemChatPopupBinding
import ru.evlarex.dorretro.presentation.common.adapter.PaginationLoadStateAdapter
import ru.evlarex.dorretro.presentation.telemed.chat.ChatPopupButton
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatTopAdapter
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedConnectingAdapter
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailActivity
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedPushNotificationsCardView
import ru.dorretro.core.ui.NotificationChannelPermissionDelegateImpl
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import timber.log.Timber

internal class FeedbackChatFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The `!!` uses in onViewCreated,
     * onRecyclerPositionScrolled and handleDraftState rely on running inside that window, while
     * observers and callbacks use `?.` so a cleared binding is skipped.
     */
    internal var binding: FragmentFeedbackChatBinding? = null
    internal val args by navArgs<FeedbackChatFragmentArgs>()

    /**
     * The view model is built with args.input as its parameter, so the navigation arguments must
     * be readable when viewModel is first touched.
     */
    internal val viewModel by viewModel<FeedbackChatViewModel> {
        parametersOf(args.input)
    }

    private val appDialogManager by inject<AppDialogManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Built on first access. getChatAdapter reads viewLifecycleOwner and requireContext, so that
     * first access must come after the view exists; here it comes from onViewCreated.
     */
    internal val chatAdapter by lazy(LazyThreadSafetyMode.NONE) { getChatAdapter() }
    internal val connectingAdapter by lazy(LazyThreadSafetyMode.NONE) { TelemedConnectingAdapter() }
    /**
     * The pagination footer's retry action refreshes chatAdapter. Evaluating this also creates
     * chatAdapter if it does not exist yet.
     */
    private val loadStateAdapter by lazy(LazyThreadSafetyMode.NONE) { PaginationLoadStateAdapter(chatAdapter::refresh) }
    /**
     * Kept as a single instance so that onDestroyView removes the same object that onViewCreated
     * added.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onRecyclerPositionScrolled()
            }
        }
    }

    private val pushNotificationsListener by lazy {
        object : TelemedPushNotificationsCardView.Listener {

            override fun onEnableClick() {
                notificationPermissionDelegate.requestPermissionOrOpenSettings()
            }
        }
    }

    /**
     * Created with the fragment and tied to the FEEDBACK_CHAT channel. Its callback hides the push
     * card and uses `?.` because it may run while no view exists.
     */
    internal val notificationPermissionDelegate = NotificationChannelPermissionDelegateImpl(
        this,
        NotificationChannel.FEEDBACK_CHAT,
        { _, _ -> binding?.pushNotificationsCard?.isVisible = false },
    )

    /**
     * Registered at construction, before the fragment is created, as the Activity Result API
     * requires. On a grant it opens the attachment that handleAttachmentClick stored in
     * viewModel.pendingAttachment. A denial does nothing.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.pendingAttachment?.let(::openAttachment)
            }
        }

    private val chatPushesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only this fragment's own action is handled.
            if (intent == null || intent.action != ACTION_ACTIVE_FEEDBACK_CONVERSATION) return
            val extras = intent.extras
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A missing uuid becomes an empty string.
            val conversationUuid = extras?.getString("active_feedback_conversation_uuid").orEmpty()
            // Bundle.getInt returns 0 for a missing key, so notificationId is null only when the
            // intent has no extras.
            val notificationId = extras?.getInt("notification_id")
            val pushData = extras?.let {
                BundleCompat.getParcelable(it, "send_push_data", SendPushStatusData::class.java)
            }
            // Only pushes for the conversation being shown are handled. For those, the push status
            // is reported and the matching notification is cancelled by its tag and id, so it does
            // not stay in the shade while the chat is open.
            if (conversationUuid == viewModel.requestKey && notificationId != null) {
                viewModel.sendPushStatus(pushData, requireActivity())
                notificationManager.cancel("ACTIVE_FEEDBACK_CONVERSATION_PUSH_TAG", notificationId)
            }
        }
    }

    /**
     * Created by the first showPopup call, reused for later long presses, and dropped in
     * onDestroyView.
     */
    private var popupWindow: PopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFeedbackChatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Listeners are removed and the popup dismissed while the binding is still set. The binding is
     * cleared last, so any late observer callback finds null.
     */
    override fun onDestroyView() {
        binding!!.recyclerView.removeOnScrollListener(scrollListener)
        chatAdapter.removeLoadStateListener(::onChatLoadStateChanged)
        dismissPopup()
        popupWindow = null
        super.onDestroyView()
        binding = null
    }

    /**
     * A reload happens only when the screen was paused earlier (onPause sets isMessagesViewed),
     * the user is not typing and a conversation key exists. For example, after a pause with key
     * "abc" and isTyping false, the adapter refreshes, reloadIfNotReady runs and both flags reset.
     * A further resume with no pause in between does not reload.
     */
    override fun onResume() {
        with(viewModel) {
            val needToReload =
                requestKey.isNotBlank() && isMessagesViewed && !isTyping
            if (needToReload) {
                isTyping = false
                isMessagesViewed = false
            }

            if (needToReload) {
                chatAdapter.refresh()
                reloadIfNotReady()
            }
        }

        // The receiver is registered as not exported and guarded by
        // PERMISSION_ACTIVE_FEEDBACK_CONVERSATION. Only senders holding that permission can reach
        // it. Every registration here is paired with the unregister in onPause.
        ContextCompat.registerReceiver(
            requireContext(),
            chatPushesReceiver,
            IntentFilter(ACTION_ACTIVE_FEEDBACK_CONVERSATION),
            PERMISSION_ACTIVE_FEEDBACK_CONVERSATION,
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        super.onResume()
    }

    override fun onPause() {
        // Setting this flag lets the next onResume reload the chat.
        viewModel.isMessagesViewed = true
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The error is logged and pause continues.
        try {
            context?.unregisterReceiver(chatPushesReceiver)
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
            messageInputLayout.setStartIconOnClickListener {
                lifecycleScope.launch(block = FeedbackChatFragmentInitViewLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure20x16x1(this@FeedbackChatFragment, 200, this@FeedbackChatFragment))
            }
            messageInputLayout.setEndIconOnClickListener { viewModel.onSendMessage(null) }
            editMessage.addTextChangedListener(FeedbackChatFragmentInitViewLambdaInlinedDoAfterTextChangedClosure20x1(this@FeedbackChatFragment))
            recyclerView.addOnScrollListener(scrollListener)

            // Two separate TelemedChatTopAdapter instances each hold a single Unit item. They
            // become the first and last sections of the list.
            val topAdapter = TelemedChatTopAdapter()
            val bottomAdapter = TelemedChatTopAdapter()
            val data = listOf(Unit)
            topAdapter.submitList(data)
            bottomAdapter.submitList(data)

            chatAdapter.addLoadStateListener(::onChatLoadStateChanged)

            // This order fixes the positions: index 0 is the top item, then the connecting items,
            // then chat items. onRecyclerPositionScrolled relies on this layout to map list
            // positions to chat indexes.
            val adapters = listOf(
                topAdapter,
                connectingAdapter,
                chatAdapter,
                loadStateAdapter,
                bottomAdapter,
            )

            recyclerView.adapter = ConcatAdapter(adapters)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Keeps up to 30 off-screen item views ready for rebinding without recreating them.
            recyclerView.setItemViewCacheSize(30)

            pushNotificationsCard.apply {
                setListener(pushNotificationsListener)
                setDescription(R.string.v2_send_push_description)
            }

            viewModel.run {
                // The list's content state (paging state over the screen's state).
                @Suppress("UNCHECKED_CAST")
                val listState = progressLazy.value as LiveData<ContentState>
                // onChatProgressChanged only disables the input while loading. Re-enabling is left
                // to the combined observer below and to the isOpen collector.
                val progress = listState.map { it.isLoading }
                progress.observe(viewLifecycleOwner, ::onChatProgressChanged)
                // Emits Pair(isOpen, isLoading) whenever either side changes, once both have
                // emitted at least once.
                isOpen.combine(progress.asFlow(), ::Pair).asLiveData()
                    .observe(viewLifecycleOwner, ::onChatConnectingStateChanged)

                // The error view appears only when the list state is an error and a conversation
                // key exists.
                listState.map { !it.isError }.observe(viewLifecycleOwner) { isReady ->
                    binding?.errorView?.isVisible = !isReady && requestKey.isNotBlank()
                }

                // A null value clears the input field's error, and any text shows it.
                messageField.error
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { state -> handleDraftState(state) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                messageField.text
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach(FeedbackChatFragmentSetObserversClosure1x4(this@FeedbackChatFragment))
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                chatPagingData
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach(chatAdapter::submitData)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                events
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { event -> handleViewEvent(event) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // Collected without a lifecycle gate, so it runs for as long as the view's scope
                // lives. Only changes between blank and non-blank pass through: "" to "a" updates
                // the send icon, "a" to "ab" does not. requestKey is read at the moment of each
                // passing emission.
                draftText
                    .distinctUntilChangedBy { it.isNotBlank() }
                    .onEach { text ->
                        binding?.messageInputLayout?.isEndIconVisible =
                            text.isNotBlank() && requestKey.isNotBlank()
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // This collector, onChatProgressChanged and onChatConnectingStateChanged all write
                // messageInputLayout.isEnabled. Whichever of them runs last decides the state.
                isOpen
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged()
                    .onEach { enabled -> binding?.messageInputLayout?.isEnabled = enabled }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                isPushCardVisible
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { isVisible -> binding?.pushNotificationsCard?.isVisible = isVisible }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Each result bundle is handed to the view model unchanged, keyed by the request
            // string.
            setFragmentResultListener("request_chat_upload_file_result") { _, bundle ->
                viewModel.onFileUploadResult(bundle)
            }
            setFragmentResultListener("request_speech_recognizer_result") { _, bundle ->
                viewModel.onSpeechRecognized(bundle)
            }
        }

        // The container gets padding equal to the system bar insets.
        binding!!
            .container
            .applyInsets(types = WindowInsetsCompat.Type.systemBars(), strategy = InsetsApplierStrategy.Padding)
    }

    // Reports the first not yet viewed opponent message starting from the first visible chat item
    private fun onRecyclerPositionScrolled() {
        // Without a LinearLayoutManager nothing is reported.
        val layoutManager = binding!!.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        // Chat items begin after the single top item and all connecting items. For example, with
        // one connecting item, chatBeginPosition is 2. A first visible position of 5 then starts
        // the scan at chat index 3, and any position below 2 starts it at 0.
        val chatBeginPosition = connectingAdapter.itemCount + 1
        Timber.d("onRecyclerPositionScrolled positions: $firstVisiblePosition, chat begin: $chatBeginPosition")
        val startIndex = (firstVisiblePosition - chatBeginPosition).coerceAtLeast(0)
        var unviewedEvent: OpponentViewableEvent? = null
        // peek reads only loaded items and does not trigger page loads. The scan stops at the
        // first opponent event not yet viewable by the opponent. If none is found, null is passed
        // to the view model.
        for (index in startIndex until chatAdapter.itemCount) {
            val event = chatAdapter.peek(index)
            if (event is OpponentViewableEvent && !event.isViewableByOpponent()) {
                unviewedEvent = event
                break
            }
        }
        viewModel.onOpponentMessageViewed(unviewedEvent)
    }

    private fun onChatLoadStateChanged(loadStates: CombinedLoadStates) {
        // The progress bar follows only the refresh load, not appends or prepends.
        binding?.progressBar?.isVisible = loadStates.refresh is LoadState.Loading
    }

    /**
     * Loading only disables the input here and never enables it.
     */
    private fun onChatProgressChanged(isProgress: Boolean) {
        if (isProgress) binding?.messageInputLayout?.isEnabled = false
    }

    /**
     * For example, (false, false) shows the status text and disables the input, and (true, false)
     * hides the text and enables the input. While loading, the status text is hidden and the input
     * is disabled.
     */
    private fun onChatConnectingStateChanged(state: Pair<Boolean, Boolean>) {
        val (isOpen, isProgress) = state
        binding?.statusText?.isVisible = !isOpen && !isProgress
        binding?.messageInputLayout?.isEnabled = isOpen && !isProgress
    }

    /**
     * A non-null text shows and enables the error. Null clears the error and turns the error area
     * off.
     */
    private fun handleDraftState(errorText: String?) {
        with(binding!!) {
            if (errorText != null) {
                messageInputLayout.error = errorText
                messageInputLayout.isErrorEnabled = true
            } else {
                messageInputLayout.error = null
                messageInputLayout.isErrorEnabled = false
            }
        }
    }

    private fun handleViewEvent(event: FeedbackMessagesEvent) {
        when (event) {
            // Rechecks the viewed messages without waiting for a scroll.
            FeedbackMessagesEvent.CheckViewedMessages -> onRecyclerPositionScrolled()

            FeedbackMessagesEvent.ChatEventsRefresh -> chatAdapter.refresh()

            FeedbackMessagesEvent.ScrollToBottom -> {
                // Jumps to adapter position 0 of the concatenated list, then reloads the chat
                // items.
                binding?.recyclerView?.scrollToPosition(0)
                chatAdapter.refresh()
            }

            is FeedbackMessagesEvent.ToastMessage ->
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The numeric id is passed as a string and a missing extension as an empty string.
     */
    internal fun openAttachment(attachment: FeedbackMessageAttachment) {
        TelemedAttachmentDetailActivity.start(
            requireContext(),
            ChatAttachment(
                attachment.id.toString(),
                attachment.name,
                attachment.ext.orEmpty(),
                attachment.url,
            )
        )
    }

    internal fun handleAttachmentClick(attachment: FeedbackMessageAttachment) {
        // Attachments with a known file type open directly. Unknown types go through a consent or
        // permission step first.
        if (FileType.fromExtension(attachment.ext.orEmpty()) == FileType.UNKNOWN) {
            val feedbackAttachment = attachment

            // On Android Q and newer, consent is a stored preference. The dialog's confirm action
            // saves it and opens the file; otherwise nothing opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (viewModel.prefsInteractor.isStorageAccessGranted()) {
                    openAttachment(feedbackAttachment)
                } else {
                    appDialogManager.showMessageDialog(
                        requireContext(),
                        getString(R.string.dialog_permission_message),
                        {
                            viewModel.prefsInteractor.saveAttachmentAllowed(true)
                            openAttachment(feedbackAttachment)
                        },
                    )
                }
            } else {
                // Below Q the runtime WRITE_EXTERNAL_STORAGE permission is checked. If it is
                // missing, the attachment is stored in the view model so that permissionLauncher's
                // callback can open it after a grant.
                val isPermissionGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
                if (isPermissionGranted) {
                    openAttachment(feedbackAttachment)
                } else {
                    viewModel.pendingAttachment = feedbackAttachment
                    requestExternalStoragePermission()
                }
            }
        } else {
            openAttachment(attachment)
        }
    }

    /**
     * The system permission request is launched only from the dialog's confirm action.
     */
    private fun requestExternalStoragePermission() {
        appDialogManager.showMessageDialog(
            requireContext(),
            getString(R.string.dialog_permission_message),
            {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            },
        )
    }

    /**
     * Text resends are launched in viewModelScope, so they keep running until the view model is
     * cleared. File and image resends pass the local id and path to the view model. For upload
     * progress, a missing local id becomes 0 and a missing path an empty string. Clicks on user
     * and opponent attachments share handleAttachmentClick.
     */
    private fun getChatAdapter() = FeedbackChatAdapter(
        context = requireContext(),
        viewLifecycleOwner = viewLifecycleOwner,
        markwon = get<MarkwonFactory>().create(context = requireContext()),
        movementMethod = get<WebUrlMovementMethodFactory>().createWithDefaults(context = requireContext()),
        // A failed message is sent again: a text by its local id, a file or image by its local path.
        onUserLocalErrorClick = { event, text ->
            viewModel.resendMessageUseCase(FeedbackMessageResendPayload(event.localId, viewModel.requestKey, text))
                .onStart(FeedbackChatViewModelOnLocalEventWithErrorRetryClosure(viewModel))
                .launchIn(viewModel.viewModelScope)
        },
        onUserLocalImageErrorClick = { event, path -> viewModel.onFileResendClicked(event.localId, path) },
        onUserLocalFileErrorClick = { event, path -> viewModel.onFileResendClicked(event.localId, path) },
        onFileUploadProgress = { localId, path ->
            viewModel.attachProgressUseCase(UploadProgressPayload(localId ?: 0, path.orEmpty()))
        },
        onFileUploadCanceled = { event, path -> FeedbackChatFragmentChatAdapterClosure2x5(viewModel)(event.localId, path.orEmpty()) },
        onUserAttachClicked = { attachment, _ -> handleAttachmentClick(attachment) },
        onOpponentAttachClicked = { attachment, _ -> handleAttachmentClick(attachment) },
        // A long press offers to copy the message's text.
        onMessageLongClick = { view, _, text ->
            showPopup(
                view,
                null,
                ChatPopupButton(getString(R.string.chat_copy_message)) {
                    // The text is copied as a plain clip with no label. showPopup's click handler
                    // then dismisses the popup.
                    requireContext().getSystemService(ClipboardManager::class.java)!!
                        .setPrimaryClip(ClipData.newPlainText(null, text))
                },
                ChatPopupButton(getString(R.string.cancel)) {},
            )
        },
    )

    private fun dismissPopup() {
        // Only a popup that is showing is dismissed, so this is a no-op otherwise.
        popupWindow?.let { if (it.isShowing) it.dismiss() }
    }

    internal fun showPopup(
        anchor: View,
        heightFraction: Double?,
        firstButton: ChatPopupButton,
        secondButton: ChatPopupButton,
    ) {
        // The window is created once with a transparent background and outside touches enabled.
        // Later calls reuse it and only rebind its content.
        val window = popupWindow ?: PopupWindow(requireContext()).also {
            popupWindow = it
            it.isOutsideTouchable = true
            it.contentView = layoutInflater.inflate(R.layout.item_chat_popup, null)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Both buttons get new titles and listeners on every call, replacing those from the
        // previous popup.
        val popupBinding = ItemChatPopupBinding.bind(window.contentView)
        val root = popupBinding.root
        popupBinding.firstAction.apply {
            text = firstButton.title
            setOnClickListener {
                firstButton.onClick()
                dismissPopup()
            }
        }
        popupBinding.secondAction.apply {
            text = secondButton.title
            setOnClickListener {
                secondButton.onClick()
                dismissPopup()
            }
        }
        // On the first show the root has no width yet, so it is measured with unspecified specs to
        // get its natural size.
        if (root.width <= 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }
        // Any popup still showing is closed before it is shown again at the new anchor.
        dismissPopup()
        // Uses the laid-out width once it exists, otherwise the measured width.
        val popupWidth = maxOf(root.width, root.measuredWidth)
        // Aligns the popup's right edge with the anchor's right edge. For example, an anchor 600
        // wide and a popup 200 wide give xOffset 400.
        val xOffset = anchor.width - popupWidth
        // showAsDropDown places the popup below the anchor. A full -anchor.height lifts it to the
        // anchor's top edge. With a fraction, a 100-high anchor and 0.5 give -50, so the popup
        // starts at the anchor's middle.
        val yOffset = if (heightFraction != null) {
            (heightFraction * -anchor.height).toInt()
        } else {
            -anchor.height
        }
        window.showAsDropDown(anchor, xOffset, yOffset)
    }

    companion object {
        /**
         * The same action string is used for the receiver's filter and its action check, and the
         * permission string guards the registration.
         */
        private const val ACTION_ACTIVE_FEEDBACK_CONVERSATION =
            "ru.dorretro.ACTION_ACTIVE_FEEDBACK_CONVERSATION"
        private const val PERMISSION_ACTIVE_FEEDBACK_CONVERSATION =
            "ru.dorretro.permission.ACTIVE_FEEDBACK_CONVERSATION"
    }
}
