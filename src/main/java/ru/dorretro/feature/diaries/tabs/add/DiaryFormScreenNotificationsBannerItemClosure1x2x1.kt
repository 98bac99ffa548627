package ru.dorretro.feature.diaries.tabs.add


internal class DiaryFormScreenNotificationsBannerItemClosure1x2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    // Bound reference: the receiver is the banner listener
    override fun invoke() {
        (receiver as DiaryFormNotificationBannerListener).onBannerShow()
    }
}
