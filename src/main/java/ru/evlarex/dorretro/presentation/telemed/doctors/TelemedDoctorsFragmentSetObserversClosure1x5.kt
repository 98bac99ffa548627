/*
 * Pushes one combined update to the doctors list adapter: it sets the ban and banner-expansion
 * flags first, then submits the new paging data.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.paging.PagingData
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.telemed.model.TelemedListingModel

internal class TelemedDoctorsFragmentSetObserversClosure1x5(
    private val fragment: TelemedDoctorsFragment,
) : suspend (Triple<PagingData<TelemedListingModel>, UserBanStatus, Boolean>) -> Unit {

    override suspend fun invoke(data: Triple<PagingData<TelemedListingModel>, UserBanStatus, Boolean>) {
        val (paging, banStatus, bannersExpanded) = data
        with(fragment.adapter) {
            // Any status other than NONE sets the expanded state to true.
            isExpandedState.value = banStatus != UserBanStatus.NONE
            isBannersExpandedState.value = bannersExpanded
        }
        fragment.adapter.submitData(paging)
    }
}
