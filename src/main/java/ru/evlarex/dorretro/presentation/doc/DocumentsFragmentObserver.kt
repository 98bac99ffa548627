/*
 * Turns view-model emissions into UI updates on the documents fragment. One class serves every
 * observed stream: the integer given at construction picks the branch and the cast applied to the
 * payload, so each code must be paired with a source of the matching type. Event payloads are read
 * through getContentIfNotHandled, so each one-shot action (share, toast, route, finish) runs once
 * even if the same value is delivered again. Most branches reach views through fragment.binding!!,
 * so the observer should only receive values while the fragment's view binding exists.
 */
package ru.evlarex.dorretro.presentation.doc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.doc.model.SortBy
import ru.evlarex.domain.doc.model.SortParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.model.DocumentsRoute
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.subscription.SubscriptionActivity

class DocumentsFragmentObserver(
  val fragment: DocumentsFragment,
  val actionType: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(`data`: Any?) {
    when (actionType) {
      0 -> {
        val event: Event<*> = `data` as Event<*>
        // Both refresh slots reload the current directory; errors raised by the error view come back
        // through a new observer with code 11, which shows them as a snackbar.
        UniversalErrorHandler.showErrorViewWithDefaults(
          fragment.binding!!.viewError,
          event as Event<Throwable>,
          { fragment.viewModel.loadDirectoryById(fragment.viewModel.currentDirId) },
          { fragment.viewModel.loadDirectoryById(fragment.viewModel.currentDirId) },
          DocumentsFragmentObserver(fragment, 11),
        )
      }
      1 -> {
        // Code 1 sets the content state and decides which of the two empty placeholders is shown.
        val state: DocumentsViewModel.DirContentState = `data` as DocumentsViewModel.DirContentState
        fragment.binding!!.contentState.currentState = state.contentState
        val emptyDirView: View = fragment.binding!!.viewEmptyDir
        // 8 and 0 are View.GONE and View.VISIBLE. The plain empty view shows only for an empty
        // non-root directory: isEmpty=true with isRootDir=false yields 0, while every other
        // combination yields 8.
        emptyDirView.setVisibility(run {
          (state.contentState.isEmpty && !state.isRootDir).let { if (!it) 8 else 0 }
        })
        // An empty root directory gets the scrolling placeholder instead, with its image animated.
        if (state.contentState.isEmpty && state.isRootDir) {
          val emptyRootDirView: View = fragment.binding!!.scrollEmptyRootDir
          emptyRootDirView.setVisibility(View.VISIBLE)
          val animationLazy: Lazy<*> = fragment.contentLazy
          (animationLazy.value as Animation).setInterpolator(LinearOutSlowInInterpolator())
          (animationLazy.value as Animation).setStartOffset(500L)
          (animationLazy.value as Animation).reset()
          fragment.binding!!.imgEmptyDir.clearAnimation()
          fragment.binding!!.imgEmptyDir.startAnimation((animationLazy.value as Animation))
        }
        else {
          val emptyRootDirView: View = fragment.binding!!.scrollEmptyRootDir
          // A non-empty directory, or an empty subdirectory, hides the root placeholder.
          emptyRootDirView.setVisibility(View.GONE)
        }
      }
      2 -> {
        val event: Event<*> = `data` as Event<*>
        // A null result means the event was already consumed, so the branch does nothing.
        val signal: DocumentInnerActionSignal? = event.getContentIfNotHandled() as DocumentInnerActionSignal?
        if (signal != null) {
          when (signal) {
            is DocumentInnerActionSignal.ShareFileSignal -> {
              val activity: FragmentActivity = fragment.requireActivity()
              val intent: Intent = IntentUtils.createShareFileChooser(activity, signal.contentFileUri, signal.fileType)
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              // Starting an intent that no activity can resolve throws ActivityNotFoundException,
              // so the chooser is started only when something can handle it.
              if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent)
              }
            }
            is DocumentInnerActionSignal.ExternalSaveFileSignal -> {
              val message: String
              // Image files and other file types use different message strings, and each is filled
              // with the file name.
              if (signal.fileType == FileType.IMAGE) {
                message = fragment.getString(
                  R.string.document_downloaded,
                  signal.fileName,
                )
              }
              else {
                message = fragment.getString(R.string.document_deleted, signal.fileName)
              }
              fragment.getActivity()?.showToast(message, Toast.LENGTH_LONG)
            }
            is DocumentInnerActionSignal.UploadFileSignal -> {
              fragment.getActivity()?.showToast(fragment.getString(R.string.document_uploaded, signal.fileName), Toast.LENGTH_SHORT)
            }
            is DocumentInnerActionSignal.DeleteFileErrorSignal -> {
              val activity: FragmentActivity? = fragment.getActivity()
              // The toast is skipped when the fragment is no longer attached to an activity.
              if (activity != null) {
                // A blank error text from the signal falls back to the generic action error
                // string, so the toast never shows an empty reason.
                val errorMessage: String = if (signal.errorMessage.isBlank()) {
                  fragment.getString(R.string.document_action_error)
                }
                else {
                  signal.errorMessage
                }
                activity.showToast(fragment.getString(R.string.document_file_action_error, signal.fileName, errorMessage), Toast.LENGTH_SHORT)
              }
            }
            is DocumentInnerActionSignal.DeleteDirectoryErrorSignal -> {
              // Uses the same attachment check and blank-text fallback as the file branch, with
              // the directory name in the message.
              val activity: FragmentActivity? = fragment.getActivity()
              if (activity != null) {
                val errorMessage: String = if (signal.errorMessage.isBlank()) {
                  fragment.getString(R.string.document_action_error)
                }
                else {
                  signal.errorMessage
                }
                activity.showToast(fragment.getString(R.string.document_dir_action_error, signal.dirName, errorMessage), Toast.LENGTH_SHORT)
              }
            }
          }
        }
      }
      3 -> {
        val event: Event<*> = `data` as Event<*>
        if (event.getContentIfNotHandled() != null) {
          val context: Context? = fragment.getActivity()
          if (context != null) {
            // The toast is built from the application context, not the fragment's context.
            Toast.makeText(context.getApplicationContext(), R.string.document_no_app_to_open, Toast.LENGTH_SHORT).show()
          }
        }
      }
      4 -> {
        val sortParams: SortParams = `data` as SortParams
        fragment.binding!!.imgSort.setImageDrawable(AppCompatResources.getDrawable(
          fragment.requireContext(),
          if (sortParams.sortBy == SortBy.NAME) R.drawable.ic_sort_by_name else R.drawable.ic_sort_by_date,
        ))
      }
      5 -> {
        val pair: Pair<Boolean, Boolean>? = `data` as Pair<Boolean, Boolean>?
        if (pair != null) {
          // The options icon shows only when first is true and second is false: (true, false)
          // shows it and (true, true) hides it. A null pair leaves the visibility unchanged.
          fragment.binding!!.imgOptions.setVisibility(if (pair.first && !pair.second) View.VISIBLE else View.GONE)
        }
      }
      6 -> {
        val title: String = `data` as String
        fragment.binding!!.tvTitle.setText(title)
      }
      7 -> {
        val `it`: ActionTimerData = `data` as ActionTimerData
        fragment.binding!!.actionTimerFile.setActionTimer(`it`)
      }
      8 -> {
        val `it`: ActionTimerData = `data` as ActionTimerData
        fragment.binding!!.actionTimerDir.setActionTimer(`it`)
      }
      9 -> {
        val event: Event<*> = `data` as Event<*>
        val route: DocumentsRoute? = event.getContentIfNotHandled() as DocumentsRoute?
        if (route != null) {
          when (route) {
            is DocumentsRoute.Subscription -> SubscriptionActivity.start(fragment.requireContext(), SubscriptionInput.Default())
            is DocumentsRoute.DorretroPlus -> {
              fragment.requireContext()
              throw NullPointerException()
            }
          }
        }
      }
      10 -> {
        val event: Event<*> = `data` as Event<*>
        if (event.getContentIfNotHandled() != null) {
          // A consumed close event finishes the host activity, but only if the fragment is still
          // attached to one.
          fragment.getActivity()?.finish()
        }
      }
      11 -> {
        val error: Throwable = `data` as Throwable
        // Code 11 is the callback passed to the error view in code 0. An error with a null message
        // shows an empty snackbar text.
        fragment.showSnackbar(error.message ?: "", fragment.snackbarAnchor)
      }
      else -> {
        // Any unlisted code treats the payload as the back-press callback and hands control to the
        // fragment's back navigation. Any other payload type fails the cast with a
        // ClassCastException.
        `data` as OnBackPressedCallback
        fragment.handleBackNavigation()
      }
    }
  }
}
