/*
 * Contract: takes no input and answers whether the screenshot tutorial is completed.
 */
package ru.evlarex.domain.tutorial

import ru.evlarex.domain.UseCase

interface IsScreenshotTutorialCompletedUseCase : UseCase<Unit, Boolean>
