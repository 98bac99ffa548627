/*
 * Holds one answer's editable comment as Compose state, together with focus and validity values.
 * The validity and the three Boolean flags are derivedStateOf values built from
 * AppointmentPatientsUpdateScope with selectors 0 to 3. Saving to a Parcel writes only the answer
 * and the current comment text, in that order, and createFromParcel reads them back in the same
 * order. The derived states are built anew by the constructor, and isFocused starts as false after
 * a restore.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.ParcelCompat
import common.AppointmentPatientsUpdateScope

@Stable
class QuestionsAnswerCommentState(
    val answer: SymptomatorAnswerUiModel,
    initialComment: String,
) : Parcelable {
    val commentState: MutableState<String> = mutableStateOf(initialComment)
    /**
     * Kept untyped and read through commentValidity, which casts the result.
     */
    val validity = derivedStateOf(AppointmentPatientsUpdateScope(this, 0))

    @Suppress("UNCHECKED_CAST")
    val isOverflow: Boolean by derivedStateOf(AppointmentPatientsUpdateScope(this, 1)) as State<Boolean>
    @Suppress("UNCHECKED_CAST")
    val isEmpty: Boolean by derivedStateOf(AppointmentPatientsUpdateScope(this, 2)) as State<Boolean>
    @Suppress("UNCHECKED_CAST")
    val isError: Boolean by derivedStateOf(AppointmentPatientsUpdateScope(this, 3)) as State<Boolean>
    /**
     * Not written to the Parcel, so a restored instance always starts unfocused.
     */
    var isFocused by mutableStateOf(false)

    val comment: String
        get() = commentState.value

    /**
     * Throws ClassCastException if the derived value is not a CommentValidity.
     */
    fun commentValidity(): CommentValidity = validity.value as CommentValidity

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: answer first, then the comment string.
        parcel.writeParcelable(answer, flags)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionsAnswerCommentState> {
        override fun createFromParcel(parcel: Parcel): QuestionsAnswerCommentState {
            // The non-null assertion makes a parcel without an answer fail with an exception
            // instead of building a state around null.
            val answer = ParcelCompat.readParcelable(
                parcel,
                SymptomatorAnswerUiModel::class.java.classLoader,
                SymptomatorAnswerUiModel::class.java,
            )!!
            // A null string read back becomes an empty comment, so comment is never null after a
            // restore.
            return QuestionsAnswerCommentState(answer, parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<QuestionsAnswerCommentState?> = arrayOfNulls(size)
    }
}
