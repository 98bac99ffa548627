/*
 * Flow use case taking Unit and yielding a nullable AgreementBottomSheet.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.AgreementBottomSheet

interface GetAgreementBottomSheetUseCase : FlowUseCase<Unit, AgreementBottomSheet?>
