/*
 * Builds the objects and side effects that a chat fragment defers, choosing one branch per
 * instance from an integer kind fixed at construction. Most kinds return a new adapter, listener
 * or factory product wired to methods of the fragment or its view model through function-reference
 * closures. Kinds 3 and the fallback branch perform navigation or a permission request and return
 * Unit. Kinds 10 and 11 construct nested providers with kinds 15 and 16, which supply view model
 * link data.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.common.adapter.PaginationLoadStateAdapter
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

/** Lazy initializers and callbacks of [TelemedChatFragment], selected by [kind]. */
class TelemedChatFragmentProvider(val fragment: TelemedChatFragment, val kind: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so each caller must cast it to the type its kind produces; a wrong
     * cast fails only at runtime.
     */
    override fun invoke(): Any? = when (kind) {
        // Both rating callbacks take no arguments and forward to the view model, so the adapter
        // keeps no rating state of its own.
        0 -> TelemedChatExpressFeedbackAdapter(
            TelemedChatFragmentChatExpressFeedbackAdapterClosure2x1(0, fragment.viewModel, TelemedChatViewModel::class.java, "onPositiveExpressRatingClick", "onPositiveExpressRatingClick()V", 0),
            TelemedChatFragmentChatExpressFeedbackAdapterClosure2x2(0, fragment.viewModel, TelemedChatViewModel::class.java, "onNegativeExpressRatingClick", "onNegativeExpressRatingClick()V", 0)
        )
        // Calls requireContext and viewLifecycleOwner, so this kind must be invoked only while the
        // fragment is attached and has a view; it also forces markwonLazy and movementMethodLazy
        // to initialize.
        1 -> TelemedChatAdapter(
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
            fragment.markwonLazy.value,
            fragment.movementMethodLazy.value,
            TelemedChatFragmentChatAdapterClosure2x1(2, fragment, TelemedChatFragment::class.java, "showPopupWindowWithLocal", "showPopupWindowWithLocal(Landroid/view/View;Lru/evlarex/domain/telemed/model/ChatEvent\$Local;)V", 0),
            TelemedChatFragmentChatAdapterClosure2x2(2, fragment, TelemedChatFragment::class.java, "showPopupWindowWithLocalImage", "showPopupWindowWithLocalImage(Landroid/view/View;Lru/evlarex/domain/telemed/model/ChatEvent\$LocalImage;)V", 0),
            TelemedChatFragmentChatAdapterClosure2x3(2, fragment, TelemedChatFragment::class.java, "showPopupWindowWithLocalFile", "showPopupWindowWithLocalFile(Landroid/view/View;Lru/evlarex/domain/telemed/model/ChatEvent\$LocalFile;)V", 0),
            TelemedChatFragmentChatAdapterClosure2x4(1, fragment, TelemedChatFragment::class.java, "onDoctorJoinedClicked", "onDoctorJoinedClicked(Ljava/lang/Integer;)V", 0),
            TelemedChatFragmentChatAdapterClosure2x5(2, fragment.viewModel, TelemedChatViewModel::class.java, "getProgressFileUpload", "getProgressFileUpload(ILjava/lang/String;)Lkotlinx/coroutines/flow/Flow;", 0),
            TelemedChatFragmentChatAdapterClosure2x6(2, fragment.viewModel, TelemedChatViewModel::class.java, "onUploadingCanceled", "onUploadingCanceled(ILjava/lang/String;)V", 0),
            TelemedChatFragmentAction(fragment, 6),
            TelemedChatFragmentAction(fragment, 7),
            TelemedChatFragmentChatAdapterClosure2x9(3, fragment, TelemedChatFragment::class.java, "showPopupWindowOnLongClick", "showPopupWindowOnLongClick(Landroid/view/View;Lru/evlarex/domain/telemed/model/ChatEvent;Ljava/lang/String;)V", 0),
            TelemedChatFragmentChatAdapterClosure2x10(1, fragment, TelemedChatFragment::class.java, "scrollToParentEvent", "scrollToParentEvent(I)V", 0)
        )
        // Retry is forwarded to fragment.chatAdapter, so that adapter is read when this kind is
        // invoked.
        2 -> PaginationLoadStateAdapter(
            TelemedChatFragmentPaginationLoadStateAdapterClosure2x1(0, fragment.chatAdapter, TelemedChatAdapter::class.java, "retry", "retry()V", 0)
        )
        3 -> {
            // A null chatUuid becomes an empty string rather than aborting the navigation.
            val chat = TelemedChatInput.ExistedChat(fragment.viewModel.chatUuid ?: "", true)
            // Navigates from the chat to the same destination, carrying the existing chat as
            // input.
            navigateSafely(fragment.findNavController(), TelemedChatFragmentDirections.actionChatToSelf(chat))
            Unit
        }
        // Wraps the navigation argument input as Koin injection parameters.
        4 -> parametersOf(fragment.argsLazy.value.input)
        5 -> TelemedChatExtendedRenewAdapter(fragment.extendedRenewListener.value)
        6 -> TelemedChatOutdatedAdapter(fragment.outdatedListener.value)
        7 -> TelemedChatFragmentScrollListenerClosure2x1(fragment)
        8 -> TelemedChatFragmentPushNotificationsListenerClosure2x1(fragment)
        9 -> TelemedChatFragmentTutorialListenerClosure2x1(fragment)
        // The nested provider with kind 15 returns provideLinkData each time it is invoked, so
        // link data is read on demand rather than captured here.
        10 -> fragment.get<MarkwonFactory>().create(fragment.requireContext(), provider = TelemedChatFragmentProvider(fragment, 15))
        // Kind 16 repeats the link-data lookup used for kind 15.
        11 -> fragment.get<WebUrlMovementMethodFactory>().createWithDefaults(fragment.requireContext(), TelemedChatFragmentProvider(fragment, 16))
        12 -> TelemedChatFragmentOutdatedChatListenerClosure2x1(fragment)
        13 -> TelemedChatFragmentExtendedRenewChatListenerClosure2x1(fragment)
        14 -> SymptomatorProfileAdapter(SymptomatorProfileClickHandler(fragment))
        15 -> fragment.viewModel.provideLinkData()
        16 -> fragment.viewModel.provideLinkData()
        else -> {
            // Any kind outside 0 to 16 reaches this branch, including negative values.
            fragment.permissionRequester.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE")
            Unit
        }
    }
}
