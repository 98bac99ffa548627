/*
 * Forwards each mobile phone bottom sheet data item it receives into the view model's channel,
 * suspending until the channel accepts it.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.home.MobilePhoneBottomSheetData

internal class HomeViewModelLoadMobilePhoneBottomSheetClosure(
    private val viewModel: HomeViewModel,
) : suspend (MobilePhoneBottomSheetData) -> Unit {
    override suspend fun invoke(item: MobilePhoneBottomSheetData) {
        viewModel.mobilePhoneBottomSheetChannel.send(element = item)
    }
}
