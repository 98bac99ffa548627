/*
 * Shows one conversation from a view model created with the nav argument's input. A paged chat
 * adapter and a load-state footer adapter are joined in one list. onViewCreated wires the toolbar,
 * the send icon, the text watcher and the list, and then setObservers ties the view model's
 * content state, pages, input text and events to the view's lifecycle. Both adapters are built
 * lazily from the current view, so onDestroyView drops the binding and replaces the lazies.
 * Adapter callbacks come back into the fragment for retries, uploads, attachments, copying and
 * jumping to a quoted message.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.dorretro.databinding.FragmentTelemedChatBinding
import ru.evlarex.dorretro.presentation.common.adapter.PaginationLoadStateAdapter
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailActivity

/**
 * The telemedicine chat (nav_telemed's telemedChatFragment): the conversation's messages, newest at
 * the bottom, and the input that sends a message to it.
 */
class TelemedChatFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var viewBinding: FragmentTelemedChatBinding? = null
    internal val binding: FragmentTelemedChatBinding get() = viewBinding!!

    internal val argsLazy = navArgs<TelemedChatFragmentArgs>()

    /**
     * Koin receives the nav argument's input as the view model's parameter.
     */
    internal val viewModel by viewModel<TelemedChatViewModel> { parametersOf(argsLazy.value.input) }

    /**
     * These lazies call requireContext, so they must first be read while the fragment is attached.
     */
    internal val markwonLazy = lazy(LazyThreadSafetyMode.NONE) { get<MarkwonFactory>().create(context = requireContext()) }
    internal val movementMethodLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<WebUrlMovementMethodFactory>().createWithDefaults(context = requireContext())
    }

    /**
     * This is a var so onDestroyView can swap in a fresh lazy, because the adapter captures the
     * viewLifecycleOwner of one view.
     */
    private var chatAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { getChatAdapter() }
    internal val chatAdapter get() = chatAdapterLazy.value
    /**
     * Its closure takes chatAdapter, so reading this also builds the chat adapter.
     */
    private var paginationAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { PaginationLoadStateAdapter(TelemedChatFragmentPaginationLoadStateAdapterClosure2x1(chatAdapter)) }
    /**
     * Returns the Lazy itself, not the adapter, so callers read .value.
     */
    internal val paginationAdapter get() = paginationAdapterLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentTelemedChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // With fresh lazies, the next view builds new adapters bound to its own
        // viewLifecycleOwner, rather than reusing ones tied to the destroyed view.
        chatAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { getChatAdapter() }
        paginationAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { PaginationLoadStateAdapter(TelemedChatFragmentPaginationLoadStateAdapterClosure2x1(chatAdapter)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.backButton.setOnClickListener { navigateBack() }
            inputLayout.setEndIconOnClickListener { viewModel.onSendClicked() }
            editMessage.addTextChangedListener(TelemedChatFragmentInitViewLambdaInlinedDoAfterTextChangedClosure39x1(this@TelemedChatFragment))
            // The load-state adapter comes after the messages in the ConcatAdapter, so positions
            // in chatAdapter equal list positions.
            chatList.adapter = ConcatAdapter(chatAdapter, paginationAdapter.value)
            // Padding by the system bars keeps the chat and the input clear of the status and
            // navigation bars.
            container.applyInsets(types = WindowInsetsCompat.Type.systemBars(), strategy = InsetsApplierStrategy.Padding)
        }
        setObservers()
    }

    private fun setObservers() = with(viewModel) {
        // The input is enabled only in CONTENT, so nothing can be sent while loading or after an
        // error.
        contentState.observe(viewLifecycleOwner) { state ->
            binding.progress.isVisible = state == ContentState.LOADING
            binding.errorView.isVisible = state == ContentState.ERROR
            binding.inputLayout.isEnabled = state == ContentState.CONTENT
        }
        // Each of these collections stops below STARTED, restarts on return, and ends with the
        // view's lifecycle scope.
        chatPagingData
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(chatAdapter::submitData)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        messageInput.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(TelemedChatFragmentSetObserversClosure1x7(this@TelemedChatFragment))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleEvent(event: TelemedChatEvent) {
        // Only the refresh, scroll and toast events act here; every other TelemedChatEvent falls
        // to else and is ignored.
        when (event) {
            TelemedChatEvent.ChatEventsRefresh -> chatAdapter.refresh()
            TelemedChatEvent.ScrollToBottom -> binding.chatList.scrollToPosition(0)
            is TelemedChatEvent.ToastMessage -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /** Back leaves the chat: the previous screen of the graph, or the telemedicine activity when the chat started it. */
    internal fun navigateBack() {
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    internal fun openAttachment(attachment: ChatAttachment) {
        TelemedAttachmentDetailActivity.start(requireContext(), attachment)
    }

    private fun openConversationAttachment(attachment: ConversationAttachment) {
        // ChatAttachment takes the id as a string, so it is converted; the name, extension and url
        // pass through unchanged.
        openAttachment(ChatAttachment(attachment.id.toString(), attachment.name, attachment.ext, attachment.url))
    }

    /** A long press on a message copies its text. */
    internal fun copyText(text: String) {
        // If the clipboard service is unavailable, getSystemService returns null and nothing is
        // copied.
        requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** A tap on a quoted message scrolls the chat to that message, when it is loaded. */
    internal fun scrollToParentEvent(eventId: Int) {
        // Searches only the loaded snapshot, and only remote events that carry an id can match.
        // For example, quoted id 42 held by the third loaded item gives index 2; an unloaded
        // message gives -1 and the list stays put.
        val index = chatAdapter.snapshot().items.indexOfFirst { event ->
            when (event) {
                is ChatEvent.OpponentRemoteEvent -> event.id == eventId
                is ChatEvent.OpponentRemoteImageEvent -> event.id == eventId
                is ChatEvent.OpponentRemoteFileEvent -> event.id == eventId
                is ChatEvent.UserRemoteMessageEvent -> event.id == eventId
                is ChatEvent.UserRemoteImageEvent -> event.id == eventId
                is ChatEvent.UserRemoteFileEvent -> event.id == eventId
                else -> false
            }
        }
        // Because chatAdapter comes first in the ConcatAdapter, its index is the list position.
        if (index >= 0) binding.chatList.scrollToPosition(index)
    }

    /**
     * Needs viewLifecycleOwner and the context, so it is built only while a view exists, on the
     * first read of the lazy. The upload callbacks map a null localId to 0 before calling the view
     * model.
     */
    private fun getChatAdapter() = TelemedChatAdapter(
        context = requireContext(),
        viewLifecycleOwner = viewLifecycleOwner,
        markwon = markwonLazy.value,
        movementMethod = movementMethodLazy.value,
        onUserLocalErrorClick = { event, _ -> viewModel.onLocalEventWithErrorRetry(event) },
        onUserLocalImageErrorClick = { event, _ -> viewModel.retryUpload(event.localId, event.fileUri, event.medDocFileUUID) },
        onUserLocalFileErrorClick = { event, _ -> viewModel.retryUpload(event.localId, event.fileUri, event.medDocFileUUID) },
        onDoctorClicked = { event ->
            TelemedChatFragmentChatAdapterClosure2x4(1, this, TelemedChatFragment::class.java, "onDoctorJoinedClicked", "onDoctorJoinedClicked(Ljava/lang/Integer;)V", 0)(event.doctorId)
        },
        onFileUploadProgress = { localId, fileUri -> viewModel.getProgressFileUpload(localId ?: 0, fileUri) },
        onFileUploadCanceled = { localId, fileUri -> viewModel.onUploadingCanceled(localId ?: 0, fileUri) },
        onUserAttachClicked = ::openConversationAttachment,
        onOpponentAttachClicked = ::openConversationAttachment,
        onMessageLongClick = { event, _, _ -> event.text?.let(::copyText) },
        onParentEventClick = { parentId -> parentId?.let(::scrollToParentEvent) },
    )
}
