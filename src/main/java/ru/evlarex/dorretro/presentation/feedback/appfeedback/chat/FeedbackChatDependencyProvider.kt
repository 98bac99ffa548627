/*
 * Supplies the chat fragment's collaborators on demand from an integer code and returns Any, so
 * each caller must cast to the type its code yields. Codes 0 to 3 build the paging footer, the
 * chat adapter and two listeners. Code 4 starts a storage permission request, and 5 wraps the
 * navigation input as Koin parameters. Code 6 and any other code build a Markwon renderer and a
 * link movement method through factories resolved from Koin.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.common.adapter.PaginationLoadStateAdapter
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

internal class FeedbackChatDependencyProvider(
    private val type: Int,
    private val fragment: FeedbackChatFragment
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> {
            // fragment.chatAdapter is read at this point, so it must already be set when code 0 is
            // requested.
            PaginationLoadStateAdapter( // 0
                retryCallback = fragment.chatAdapter::retry
            )
        }

        1 -> {
            // Reads viewLifecycleOwner, which is only available while the fragment has a view, and
            // takes fragment.markwon and movementMethod as they are at this moment.
            FeedbackChatAdapter( // 1
                context = fragment.requireContext(),
                lifecycleOwner = fragment.viewLifecycleOwner,
                markwon = fragment.markwon,
                movementMethod = fragment.movementMethod,
                localCallback = fragment::showPopupWindowWithLocal,
                localImageCallback = fragment::showPopupWindowWithLocalImage,
                localFileCallback = fragment::showPopupWindowWithLocalFile,
                progressFileUploadAction = fragment.viewModel::getProgressFileUpload,
                uploadCancelAction = fragment.viewModel::onUploadingCanceled,
                actionCallback = FeedbackChatFragmentAction(fragment, 2),
                attachFileCallback = FeedbackChatFragmentAction(fragment, 3),
                copyCallback = fragment::showPopupWindowOnLongClick
            )
        }

        2 -> {
            FeedbackChatFragmentScrollListenerClosure2x1(fragment) // 2
        }

        3 -> {
            FeedbackChatFragmentPushNotificationsListenerClosure2x1(fragment) // 3
        }

        4 -> {
            // Returns Unit; the call is made only for its side effect.
            fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE") // 4
        }

        5 -> {
            parametersOf(fragment.args.input) // 5
        }

        6 -> {
            fragment.get<MarkwonFactory>().create(context = fragment.requireContext()) // 6
        }

        else -> {
            fragment.get<WebUrlMovementMethodFactory>().createWithDefaults(context = fragment.requireContext()) // 7
        }
    }
}
