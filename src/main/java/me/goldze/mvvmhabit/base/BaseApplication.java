/*
 * Publishes the running application through getInstance. In onCreate it registers lifecycle
 * callbacks that push each created activity onto AppManger's stack and drop it once destroyed.
 * AppManger's record of live activities therefore depends on this onCreate having run, and a
 * subclass overriding onCreate must call super for it.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Application base: keeps the process-wide instance and feeds AppManger with every activity
 * created and destroyed.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    private static synchronized void setApplication(BaseApplication application) {
        sInstance = application;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added at creation, before the activity is shown, so the newest created activity
                // is on top of the stack even while it is still starting.
                AppManger.getManger().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps finished activities from staying in the stack and from
                // being finished again by killAll or exitApp.
                AppManger.getManger().removeActivity(activity);
            }
        });
    }

    /**
     * The application set in onCreate; null before it.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }
}
