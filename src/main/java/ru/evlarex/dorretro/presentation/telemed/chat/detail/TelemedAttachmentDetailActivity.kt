/*
 * Opens a chat attachment in its own activity and picks the start screen of the navigation host
 * from the file extension. start puts the attachment in the intent under "key_attachment". The
 * attachment property and the graph setup both read it back from the view model's SavedStateHandle
 * under that same key.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ParamsProvider
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class TelemedAttachmentDetailActivity :
    AppActivity(R.layout.activity_telemed_attachment_detail),
    AttachmentDetailListener {

    /**
     * The !! throws if the key is absent, so the activity must be opened through start.
     */
    override val attachment: ChatAttachment
        get() = viewModel.state.get<ChatAttachment>("key_attachment")!!

    private val viewModel: TelemedAttachmentDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge mode is enabled before super.onCreate so the window is configured before
        // the content is laid out.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The graph is built once the lifecycle reaches STARTED, when the navigation host can be
        // found.
        launchWhen(Lifecycle.State.STARTED) {
            val navController = findNavController(R.id.telemed_attachment_detail_host)
            val navGraph =
                navController.navInflater.inflate(R.navigation.a_telemed_attachment_detail_nav).apply {
                    val attachment: ChatAttachment = viewModel.state.get<ChatAttachment>("key_attachment")!!
                    // Each of the three file types gets its own start fragment; unrecognised
                    // extensions lead to the unavailable screen.
                    when (FileType.fromExtension(attachment.ext)) {
                        FileType.IMAGE -> setStartDestination(R.id.image_attachment_detail_fragment)
                        FileType.PDF -> setStartDestination(R.id.pdf_attachment_detail_fragment)
                        FileType.UNKNOWN -> setStartDestination(R.id.unavailable_attachment_detail_fragment)
                    }
                }
            // The graph is set with no start arguments, so the fragments get the attachment
            // through AttachmentDetailListener instead.
            navController.setGraph(navGraph, null)
        }

        lifecycle.addObserver(SentryNavigationObserver { ParamsProvider(18, this).invoke() as NavController })

        window.decorView.let(ViewGroupCompat::installCompatInsetsDispatch)
    }

    companion object {
        fun start(
            context: Context,
            detail: ChatAttachment,
        ) {
            with(context) {
                startActivity(
                    Intent(
                        this,
                        TelemedAttachmentDetailActivity::class.java,
                    ).apply {
                        // This key must match the one read in attachment and onCreate.
                        putExtra("key_attachment", detail)
                    },
                )
            }
        }
    }
}
