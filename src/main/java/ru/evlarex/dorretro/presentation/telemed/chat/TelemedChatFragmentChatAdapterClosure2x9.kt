/*
 * Opens a context popup for a chat event. In a non-editable chat the text is only copied. For a
 * UserRemoteEvent, the fragment's reusable PopupWindow is filled in and shown as a drop-down
 * beside the anchor view. Any other event gets the two-button copy and retry chat popup. The
 * visibility, padding and colour of the extended items depend on whether the event is a message
 * and whether it is active.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.UserRemoteEvent
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemChatPopupExtendedBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

class TelemedChatFragmentChatAdapterClosure2x9(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<View, ChatEvent, String, Unit> {

    override fun invoke(
        view: View,
        event: ChatEvent,
        text: String,
    ) {
        val fragment = receiver as TelemedChatFragment
        with(fragment) {
            // When the chat is not editable, no popup is shown and the text is copied directly.
            if (viewModel.isEditable.value) {
                if (event is UserRemoteEvent) {
                    val isMessage = event is ChatEvent.UserRemoteMessageEvent
                    // Image events use 0.5 to halve the upward shift computed below, while every
                    // other user event shifts by the full anchor height.
                    val yOffset = if (event is ChatEvent.UserRemoteImageEvent) 0.5 else null
                    val isActive = event.isActive
                    // The three event actions share one handler class and differ only by the
                    // integer. Copy here passes 1, while the generic popup's copy passes 0.
                    val copyAction = ChatFragmentTextAction(fragment, text, 1)
                    val replyAction = TelemedChatEventHandler(fragment, event, 2)
                    val changeAction = TelemedChatEventHandler(fragment, event, 3)
                    val removeAction = TelemedChatEventHandler(fragment, event, 0)
                    val context = requireContext()
                    // The popup window is created once and reused for later long presses
                    var window = popupWindow
                    // The window is configured only when first created. Later calls reuse its
                    // content view, outside-touch setting and fully transparent ColorDrawable(0)
                    // background.
                    if (window == null) {
                        window = PopupWindow(context)
                        popupWindow = window
                        window.isOutsideTouchable = true
                        window.contentView = layoutInflater.inflate(R.layout.item_chat_popup_extended, null)
                        window.setBackgroundDrawable(ColorDrawable(0))
                    }
                    // Because the view is reused, every visibility, padding, colour and listener
                    // set below replaces what the previous event left. Each one must therefore be
                    // set on every path.
                    val binding = ItemChatPopupExtendedBinding.bind(window.contentView)
                    val root = binding.root
                    val textCopy = binding.textCopy
                    textCopy.visibility = if (isMessage) View.VISIBLE else View.GONE
                    textCopy.setOnClickListener(ChatClickHandler(8, fragment, copyAction))
                    val textReply = binding.textReply
                    // Reply's top padding is 6 dp when copy is visible above it and 12 dp when
                    // copy is hidden.
                    val replyTopPadding = DimensUtils.dpToPx(context, if (isMessage) 6.0f else 12.0f)
                    textReply.setPadding(
                        textReply.paddingLeft, replyTopPadding,
                        textReply.paddingRight,
                        textReply.paddingBottom
                    )
                    textReply.setOnClickListener(ChatClickHandler(9, fragment, replyAction))
                    val textChange = binding.textChange
                    val textRemove = binding.textRemove
                    val textRemoveDisabled = binding.textRemoveDisabled
                    // Inactive events get a working remove action in the primary colour. Active
                    // events get remove with no click action, the secondary colour and the
                    // disabled label. Change visibility is the same in both branches; only the
                    // integer 0 or 1 given to its handler differs.
                    if (!isActive) {
                        textChange.visibility = if (isMessage) View.VISIBLE else View.GONE
                        textChange.setOnClickListener(ChatPopupChangeClickHandler(fragment, changeAction, 0))
                        textRemoveDisabled.visibility = View.GONE
                        textRemove.setOnClickListener(ChatClickHandler(10, fragment, removeAction))
                        textRemove.setTextColor(context.resolveAttributeData(R.attr.contentPrimary))
                        // The bottom padding is 12 dp here, against 0 in the active branch, where
                        // the disabled label follows.
                        val removeBottomPadding = DimensUtils.dpToPx(context, 12.0f)
                        textRemove.setPadding(
                            textRemove.paddingLeft, textRemove.paddingTop,
                            textRemove.paddingRight,
                            removeBottomPadding
                        )
                    } else {
                        textChange.visibility = if (isMessage) View.VISIBLE else View.GONE
                        textChange.setOnClickListener(ChatPopupChangeClickHandler(fragment, changeAction, 1))
                        // Remove has no click action and is recoloured, and the disabled label is
                        // shown beneath it.
                        textRemove.setOnClickListener(null)
                        textRemove.setTextColor(context.resolveAttributeData(R.attr.contentSecondary))
                        textRemove.setPadding(
                            textRemove.paddingLeft, textRemove.paddingTop,
                            textRemove.paddingRight,
                            0
                        )
                        textRemoveDisabled.visibility = View.VISIBLE
                    }
                    // An unlaid-out root reports width 0, so it is measured with UNSPECIFIED specs
                    // to get a natural width for positioning.
                    if (root.width <= 0) {
                        root.measure(
                            View.MeasureSpec
                                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec
                                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                    }
                    prepareForPopup()
                    val initialWidth = root.width
                    val measuredWidth = root.measuredWidth
                    // Takes the larger of the laid-out and measured widths; for example, width 0
                    // and measured width 240 give 240.
                    val popupWidth = if (initialWidth < measuredWidth) measuredWidth else initialWidth
                    // Lines up the popup's right edge with the anchor's. An anchor 300 wide and a
                    // popup 240 wide give 60, and a popup wider than the anchor gives a negative
                    // offset.
                    val xOffset = view.width - popupWidth
                    val yHeight = -view.height
                    // A negative y lifts the drop-down from below the anchor. With an anchor 200
                    // tall, images get (0.5 * -200).toInt() = -100, and other events get -200,
                    // which puts the popup's top at the anchor's top.
                    val popupHeight = if (yOffset != null) {
                        (yOffset * yHeight).toInt()
                    } else {
                        yHeight
                    }
                    window.showAsDropDown(view, xOffset, popupHeight)
                    // Returning here keeps the generic popup below from also being shown.
                    return
                }
                showChatPopup(
                    view = view,
                    yOffset = null,
                    copyButton = ChatPopupButton(
                        text = getString(R.string.telemed_chat_popup_copy),
                        action = ChatFragmentTextAction(fragment, text, 0),
                    ),
                    retryButton = ChatPopupButton(
                        text = getString(R.string.telemed_chat_popup_retry),
                        action = TelemedChatEventHandler(fragment, event, 1),
                    ),
                )
            } else {
                copyText(text)
            }
        }
    }
}
