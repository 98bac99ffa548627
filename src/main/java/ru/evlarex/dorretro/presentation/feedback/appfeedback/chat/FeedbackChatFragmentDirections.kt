/*
 * Builds the navigation actions that leave the feedback chat screen. Each nested data class pairs
 * a fixed action id with a getter that packs its one argument into a new Bundle every time it is
 * read.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileInput

public class FeedbackChatFragmentDirections private constructor() {
  public data class ActionChatToSpeechRecognizerBottomSheet(
    public val startFlow: StartFlow,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_chat_to_speechRecognizerBottomSheet

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs on the declared class at each read. Parcelable is tried before
        // Serializable, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
          result.putParcelable("startFlow", this.startFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
          result.putSerializable("startFlow", this.startFlow as Serializable)
        }
        // If StartFlow is neither, this returns an empty Bundle with no startFlow key, where the
        // upload action throws instead.
        return result
      }
  }

  public data class ActionChatToUploadFileBottomSheet(
    public val input: ChatUploadFileInput,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_chat_to_uploadFileBottomSheet

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatUploadFileInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatUploadFileInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is built.
          throw UnsupportedOperationException(ChatUploadFileInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
  }
}
