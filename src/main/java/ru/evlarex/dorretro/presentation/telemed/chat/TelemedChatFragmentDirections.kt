/*
 * Describes each navigation action that leaves the chat screen as a data object. Each object pairs
 * a fixed action id with a bundle of arguments for the destination. The arguments getter builds a
 * new Bundle on every read, so later changes to that bundle do not change the action object. Keys
 * such as "uuid", "input", "profile" and "params" must match the names the destinations read. Most
 * actions store object arguments as Parcelable or Serializable, chosen by the declared class, and
 * throw UnsupportedOperationException when it is neither.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileInput
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingParams
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorInput

class TelemedChatFragmentDirections {
    /**
     * Carries only a string and two booleans, so no type check is needed and building its bundle
     * cannot throw.
     */
    data class ActionChatToOpenConversation(
        val uuid: String,
    val hasOperator: Boolean,
    val hasSymptomatorProfile: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_open_conversation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putBoolean("hasOperator", this.hasOperator)
                result.putBoolean("hasSymptomatorProfile", this.hasSymptomatorProfile)
                return result
            }
    }

    /**
     * Reopens the chat screen on itself under the key "input", the same key
     * TelemedChatFragmentArgs.fromBundle reads. Only the ExistedChat case of TelemedChatInput can
     * be passed this way.
     */
    data class ActionChatToSelf(
        val input: TelemedChatInput.ExistedChat,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the parent TelemedChatInput rather than ExistedChat. The cast
                // then applies to the subtype instance, which inherits whichever interface the
                // parent declares.
                if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(TelemedChatInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    data class ActionChatToSpeechRecognizerBottomSheet(
        val startFlow: StartFlow,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_speech_recognizer_bottom_sheet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no else branch here, so a StartFlow that is neither Parcelable nor
                // Serializable yields an empty bundle instead of an exception.
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    result.putParcelable("startFlow", this.startFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    result.putSerializable("startFlow", this.startFlow as Serializable)
                }

                return result
            }
    }

    /**
     * Passes the whole profile value under "profile", not an identifier, so the destination
     * receives it without looking it up.
     */
    data class ActionChatToSymptomatorProfile(
        val profile: ConversationSymptomatorProfile,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_symptomator_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ConversationSymptomatorProfile::class.java)) {
                    result.putParcelable("profile", this.profile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConversationSymptomatorProfile::class.java)) {
                    result.putSerializable("profile", this.profile as Serializable)
                } else {
                    throw UnsupportedOperationException(ConversationSymptomatorProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Hands the upload bottom sheet its input under "input", written the same way as the chat's
     * own input.
     */
    data class ActionChatToUploadFileBottomSheet(
        val input: ChatUploadFileInput,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_upload_file_bottom_sheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatUploadFileInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatUploadFileInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatUploadFileInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * As in ActionChatToSelf, the field is the subtype NavigatorInput.Initial, while the
     * Parcelable/Serializable check uses the parent NavigatorInput.
     */
    data class ActionTelemedChatToNavigator(
        val input: NavigatorInput.Initial,
    ) : NavDirections {
        override val actionId: Int = R.id.action_telemed_chat_to_navigator

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigatorInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigatorInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigatorInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * It takes the same ExpressRatingParams under the same "params" key as
     * ActionChatToExpressRating. Only the action id differs, so the same arguments reach a
     * different destination.
     */
    data class ActionChatToExpressRatingVariants(
        val params: ExpressRatingParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_express_rating_variants

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExpressRatingParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpressRatingParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpressRatingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Shares its bundle layout with ActionChatToExpressRatingVariants; changing the key or type in
     * one should be mirrored in the other.
     */
    data class ActionChatToExpressRating(
        val params: ExpressRatingParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_express_rating

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExpressRatingParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpressRatingParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpressRatingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Declares no members, so callers build the nested action classes directly through their
     * constructors.
     */
    companion object
}
