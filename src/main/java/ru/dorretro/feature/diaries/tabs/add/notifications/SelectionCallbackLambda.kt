/*
 * Sends one picked value into DiaryNotificationState according to variant. Variant 0 sets the time
 * string, 1 the frequency, 2 the weekday, and any other value the month day. A value of the wrong
 * type fails the cast before onDone runs, so onDone is called only after the state has been
 * updated.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

// Passes the selected value to the notification state, then calls onDone.
internal class SelectionCallbackLambda(
   val state: DiaryNotificationState,
   val onDone: () -> Unit,
   val variant: Int,
) : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      when (variant) {
         0 -> {
            state.setTime(value as String)
            onDone.invoke()
         }
         1 -> {
            state.selectFrequency(value as NotificationFrequencyUiModel)
            onDone.invoke()
         }
         2 -> {
            state.selectWeekday(value as NotificationWeekdayUiModel)
            onDone.invoke()
         }
         else -> {
            state.selectMonthDay(value as NotificationMonthDayUiModel)
            onDone.invoke()
         }
      }
   }
}
