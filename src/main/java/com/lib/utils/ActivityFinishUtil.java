/*
 * Keeps a static, process-wide list of activities in the order they were registered with
 * addActivity, and finishes them in bulk by identity, by an index prefix, by a single index or by
 * an inclusive index range. Callers must register and unregister activities themselves, and every
 * index-based method reads positions from this registration order.
 */
package com.lib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityFinishUtil {

    /**
     * Index 0 is the earliest registered activity still listed; adding the same activity twice
     * leaves two entries.
     */
    private static List<Activity> activityList = new ArrayList<>();

    /**
     * 添加Activity
     */
    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 移除Activity
     */
    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }


    /**
     * 关闭的activity
     *
     * @param cur 除当前所有的都关闭
     */
    public static void finishOtherAllActivity(Activity cur) {
        // Survivors go into a fresh list that replaces the old one, so nothing is removed from
        // activityList while the loop iterates over it.
        List<Activity> s = new ArrayList<>();
        for (Activity activity : activityList) {
            // Compared by reference, so every entry that is this same object survives; a null cur
            // finishes all of them.
            if (activity == cur) {
                s.add(activity);
            } else {
                activity.finish();
            }
        }
        activityList = s;
    }


    /**
     * 关闭其他所有
     *
     * @param skip 保留下标不大于该值的Activity
     */
    public static void finishOtherAllActivity(int skip) {
        List<Activity> s = new ArrayList<>();
        for (int i = 0; i < activityList.size(); i++) {
            // Example: with five entries and skip 1, indices 0 and 1 are kept and 2 to 4 are
            // finished; a negative skip finishes all.
            if (i <= skip) {
                s.add(activityList.get(i));
            } else {
                activityList.get(i).finish();
            }
        }
        activityList = s;
    }


    /**
     * 关闭所有
     */
    public static void finishAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // The list is cleared only after the loop, because clearing during the iteration would
        // break it.
        activityList.clear();
    }


    public static int count() {
        return activityList.size();
    }

    /**
     * 关闭其一
     */
    public static void finishActivity(int index) {
        if (index >= activityList.size()) {
            return;
        }
        activityList.get(index).finish();
        activityList.remove(index);
    }

    /**
     * 关闭范围
     */
    public static void finishActivity(int from, int to) {
        // Both bounds must be below the size or nothing happens; the range is inclusive, so with
        // four entries, from 1 and to 2 finish indices 1 and 2 and keep 0 and 3.
        if (from >= activityList.size() || to >= activityList.size()) {
            return;
        }
        List<Activity> s = new ArrayList<>();
        for (int i = 0; i < activityList.size(); i++) {
            if (from <= i && i <= to) {
                activityList.get(i).finish();
            } else {
                s.add(activityList.get(i));
            }
        }
        activityList = s;
    }

}
