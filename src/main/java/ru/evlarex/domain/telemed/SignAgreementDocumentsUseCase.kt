/*
 * Contract for a flow use case that takes an AgreementBottomSheetRequest and produces Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest

interface SignAgreementDocumentsUseCase : FlowUseCase<AgreementBottomSheetRequest, Unit>
