/*
 * Shows an image chat attachment in a Compose screen hosted by a ComposeView. The attachment comes
 * from the activity through AttachmentDetailListener, and the back action goes through the
 * activity's back dispatcher.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.presentation.doc.detail.FileImageScreen
import ru.dorretro.core.compose.theme.NpTheme

class ImageAttachmentDetailFragment : Fragment() {

    /**
     * This is resolved on first read, during composition. requireParentFragment throws if the
     * fragment has no parent fragment, and the cast fails if the activity does not implement the
     * listener.
     */
    private val attachmentListener by lazy {
        requireParentFragment().run {
            requireActivity() as AttachmentDetailListener
        }
    }

    @Suppress("ktlint:compose:modifier-missing-check")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it outlives a
            // detach but not view destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                NpTheme(false) {
                    val attachment = attachmentListener.attachment

                    FileImageScreen(
                        imageUrl = attachment.url,
                        title = attachment.name,
                        // The chat attachment offers no download, so the options menu is hidden.
                        showOptions = false,
                        onBackClick = this@ImageAttachmentDetailFragment::onBackClick,
                        onOptionsClick = {},
                    )
                }
            }
        }

    private fun onBackClick() {
        // Back from the screen behaves like the system back, including any registered callbacks;
        // nothing happens once the fragment is detached.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
