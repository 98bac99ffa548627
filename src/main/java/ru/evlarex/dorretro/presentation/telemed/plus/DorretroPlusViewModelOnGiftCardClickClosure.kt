/*
 * Opens the gift certificate page for the given user. It builds a web link with the user's id as a
 * query parameter and navigates to it as a Link route.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute

internal class DorretroPlusViewModelOnGiftCardClickClosure(
	private val viewModel: DorretroPlusViewModel,
) : suspend (UserInfo) -> Unit {
	override suspend fun invoke(userInfo: UserInfo) {
		val link = "https://gifts.service.example/gift-serts?user_id=${userInfo.id}"
		viewModel.navigate(DorretroPlusRoute.Link(link))
	}
}
