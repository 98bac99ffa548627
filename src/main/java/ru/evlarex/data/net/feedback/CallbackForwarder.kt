package ru.evlarex.data.net.feedback

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnFailureListener
import ru.evlarex.data.net.common.upload.UploadProgressCallback
import ru.dorretro.core.ui.inapp.InAppResultType
import timber.log.Timber

/**
 * Forwards upload progress, task failures and fragment results to [callback].
 * [variant] selects how a fragment result is delivered: variant 3 sends an
 * [InAppResultType], any other sends the raw "confirmed" flag.
 */
class CallbackForwarder(
  private val variant: Int,
  private val callback: (Any?) -> Unit
) : UploadProgressCallback, OnFailureListener, FragmentResultListener {

  /**
   * Both branches deliver the raw progress value.
   */
  override fun onProgress(progress: Int) {
    when (variant) {
      0 -> callback(progress)
      else -> callback(progress)
    }
  }

  /**
   * A failure is logged and reported as null, so callers must treat null as failure.
   */
  override fun onFailure(e: Exception) {
    Timber.d(e)
    callback(null)
  }

  override fun onFragmentResult(requestKey: String, result: Bundle) {
    when (variant) {
      3 -> {
        // A missing "confirmed" key reads as false and maps to BUTTON_NOT_NOW.
        val type = if (result.getBoolean("confirmed", false)) {
          InAppResultType.BUTTON_OK
        } else {
          InAppResultType.BUTTON_NOT_NOW
        }
        callback(type)
      }
      else -> callback(result.getBoolean("confirmed", false))
    }
  }
}
