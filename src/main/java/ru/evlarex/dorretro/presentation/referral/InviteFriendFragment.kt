/*
 * Hosts the invite-a-friend Compose screen and links it to InviteFriendViewModel, an invite bottom
 * sheet and the host activity. The screen's back and rules clicks go to the activity through
 * InviteFriendListener, and the invite click opens InviteActionBottomSheet as a child fragment.
 * The fragment implements InviteActionContract, passing on the view model's share, copy and link
 * loading LiveData and forwarding share clicks to the view model. Error, share and copy events
 * from the view model come back through observers and end as a toast, a share chooser or a
 * clipboard write.
 */
package ru.evlarex.dorretro.presentation.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionBottomSheet
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionContract
import ru.dorretro.core.compose.theme.NpTheme

class InviteFriendFragment : Fragment(), InviteActionContract {

  private val viewModel by viewModel<InviteFriendViewModel>()

  override val shareInProgress: LiveData<Boolean>
    get() = viewModel.shareLoading

  override val copyInProgress: LiveData<Boolean>
    get() = viewModel.copyLoading

  override val buttonsEnabled: LiveData<Boolean>
    get() = viewModel.linkLoading

  // Navigation callbacks are handled by the host activity
  private val listener: InviteFriendListener by lazy {
    // The bound reference listener::onUpClicked reads this property when the screen is first
    // composed, so the cast runs then. It throws ClassCastException if the activity does not
    // implement InviteFriendListener.
    requireActivity() as InviteFriendListener
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // The composition is disposed with the fragment's view, not the fragment, so it is rebuilt
    // each time onCreateView runs.
    setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent {
      NpTheme(false) {
        InviteFriendScreen(
          onBackClick = listener::onUpClicked,
          onRulesClick = { listener.onRulesClicked() },
          onInviteClick = { onShowInviteBottomSheet() },
          onRetry = { viewModel.retry() },
          viewModel = viewModel
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(viewModel) {
      // Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
      // and added again when it is recreated.
      errorEvent.observe(viewLifecycleOwner, ::onShowError)
      shareLinkEvent.observe(viewLifecycleOwner, ::shareLink)
      copyLinkEvent.observe(viewLifecycleOwner, ::copyLink)
    }
  }

  override fun onShare() {
    viewModel.onShareClick()
  }

  fun onCopy() {
    viewModel.onCopyClick()
  }

  /** Closes the invite sheet if it is shown. */
  override fun dismiss() {
    (childFragmentManager.findFragmentByTag(InviteActionBottomSheet.TAG) as? InviteActionBottomSheet)?.dismiss()
  }

  private fun onShowInviteBottomSheet() {
    // The same TAG is used by dismiss() to find this sheet in childFragmentManager.
    InviteActionBottomSheet().show(childFragmentManager, InviteActionBottomSheet.TAG)
  }

  private fun onShowError(event: Event<String>) {
    // Each handler returns early when getContentIfNotHandled gives null, so that event shows
    // nothing.
    val message = event.getContentIfNotHandled() ?: return
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
  }

  private fun shareLink(event: Event<String>) {
    val link = event.getContentIfNotHandled() ?: return
    val intent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, link)
    }
    // A null title leaves the chooser with its default heading.
    startActivity(Intent.createChooser(intent, null))
  }

  private fun copyLink(event: Event<String>) {
    val link = event.getContentIfNotHandled() ?: return
    // If the clipboard service is unavailable, the safe call skips the copy with no message.
    requireContext().getSystemService(ClipboardManager::class.java)
      ?.setPrimaryClip(ClipData.newPlainText(null, link))
  }
}
