/*
 * Implements one Function1 whose invoke branches on actionId. The three fields hold values
 * captured at construction, and p1 is the argument of each call; every branch casts them to the
 * types it needs. Some branches register a lifecycle, layout or OtpReceiver observer and return an
 * object that holds what was registered. Others map a query result, swap image painters, set up
 * views, drive a nested scroll offset, merge LiveData values or forward UI callbacks. The actionId
 * must match the argument types, because a wrong type only fails with a ClassCastException when
 * invoke runs.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecycleEffectLifecycleEventEffectLambdaLambdaInlinedOnDisposeClosure4x3x1
import androidx.lifecycle.compose.LifecycleEffectLifecycleResumeEffectImplLambdaLambdaInlinedOnDisposeClosure34x33x1
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.d
import androidx.lifecycle.compose.e
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.google.firebase.perf.util.a_2
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicReference
import ru.evlarex.data.db.inmemory.slots.TimeSlotEntity
import ru.evlarex.domain.analytics.models.events.DiaryMeasureAnalytics
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ClickInvoker
import ru.evlarex.dorretro.presentation.response.view.ResponseStatusView
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorFragment
import ru.dorretro.core.ui.broadcast.OtpReceiver
import ru.dorretro.core.ui.broadcast.OtpReceiverOtpReceiverEffectLambdaLambdaInlinedOnDisposeClosure4x3x1
import ru.dorretro.core.ui.compose.component.clinic.WorkScheduleView
import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher
import ru.dorretro.core.ui.compose.utils.NestedScrollableState
import ru.dorretro.core.ui.extensions.releaseFocus
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.utils.KeyboardUtilsRememberKeyboardVisibilityStateLambdaLambdaInlinedOnDisposeClosure4x3x1
import ru.dorretro.core.ui.utils.updateValue
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.delete.DeleteRecordState
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x1
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x2
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x3
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction
import ru.dorretro.feature.diaries.tabs.add.warning.SaveWarningState
import ru.dorretro.feature.diaries.tabs.records.RecordsInput
import ru.dorretro.feature.diaries.tabs.records.state.RecordsStateImpl
import ru.dorretro.feature.onboarding.common.HideKeyboardEffectHideKeyboardEffectLambdaLambdaInlinedOnDisposeClosure3x2x1

// One Function1 shared by several small callbacks; actionId selects which one runs.
@Suppress("LongMethod", "CyclomaticComplexMethod")
class ActionDispatchFunction(
    val actionId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Secondary constructor with a different parameter order. It requires secondArg to be a
     * MutableState and maps each value by name onto the primary constructor, so the reordering
     * cannot swap firstArg and thirdArg.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: MutableState<*>,
        actionId: Int,
    ) : this(
        actionId = actionId,
        firstArg = firstArg,
        secondArg = secondArg,
        thirdArg = thirdArg,
    )

    /**
     * Each branch's value is the call's result. Branches that only cause side effects return Unit,
     * so callers can ignore the result.
     */
    override fun invoke(p1: Any?): Any? = when (actionId) {
        0 -> {
            // Both callbacks are read from their states on each call, so the receiver always
            // invokes the current lambdas.
            val onCode: (String) -> Unit = { (secondArg as MutableState<(String) -> Unit>).value(it) }
            val onTimeout: () -> Unit = { (thirdArg as MutableState<() -> Unit>).value() }
            // The receiver only holds the two wrapper lambdas, so later changes to either
            // MutableState take effect without registering again.
            val otpReceiver = OtpReceiver(onTimeout, onCode)
            val context = firstArg as Context
            otpReceiver.register(context)
            // The returned object keeps both the receiver and the context it was registered with.
            OtpReceiverOtpReceiverEffectLambdaLambdaInlinedOnDisposeClosure4x3x1(otpReceiver, context)
        }
        1 -> {
            // Each string is bound in list order to the 1-based placeholders of the SQL held in
            // firstArg. For example, ["a", "b"] binds "a" to ?1 and "b" to ?2.
            val args = secondArg as ArrayList<String>
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare(firstArg as String)
            try {
                var index = 1
                for (arg in args) {
                    statement.bindText(index, arg)
                    index++
                }
                // Column indexes are looked up once before stepping. A missing column throws here,
                // before any row is read.
                val rtaIdIndex = getColumnIndexOrThrow(statement, "rtaId")
                val dateTimeIndex = getColumnIndexOrThrow(statement, "dateTime")
                val workplaceIdIndex = getColumnIndexOrThrow(statement, "workplaceId")
                val result = ArrayList<TimeSlotEntity>()
                // Each step yields one row. An empty result returns an empty list rather than
                // null.
                while (statement.step()) {
                    val rtaId = statement.getText(rtaIdIndex)
                    val millis: Long? = if (statement.isNull(dateTimeIndex)) {
                        null
                    } else {
                        statement.getLong(dateTimeIndex)
                    }
                    val dateTime = if (millis != null) {
                        val localDateTime = try {
                            // dateTime is stored as epoch milliseconds and read as UTC wall time.
                            // For example, 0 becomes 1970-01-01T00:00 whatever the device's time
                            // zone is.
                            Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDateTime()
                        } catch (exception: Exception) {
                            // A millisecond value that cannot be converted maps to
                            // LocalDateTime.MIN instead of failing the whole query.
                            LocalDateTime.MIN
                        }
                        AppDateTime(localDateTime)
                    } else {
                        null
                    }
                    // Only a NULL column reaches this throw, because a converted value, even MIN,
                    // is never null. One NULL dateTime aborts the entire list.
                    if (dateTime == null) {
                        throw IllegalStateException("Expected NON-NULL 'ru.evlarex.domain.common.model.AppDateTime', but it was NULL.")
                    }
                    val workplaceId = if (statement.isNull(workplaceIdIndex)) {
                        null
                    } else {
                        // A stored Long is narrowed with toInt(), so values outside the Int range
                        // wrap around instead of failing.
                        statement.getLong(workplaceIdIndex).toInt()
                    }
                    result.add(TimeSlotEntity(workplaceId, rtaId, dateTime))
                }
                result
            } finally {
                // Runs on success and on any throw, including the NULL dateTime case, so the
                // statement is always released.
                statement.close()
            }
        }
        2 -> {
            // The observer built from the event and the state is attached to the owner's
            // lifecycle. The returned object holds the owner and the observer.
            val observer = d(0, thirdArg as Lifecycle.Event, secondArg as MutableState<*>)
            val owner = firstArg as LifecycleOwner
            owner.lifecycle.addObserver(observer)
            LifecycleEffectLifecycleEventEffectLambdaLambdaInlinedOnDisposeClosure4x3x1(owner, observer)
        }
        3 -> {
            // Starts empty and is shared by the observer and the returned object, so both see the
            // same stored value.
            val prevScopeRef = AtomicReference<Any?>(null)
            val observer = e(
                secondArg as LifecycleResumePauseEffectScope,
                prevScopeRef,
                thirdArg as Function1<LifecycleResumePauseEffectScope, Unit>,
            )
            val owner = firstArg as LifecycleOwner
            owner.lifecycle.addObserver(observer)
            LifecycleEffectLifecycleResumeEffectImplLambdaLambdaInlinedOnDisposeClosure34x33x1(owner, observer, prevScopeRef)
        }
        4 -> {
            // p1 may be null. In that case nothing is attached.
            val owner = p1 as LifecycleOwner?
            val fragmentNavigator = firstArg as FragmentNavigator
            val fragment = secondArg as Fragment
            // True when any pair in the navigator's g collection has a first value equal to the
            // fragment's U.
            val isPending = fragmentNavigator.g.any { it.first == fragment.U }
            // An observer is added only when an owner is present and no matching pair was found.
            if (owner != null && !isPending) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // Skips view lifecycles that have not reached CREATED, so no observer is added to
                // a view lifecycle below that state.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    // The observer comes from the navigator's i function, applied to the back
                    // stack entry held in thirdArg.
                    lifecycle.addObserver(fragmentNavigator.i.invoke(thirdArg as NavBackStackEntry))
                }
            }
            Unit
        }
        5 -> {
            // Only Loading and Error states are rewritten. Every other state passes through
            // unchanged.
            var state = p1 as AsyncImagePainter.State
            if (state is AsyncImagePainter.State.Loading) {
                val placeholder = firstArg as Painter?
                if (placeholder != null) {
                    // While loading, the placeholder painter replaces the state's painter. A null
                    // placeholder keeps the original state.
                    state = state.copy(painter = placeholder)
                }
            } else if (state is AsyncImagePainter.State.Error) {
                // A NullRequestDataException selects the fallback painter from secondArg. Any
                // other error selects the error painter from thirdArg. A null painter leaves the
                // state as it was.
                if (state.result.throwable is NullRequestDataException) {
                    val fallback = secondArg as Painter?
                    if (fallback != null) {
                        state = state.copy(painter = fallback)
                    }
                } else {
                    val error = thirdArg as Painter?
                    if (error != null) {
                        state = state.copy(painter = error)
                    }
                }
            }
            state
        }
        6 -> {
            p1 as ResponseStatusView
            // Title and subtitle are set before applyStateTitle, which receives the click action
            // from thirdArg wrapped in ClickInvoker.
            p1.setTitle(firstArg as FeedbackResponseUtils.ResponseStateTitle)
            p1.setSubtitle(secondArg as FeedbackResponseUtils.ResponseStateTitle)
            p1.applyStateTitle(ClickInvoker(0, thirdArg as () -> Unit), true)
            Unit
        }
        7 -> {
            val navigatorFragment = firstArg as NavigatorFragment
            // Forwards the nullable Int from p1 together with the patient and the category data to
            // openCategory. Note that the argument order differs from the field order.
            navigatorFragment.openCategory(p1 as Int?, thirdArg as Patient, secondArg as NavigatorCategoryData)
            Unit
        }
        8 -> {
            // Builds the view from the Context passed as p1, which acts as a view factory.
            val workScheduleView: View = WorkScheduleView(p1 as Context)
            val paddingValues = secondArg as PaddingValues
            val layoutDirection = thirdArg as LayoutDirection
            // Start and end are resolved against the layout direction and applied with
            // setPaddingRelative. Under RTL, the end padding therefore lands on the left side.
            val start = paddingValues.calculateStartPadding(layoutDirection)
            // The Density in firstArg converts each Dp to whole pixels. For example, 8.dp at
            // density 2.0 becomes 16 px.
            with(firstArg as Density) {
                workScheduleView.setPaddingRelative(
                    start.roundToPx(),
                    paddingValues.calculateTopPadding().roundToPx(),
                    paddingValues.calculateEndPadding(layoutDirection).roundToPx(),
                    paddingValues.calculateBottomPadding().roundToPx(),
                )
            }

            workScheduleView
        }
        9 -> {
            val animationScope = p1 as AnimationScope<*, *>
            val lastValue = firstArg as AtomicReference<Float?>
            // The change since the previous frame. For example, a stored 10f and a current value
            // of 14f give a delta of 4f. firstArg must already hold a non-null value before the
            // first frame, because get() is dereferenced with !!.
            val delta = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - lastValue.get()!!
            val nestedScrollableState = secondArg as NestedScrollableState
            val oldBottomOffset = nestedScrollableState.offset
            nestedScrollableState.updateBottomOffset(oldBottomOffset + delta)

            // The amount the offset actually moved after applying the delta.
            val updatedBottomOffset =
                Math.abs(oldBottomOffset - (nestedScrollableState.offset))
            // The current value is stored for the next frame's delta. thirdArg receives the value
            // of b().
            lastValue.set(((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat())
            (thirdArg as AtomicReference<Float?>).set((animationScope.b() as Number).toFloat())

            // When the offset moved by a different amount than the delta, by more than half a
            // unit, a() is called. For example, a delta of 4f with an offset change of 1f differs
            // by 3f.
            if (Math.abs(Math.abs(delta) - updatedBottomOffset) > 0.5f) {
                animationScope.a()
            }

            Unit
        }
        10 -> {
            // The listener is built from the visibility state and the root view. It is added to
            // the tree observer in firstArg, and both are returned in the closing object.
            val listener = a_2(secondArg as MutableState<Boolean>, thirdArg as View, 2)
            val viewTreeObserver = firstArg as ViewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(listener)
            KeyboardUtilsRememberKeyboardVisibilityStateLambdaLambdaInlinedOnDisposeClosure4x3x1(viewTreeObserver, listener)
        }
        11 -> {
            // Both LiveData sources are read at call time, and p1 is the third value.
            val first = (firstArg as LiveData<*>).value
            val second = (secondArg as LiveData<*>).value
            // A Triple is published only when all three values are non-null. Otherwise the
            // mediator keeps its previous value.
            if (first != null && second != null && p1 != null) {
                updateValue(thirdArg as MediatorLiveData<Triple<Any, Any, Any>>, Triple(first, second, p1))
            }
            Unit
        }
        12 -> {
            val sheetState = firstArg as SheetState
            // The delete dismiss request is forwarded only when sheetState.e() returns false.
            if (!sheetState.e()) {
                (secondArg as DeleteRecordState).onDeleteRecordDismissRequest(thirdArg as OnBottomSheetDismissedAction)
            }
            Unit
        }
        13 -> {
            val scope = p1 as LazyListScope
            val model = firstArg as DiaryFormInstructionUiModel
            val instructions = model.items
            // The key factory and the instruction list are shared by the key, content-type and
            // item closures, so all three index the same list.
            val keyFactory = DoctorFunction2Dispatcher(20)
            // One list item is added per instruction, so an empty list adds none.
            scope.items(
                instructions.size,
                DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x1(keyFactory, instructions),
                DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x2(instructions),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x3(
                        instructions,
                        secondArg,
                        thirdArg as Function1<*, *>,
                        model,
                    )),
            )
            Unit
        }
        14 -> {
            (firstArg as (String) -> Unit).invoke((p1 as String))
            (secondArg as MutableState<Boolean>).value = false
            (thirdArg as FocusManager).releaseFocus()
            Unit
        }
        15 -> {
            val success = p1 as Boolean
            // A true result launches the result launcher with the Uri from thirdArg. False instead
            // sets the flag in secondArg to true, and nothing is launched.
            if (success) {
                (firstArg as ManagedActivityResultLauncher<Uri, *>).launch(thirdArg as Uri)
            } else {
                (secondArg as MutableState<Boolean>).value = true
            }
            Unit
        }
        16 -> {
            val sheetState = firstArg as SheetState
            // Same rule as the delete sheet: the save-warning dismiss request is forwarded only
            // when sheetState.e() returns false.
            if (!sheetState.e()) {
                (secondArg as SaveWarningState).onSaveWarningDismissRequest(thirdArg as OnBottomSheetDismissedAction)
            }
            Unit
        }
        17 -> {
            val recordId = p1 as Int
            val recordsInput = secondArg as RecordsInput
            // Opens the record given by p1 in read-only mode, using the diary and patient from
            // RecordsInput.
            val form = DiariesDestination.DiaryForm(
                recordsInput.diaryId,
                recordsInput.patientId,
                recordId,
                DiaryFormScreenTypeUiModel.READ_ONLY,
                recordsInput.diaryName,
            )
            (firstArg as (DiariesNavParams) -> Unit)(DiariesNavParams.ToDestination(form))
            // The analytics values come from the view model's input, not from the RecordsInput
            // used for navigation.
            val viewModel = (thirdArg as RecordsStateImpl).viewModel
            val viewModelInput = viewModel.input
            val diaryName = viewModelInput.diaryName
            val event = DiaryMeasureAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "healthtracker_id" to viewModelInput.diaryId,
                    "diary_name" to diaryName,
                ),
            )
            // Logged after the navigation callback has been invoked.
            viewModel.analytics.logEvent(event)
            Unit
        }
        18 -> {
            (firstArg as (InAppContentBlockUiModel.DiaryRecommends, Any?) -> Unit).invoke(
                secondArg as InAppContentBlockUiModel.DiaryRecommends,
                (thirdArg as InAppCustomPatientUiModel).patient,
            )
            Unit
        }
        else -> {
            // Covers every actionId not matched above. getContentIfNotHandled consumes the event,
            // so a repeated call with the same event does not clear focus or hide the keyboard
            // again.
            val event = firstArg as UiEvent<Unit>?
            if (event != null && event.getContentIfNotHandled() != null) {
                (secondArg as FocusManager).releaseFocus()
                (thirdArg as SoftwareKeyboardController?)?.hide()
            }

            // Always returns a new closing object, whether or not an event was handled.
            HideKeyboardEffectHideKeyboardEffectLambdaLambdaInlinedOnDisposeClosure3x2x1()
        }
    }
}
