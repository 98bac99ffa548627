package ru.evlarex.domain.socket;

import com.pusher.client.AuthorizationFailureException;
import com.pusher.client.ChannelAuthorizer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

/**
 * Kind 0 serves feedback chat, kind 1 the main socket, and any other kind telemed chat. The owner
 * must match the kind.
 */
public final class SocketChannelAuthorizer implements ChannelAuthorizer {
    public final int kind;
    public final Object owner;

    public SocketChannelAuthorizer(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.pusher.client.ChannelAuthorizer
    public final String authorize(String channelName, String socketId) {
        switch (this.kind) {
            case 0: {
                Timber.a.b("trying to authorize");
                FeedbackChatSocketHandlerImpl$create$pusherOptions$1$1$result$1 authorizeBlock = new FeedbackChatSocketHandlerImpl$create$pusherOptions$1$1$result$1((FeedbackChatSocketHandlerImpl) this.owner, socketId, channelName, null);
                // This blocks the calling thread until the suspend authorization finishes.
                Object result = ((Result) BuildersKt.runBlocking(EmptyCoroutineContext.a, authorizeBlock)).a;
                // Any failed result becomes an AuthorizationFailureException, so the original
                // cause is not passed on.
                if (result instanceof Result.Failure) {
                    throw new AuthorizationFailureException();
                }
                // This cannot throw at this point, because failures were already turned into an
                // exception above.
                ResultKt.throwOnFailure(result);
                return (String) result;
            }
            case 1: {
                Timber.a.b("trying to authorize");
                MainSocketHandlerImpl$initSocket$pusherOptions$1$1$result$1 authorizeBlock = new MainSocketHandlerImpl$initSocket$pusherOptions$1$1$result$1((MainSocketHandlerImpl) this.owner, socketId, channelName, null);
                Object result = ((Result) BuildersKt.runBlocking(EmptyCoroutineContext.a, authorizeBlock)).a;
                if (result instanceof Result.Failure) {
                    throw new AuthorizationFailureException();
                }
                ResultKt.throwOnFailure(result);
                return (String) result;
            }
            default: {
                Timber.a.b("trying to authorize");
                TelemedChatSocketHandlerImpl$create$pusherOptions$1$1$result$1 authorizeBlock = new TelemedChatSocketHandlerImpl$create$pusherOptions$1$1$result$1((TelemedChatSocketHandlerImpl) this.owner, socketId, channelName, null);
                Object result = ((Result) BuildersKt.runBlocking(EmptyCoroutineContext.a, authorizeBlock)).a;
                if (result instanceof Result.Failure) {
                    throw new AuthorizationFailureException();
                }
                ResultKt.throwOnFailure(result);
                return (String) result;
            }
        }
    }
}
