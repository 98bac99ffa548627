/*
 * A use case contract with Unit input and output; its implementation stamps the last phone bottom
 * sheet date.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.UseCase

interface UpdateLastMobilePhoneBottomSheetUseCase : UseCase<Unit, Unit>
