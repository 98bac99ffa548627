/*
 * Forwards each text change to the input state's onInputChanged and casts the stored receiver on
 * every call; the cast throws if receiver is null or of another type.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl

// Bound reference to the input state's text change handler
internal class DiaryFormComponentsDiaryFormInputClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        (receiver as DiaryFormSingleEntityInputStateImpl).onInputChanged(value)
    }
}
