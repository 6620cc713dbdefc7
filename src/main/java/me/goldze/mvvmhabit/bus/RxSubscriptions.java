/*
 * Collects subscriptions in one static CompositeDisposable; both methods ignore null.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds bus subscriptions; remove disposes the subscription.
 */
public class RxSubscriptions {
    /**
     * Shared by every caller; nothing here clears it, so an added subscription stays until it is
     * removed.
     */
    private static final CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    public static void remove(Disposable s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }
}
