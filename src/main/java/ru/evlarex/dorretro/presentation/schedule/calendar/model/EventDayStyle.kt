package ru.evlarex.dorretro.presentation.schedule.calendar.model

internal class EventDayStyle(
    val backgroundColor: Int
) {

    /**
     * Two styles are equal exactly when their background colors match; text color and text style
     * never vary.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDayStyle) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    override fun hashCode(): Int {
        // Combined hash of the fixed text color and text style, followed by the background color
        return 1670071930 + backgroundColor.hashCode()
    }

    /**
     * Only backgroundColor changes between instances; the other values in this text are fixed.
     */
    override fun toString(): String {
        return "EventDayStyle(textColor=-1, testStyle=2132083301, backgroundColor=$backgroundColor)"
    }
}
