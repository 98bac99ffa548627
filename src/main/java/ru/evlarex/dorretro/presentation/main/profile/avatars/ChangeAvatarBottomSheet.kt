/*
 * Hosts the avatar-change screen in a bottom sheet: a ComposeView renders ChangingAvatarScreen
 * with a Koin view model built from the navigation input. The fragment collects the view model's
 * events while its view is started and turns each into an action: dismissing, showing an error
 * snackbar, navigating to the upload destination with the patient id, or publishing the chosen
 * avatar as a fragment result under KEY_CHANGE_AVATAR_RESULT and then dismissing. Oversized-file
 * errors get a size-specific message, and every other error goes through UniversalErrorHandler.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.TooLargeFileException
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class ChangeAvatarBottomSheet : NpBottomSheetDialogFragment() {

  val navArgs by navArgs<ChangeAvatarBottomSheetArgs>()
  /**
   * Created lazily on first access, so navArgs.input is read only then; fromBundle throws if input
   * is missing or null.
   */
  val viewModel by viewModel<ChangeAvatarViewModel> {
    parametersOf(navArgs.input)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
      // fragment's view rather than the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        NpTheme(false) {
          ChangingAvatarScreen(
            viewModel = viewModel,
            contentPadding = WindowInsets.systemBars.asPaddingValues()
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collection runs only while the view is at least STARTED and is cancelled with the view's
    // lifecycleScope; events whose getContentIfNotHandled returns null are dropped by mapNotNull.
    viewModel.events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { event ->
        when (event) {
          ChangeAvatarUiEvents.Dismiss -> dismiss()
          is ChangeAvatarUiEvents.ChangingAvatarError -> {
            showErrorMessage(event.error)
          }
          ChangeAvatarUiEvents.UploadAvatar -> {
            findNavController().navigateSafely(
              ChangeAvatarBottomSheetDirections.actionChangeAvatarToUploadAvatar(
                patientId = viewModel.patientId.orNegativeOne()
              )
            )
          }
          is ChangeAvatarUiEvents.DismissWithResult -> {

            val patientAvatar = event.avatar

            // The avatar goes into the bundle under KEY_AVATAR, and the sheet is dismissed only
            // after the result is set.
            setFragmentResult(
              KEY_CHANGE_AVATAR_RESULT,
              bundleOf(KEY_AVATAR to patientAvatar)
            )

            dismiss()
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    setFragmentResultListener(KEY_REQUEST_POST_AVATAR_RESULT) { _, _ ->

    }
  }

  fun showErrorMessage(error: Throwable) {
    val message = when (error) {
      is TooLargeFileException -> {
        // Two integer divisions truncate, e.g. a size of 3000000 gives 2.
        val mb = error.size / 1024L / 1024L
        requireContext().getString(R.string.upload_avatar_max_size, mb)
      }

      else -> UniversalErrorHandler.getErrorMessage(error, requireContext())
    }

    if (message.isBlank()) return

    showSnackbarWithMessage(message)
  }

  private fun showSnackbarWithMessage(msg: String) {
    if (msg.isBlank()) {
      return
    }

    // Returns without a snackbar when the fragment has no view, such as after its view is
    // destroyed.
    val view = this.view ?: return

    Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).apply {
      // The action and background colors come from the theme attributes colorSecondary and
      // colorSurface.
      setActionTextColor(view.context.resolveAttributeData(R.attr.colorSecondary))
      this.view.backgroundTintList = ColorStateList.valueOf(
        view.context.resolveAttributeData(R.attr.colorSurface)
      )
    }.show()
  }

  companion object {
    const val KEY_CHANGE_AVATAR_RESULT = "key_change_avatar_result"
    const val KEY_AVATAR = "key_avatar"
    const val KEY_REQUEST_POST_AVATAR_RESULT = "key_request_post_avatar_result"
  }
}
