/*
 * Suspending contract that sends push status data along with a token.
 */
package ru.evlarex.domain.pushes

interface PushesDataSource {
    suspend fun sendPushStatus(token: String, data: SendPushStatusData)
}
