package com.fd.spice.android.base.utils.rxmanger;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 按 tag 保存订阅
 */
public class RxManger {

    private static final RxManger INSTANCE = new RxManger();

    private final Map<String, CompositeDisposable> mDisposables = new HashMap<>();

    private RxManger() {
    }

    public static RxManger getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String tag, Disposable disposable) {
        CompositeDisposable composite = mDisposables.get(tag);
        if (composite == null) {
            composite = new CompositeDisposable();
            mDisposables.put(tag, composite);
        }
        composite.add(disposable);
    }

    /**
     * Disposes the subscriptions kept under tag and forgets them, so the screen that added them is
     * not held after it is gone.
     */
    public synchronized void clear(String tag) {
        CompositeDisposable composite = mDisposables.remove(tag);
        if (composite != null) {
            composite.dispose();
        }
    }
}
