package ru.dorretro.feature.diaries.tabs.add

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DiaryFormScreenNotificationsBannerItemClosure1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    // Bound reference: the receiver is the banner listener
    override fun invoke() {
        (receiver as DiaryFormNotificationBannerListener).onBannerAction()
    }
}
