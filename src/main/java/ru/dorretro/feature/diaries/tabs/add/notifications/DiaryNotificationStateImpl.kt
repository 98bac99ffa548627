/*
 * Holds the editable state of one diary reminder as Compose state and builds a
 * DiaryNotificationUiModel back from it. The constructor seeds frequency, weekday, month day and
 * time from an optional model, using defaults for anything absent. The overridden properties and
 * the update functions write the same state holders, so both paths always show the same value. The
 * notification getter reads the current values, and parceling writes that built notification and
 * rebuilds the state through the same constructor.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.ParcelCompat

import java.time.LocalDateTime
import java.util.UUID

import ru.evlarex.domain.analytics.models.nullIfBlank

@Immutable
internal class DiaryNotificationStateImpl(
    model: DiaryNotificationUiModel?,
) : DiaryNotificationState {
    /**
     * A new random value for every instance, including one rebuilt from a parcel, since
     * writeToParcel does not store it.
     */
    val uuid: String = UUID.randomUUID().toString()
    /**
     * Set only when the model is Remote; it decides whether notification builds a Remote or a
     * Local, so an edited remote reminder keeps its id.
     */
    private val remoteId: Int? = (model as? DiaryNotificationUiModel.Remote)?.id

    /**
     * Each state falls back to a default when the model or its field is null: DAILY, MONDAY and
     * ONE.
     */
    private val frequencyState = mutableStateOf(model?.frequency ?: NotificationFrequencyUiModel.DAILY)
    private val weekdayState = mutableStateOf(model?.weekday ?: NotificationWeekdayUiModel.MONDAY)
    private val monthDayState = mutableStateOf(model?.monthDay ?: NotificationMonthDayUiModel.ONE)
    /**
     * When the model's time gives null after nullIfBlank, the current local time is used, with
     * hour and minute zero-padded to two digits, so 9:05 becomes "09:05".
     */
    private val reminderTime = mutableStateOf(model?.reminderTime.nullIfBlank() ?: LocalDateTime.now().let { time ->
        "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
    })

    val frequencyValue: NotificationFrequencyUiModel
        get() = frequencyState.value

    val monthDayValue: NotificationMonthDayUiModel
        get() = monthDayState.value

    val weekdayValue: NotificationWeekdayUiModel
        get() = weekdayState.value

    val timeValue: String
        get() = reminderTime.value

    override var frequency: NotificationFrequencyUiModel
        get() = frequencyValue
        set(value) = setFrequency(value)

    override var weekday: NotificationWeekdayUiModel
        get() = weekdayValue
        set(value) = setWeekday(value)

    override var monthDay: NotificationMonthDayUiModel
        get() = monthDayValue
        set(value) = setMonthDay(value)

    override var time: String
        get() = timeValue
        set(value) = setTime(value)

    /**
     * A reminder is titled by its time.
     */
    override val title: String
        get() = timeValue

    override val notification: DiaryNotificationUiModel
        get() {
            val id = remoteId
            val frequency = frequencyValue
            // Only WEEKLY keeps the weekday and only MONTHLY keeps the month day; with DAILY and
            // weekday FRIDAY, both come out null. The state itself still holds FRIDAY, so
            // switching back to WEEKLY brings it back.
            val weekday = frequencyValue.takeIf { frequencyValue == NotificationFrequencyUiModel.WEEKLY }?.let {
                weekdayValue
            }
            val monthDay = frequencyValue.takeIf {
                frequencyValue == NotificationFrequencyUiModel.MONTHLY
            }?.let {
                monthDayValue
            }
            val time = timeValue
            return if (id != null) {
                DiaryNotificationUiModel.Remote(
                    id = id,
                    frequency = frequency,
                    weekday = weekday,
                    monthDay = monthDay,
                    reminderTime = time,
                )
            } else {
                DiaryNotificationUiModel.Local(
                    frequency = frequency,
                    weekday = weekday,
                    monthDay = monthDay,
                    reminderTime = time,
                )
            }
        }

    /**
     * The string is stored as given, with no format check.
     */
    // Other JVM names: the properties' own setters are setTime/setFrequency/setWeekday/setMonthDay.
    @JvmName("updateTime")
    fun setTime(reminderTime: String) {
        this.reminderTime.value = reminderTime
    }

    @JvmName("updateFrequency")
    fun setFrequency(frequency: NotificationFrequencyUiModel) {
        this.frequencyState.value = frequency
    }

    @JvmName("updateWeekday")
    fun setWeekday(weekday: NotificationWeekdayUiModel) {
        this.weekdayState.value = weekday
    }

    @JvmName("updateMonthDay")
    fun setMonthDay(monthDay: NotificationMonthDayUiModel) {
        this.monthDayState.value = monthDay
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the built notification is written, so a value it drops is lost: a DAILY state with
        // weekday FRIDAY is read back with weekday MONDAY.
        parcel.writeParcelable(notification, flags)
    }

    /**
     * Named CREATOR so the class gets the static CREATOR field Parcelable needs; because of !!,
     * createFromParcel throws if the read yields null.
     */
    companion object CREATOR : Parcelable.Creator<DiaryNotificationStateImpl> {
        override fun createFromParcel(parcel: Parcel): DiaryNotificationStateImpl = DiaryNotificationStateImpl(
            ParcelCompat.readParcelable(
                parcel,
                DiaryNotificationUiModel::class.java.classLoader,
                DiaryNotificationUiModel::class.java,
            )!!,
        )

        override fun newArray(size: Int): Array<DiaryNotificationStateImpl?> = arrayOfNulls(size)
    }
}
