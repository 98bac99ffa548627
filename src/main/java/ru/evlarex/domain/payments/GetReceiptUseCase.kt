/*
 * Contract for a flow use case that yields a Receipt for a ReceiptPayload.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.Receipt
import ru.evlarex.domain.payments.model.ReceiptPayload

public interface GetReceiptUseCase : FlowUseCase<ReceiptPayload, Receipt>
