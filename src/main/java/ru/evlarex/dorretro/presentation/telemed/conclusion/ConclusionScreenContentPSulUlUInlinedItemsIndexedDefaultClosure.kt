package ru.evlarex.dorretro.presentation.telemed.conclusion

class ConclusionScreenContentPSulUlUInlinedItemsIndexedDefaultClosure : ((Int) -> Any) {
    // Never yields a key: any call fails with a null pointer.
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
