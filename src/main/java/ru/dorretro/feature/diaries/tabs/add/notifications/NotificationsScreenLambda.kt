/*
 * Builds the notifications list and reacts to focus changes through a single invoke whose
 * behaviour is chosen by variant. For variant 0, captured holds the screen state; for any other
 * variant it holds a plain callback. Variant 0 adds rows in a fixed order: an optional mute
 * informer, the title, one row per notification state, and an add button while fewer than ten
 * notifications exist.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusState
import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher

// Shared callback for the notifications screen; variant 0 fills the LazyColumn, any other handles focus changes.
class NotificationsScreenLambda(
   val variant: Int,
   val captured: Any,
) : (Any?) -> Unit {
   override fun invoke(arg: Any?) {
      when (variant) {
         0 -> {
            // arg must be a LazyListScope and captured a NotificationsStateImpl, otherwise these
            // casts throw ClassCastException.
            val scope = arg as LazyListScope
            val state = captured as NotificationsStateImpl
            // Comparing with true adds the informer only when the flag is true.
            if (state.timePickerVisible == true) {
               scope.item(
                  "NotificationsMuteInformer",
                  ContentType.NotificationsMuteInformer,
                  NotificationsScreenNotificationsClosure1x1x1(state),
               )
            }
            // LazyColumn item keys must be unique, so fixed keys like "Title" must not clash with
            // the per-notification keys.
            scope.item("Title", ContentType.Title, `ComposableSingletons$NotificationsScreenKt`.titleContent)
            val keyFactory = DoctorFunction2Dispatcher(21)
            val notificationStates = state.notificationStates
            // All four arguments read the same notificationStates list, so the count and the
            // lambdas stay in step.
            scope.items(
               notificationStates.size,
               NotificationsScreenNotificationsLambdaLambdaInlinedItemsIndexedClosure15x14x1(keyFactory, notificationStates),
               NotificationsScreenNotificationsLambdaLambdaInlinedItemsIndexedClosure15x14x2(notificationStates),
               NotificationsScreenNotificationsLambdaLambdaInlinedItemsIndexedClosure15x14x3(notificationStates, state),
            )
            // Example: with 9 notifications the add button is shown; with 10 it is hidden.
            if (notificationStates.size < 10) {
               scope.item(
                  "AddNotificationBtn",
                  ContentType.AddNotificationBtn,
                  NotificationsScreenNotificationsClosure1x1x5(state),
               )
            }
         }
         else -> {
            val focusState = arg as FocusState
            // Only gaining focus fires the callback; losing focus does nothing.
            if (focusState.isFocused) {
               (captured as () -> Unit).invoke()
            }
         }
      }
   }
}
