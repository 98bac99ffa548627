package ru.evlarex.dorretro.presentation.search.details.booking.screen

// kind 0 toggles the first time option, any other value the second one.
class DateAndTimeToggle(
    val state: DateAndTimeStateImpl,
    val name: String,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> {
                // onItemSelected runs before the flag is written, so it sees the previous flag
                // value.
                state.onItemSelected(name)
                state.firstItemSelected = value
            }

            else -> {
                state.onItemSelected(name)
                state.secondItemSelected = value
            }
        }
    }
}
