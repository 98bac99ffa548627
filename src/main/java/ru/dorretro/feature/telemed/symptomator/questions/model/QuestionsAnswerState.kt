package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.feature.subscription.suspend.SuspendActionFunction

@Stable
sealed class QuestionsAnswerState(
    question: SymptomatorQuestionUiModel,
) : Parcelable {
    open val question: SymptomatorQuestionUiModel = question

    /**
     * Files start with those from question.getFirstOptions, so restored or prefilled attachments
     * appear before new uploads. Read from the constructor's question: the subclasses' override
     * is not set yet while this initializer runs.
     */
    val files: SnapshotStateList<FileUiModel> = SnapshotStateList<FileUiModel>().apply {
        addAll(question.getFirstOptions())
    }
    /**
     * Same list instance as files, not a copy, so changes to one show in the other.
     */
    val visibleFiles: SnapshotStateList<FileUiModel> = files
    val selectedIndex: MutableIntState = mutableIntStateOf(0)
    val pendingError: MutableState<String?> = mutableStateOf(null)
    /** Set when the user skips the question; a skipped question sends no answers. */
    val skippedState: MutableState<Boolean> = mutableStateOf(false)
    val isSkipped: Boolean get() = skippedState.value
    abstract val isRequired: Boolean
    abstract val isFull: Boolean
    val summary by derivedStateOf(SuspendActionFunction(16, this))

    /**
     * Only the question and files are saved; selectedIndex and pendingError reset on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(question, flags)
        parcel.writeParcelableArray(files.toTypedArray(), flags)
    }

    companion object
}
