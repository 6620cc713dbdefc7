package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the live activities, oldest first; BaseApplication adds and removes them.
 */
public class AppManger {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManger instance;

    private AppManger() {
    }

    public static AppManger getManger() {
        if (instance == null) {
            synchronized (AppManger.class) {
                if (instance == null) {
                    instance = new AppManger();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created activity that is not destroyed yet, or null when there is none.
     */
    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public boolean activityClassIsLive(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every live activity of the given class.
     */
    public void killActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity except those of the given class.
     */
    public void killAll(Class<?> cls) {
        killAll(cls.getName());
    }

    /**
     * Finishes every live activity except those whose class has the given name.
     */
    public void killAll(String className) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity.
     */
    public void exitApp() {
        List<Activity> activities = new ArrayList<>(activityStack);
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Told when the app goes to the background or comes back to the foreground.
     */
    public interface AppStatusListener {
        void onRunInBackground(Activity activity);

        void onRunInForeground(Activity activity);
    }
}
