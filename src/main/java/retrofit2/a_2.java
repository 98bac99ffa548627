/*
 * A Runnable that hands a call's outcome to a Callback. The kind value a, set at construction,
 * picks the path. For kind 0 it passes the Response in g, or a "Canceled" failure. For any other
 * kind it passes g as a failure.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    public final int a;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 d;
    public final Callback e;
    /**
     * Holds a Response when a is 0 and a Throwable otherwise; any other type fails its cast in
     * run.
     */
    public final Object g;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 enqueuedCallback, Callback callback, Object payload, int kind) {
        this.a = kind;
        this.d = enqueuedCallback;
        this.e = callback;
        this.g = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 delivers a response (or a cancellation), anything else delivers a failure
        switch (this.a) {
            case 0:
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.d.b;
                // When Q() on the call's d field returns true, the callback gets an IOException
                // and the response in g is dropped.
                if (executorCallbackCall.d.Q()) {
                    this.e.onFailure(executorCallbackCall, new IOException("Canceled"));
                    return;
                } else {
                    this.e.onResponse(executorCallbackCall, (Response) this.g);
                    return;
                }
            default:
                DefaultCallAdapterFactory.ExecutorCallbackCall failedCall = this.d.b;
                this.e.onFailure(failedCall, (Throwable) this.g);
                return;
        }
    }
}
