package ru.evlarex.domain.socket;

import com.pusher.client.ChannelAuthorizer;

import timber.log.Timber;

/**
 * Kind 0 serves feedback chat, kind 1 the main socket, and any other kind telemed chat. The owner
 * must match the kind.
 */
public final class SocketChannelAuthorizer implements ChannelAuthorizer {
    public final int kind;
    public final Object owner;

    public SocketChannelAuthorizer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.pusher.client.ChannelAuthorizer
    public final String authorize(String channelName, String socketId) {
        switch (this.kind) {
            case 0: {
                Timber.d("trying to authorize");
                // This blocks the calling thread until the authorization finishes; a failed result becomes an
                // AuthorizationFailureException, so the original cause is not passed on.
                return ((FeedbackChatSocketHandlerImpl) this.owner).authorize(channelName, socketId);
            }
            case 1: {
                Timber.d("trying to authorize");
                // This blocks the calling thread until the authorization finishes; a failed result becomes an
                // AuthorizationFailureException, so the original cause is not passed on.
                return ((MainSocketHandlerImpl) this.owner).authorize(channelName, socketId);
            }
            default: {
                Timber.d("trying to authorize");
                // This blocks the calling thread until the authorization finishes; a failed result becomes an
                // AuthorizationFailureException, so the original cause is not passed on.
                return ((TelemedChatSocketHandlerImpl) this.owner).authorize(channelName, socketId);
            }
        }
    }
}
