package com.example.base.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The living screens, in the order they were created; BaseActivity adds and removes them.
 */
public class XActivityStack {
    private static final XActivityStack INSTANCE = new XActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    private XActivityStack() {
    }

    public static XActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity);
    }

    /**
     * Closes the screen and takes it off the stack.
     */
    public void finishActivity(Activity activity) {
        // Taken off first; the later removeActivity from onDestroy then finds nothing, which does
        // no harm.
        activities.remove(activity);
        activity.finish();
    }

    /**
     * Closes every screen on the stack that is not of class cls.
     */
    public void finishOthersActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes entries from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: a subclass of cls does not match and is finished.
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
