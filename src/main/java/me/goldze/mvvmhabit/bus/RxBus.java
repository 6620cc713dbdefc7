/*
 * The shared bus is built lazily with double-checked locking on a serialized PublishSubject. Plain
 * subscribers filter the stream with ofType, so a subscriber to a supertype also gets events of
 * its subclasses. Sticky lookups use the exact class only.
 */
package me.goldze.mvvmhabit.bus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Events reach the subscribers of their class on the posting thread. A sticky
 * event is also kept, the latest per class, and handed to every later toObservableSticky
 * subscriber.
 */
public class RxBus {
    private static volatile RxBus mDefaultInstance;
    private final Subject<Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;

    public RxBus() {
        // Serializing lets post be called from any thread. A PublishSubject replays nothing, so
        // events posted before a subscription are lost to it.
        mBus = PublishSubject.create().toSerialized();
        mStickyEventMap = new HashMap<>();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    public void postSticky(Object event) {
        // The map is guarded by itself because postSticky and toObservableSticky may run on
        // different threads.
        synchronized (mStickyEventMap) {
            mStickyEventMap.put(event.getClass(), event);
        }
        post(event);
    }

    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (mStickyEventMap) {
            Observable<T> observable = mBus.ofType(eventType);
            // The stored event is read now, when the observable is built, not when it is
            // subscribed.
            final Object event = mStickyEventMap.get(eventType);
            if (event != null) {
                return observable.mergeWith(Observable.just(eventType.cast(event)));
            }
            return observable;
        }
    }
}
