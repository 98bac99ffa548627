/*
 * Pairs a socket id with a channel name as one immutable value.
 */
package ru.evlarex.domain.telemed.model

data class PusherAuthRequest(
   val socketId: String,
   val channelName: String,
)
