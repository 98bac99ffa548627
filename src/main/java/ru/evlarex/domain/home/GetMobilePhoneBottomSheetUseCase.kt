/*
 * Contract for a parameterless flow use case that yields optional phone bottom-sheet data.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase

interface GetMobilePhoneBottomSheetUseCase : FlowUseCase<Unit, MobilePhoneBottomSheetData?>
