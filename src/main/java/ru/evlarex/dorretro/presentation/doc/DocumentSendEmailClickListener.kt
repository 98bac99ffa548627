/*
 * Handles a click on the send-by-email screen: each click first logs one MyDocsAnalytics event
 * through the fragment's view model, then acts on the text the listener was built with. The two
 * branches send the same event map except for eventlabel, which is "copy" for kind 0 and
 * "client_open" otherwise.
 */
package ru.evlarex.dorretro.presentation.doc

import android.view.View
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.core.ui.utils.IntentUtils

// kind 0 copies the address to the clipboard, any other kind opens the mail client.
class DocumentSendEmailClickListener(
    private val fragment: DocumentSendEmailFragment,
    private val text: String,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The view model and context are read from the fragment at click time, so the fragment must be
     * attached then or requireContext throws.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Logging comes before the copy, so the event is sent whatever copyToClipboard
                // then does.
                viewModel.analyticsLogger.logEvent(
                    MyDocsAnalytics(
                        mapOf(
                            "eventaction" to "add_file",
                            "flow" to "my_docs",
                            "eventlabel" to "copy",
                            "file_type" to MedDocsFileType.EMAIL.value,
                            "send_button" to true,
                        )
                    )
                )
                val context = fragment.requireContext()
                val strCopyToClipboard = fragment.getString(R.string.my_docs_add_email_copy_to_clipboard)
                CopyUtils.copyToClipboard(
                    R.string.texts_copy_to_clipboard,
                    context,
                    strCopyToClipboard,
                    text
                )
            }

            else -> {
                val viewModel = fragment.viewModel
                // Same keys and values as the copy branch; only eventlabel differs.
                viewModel.analyticsLogger.logEvent(
                    MyDocsAnalytics(
                        mapOf(
                            "eventaction" to "add_file",
                            "flow" to "my_docs",
                            "eventlabel" to "client_open",
                            "file_type" to MedDocsFileType.EMAIL.value,
                            "send_button" to true,
                        )
                    )
                )
                // The listener's text is handed to sendEmail as its address argument.
                IntentUtils.sendEmail(fragment.requireContext(), text)
            }
        }
    }
}
