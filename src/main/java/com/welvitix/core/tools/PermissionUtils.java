/*
 * Keeps one private SharedPreferences flag per permission name, which setShouldShowStatus turns
 * on. neverAskAgainSelected compares that stored flag with the system's current rationale answer.
 */
package com.welvitix.core.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells a permission denied with "don't ask again" from one never asked: after a first denial
 * the app records that the rationale was due (setShouldShowStatus); once the system stops
 * offering the rationale, the answer was "never ask again".
 */
public final class PermissionUtils {

    private static final String PREFERENCES = "permission_utils";

    private PermissionUtils() {
    }

    public static boolean neverAskAgainSelected(Activity activity, String permission) {
        boolean prevShouldShowStatus = getRationaleDisplayStatus(activity, permission);
        boolean currShouldShowStatus = activity.shouldShowRequestPermissionRationale(permission);
        // Example: flag true and system false gives true. Flag never set and system false gives
        // false. Flag true and system true gives false.
        return prevShouldShowStatus != currShouldShowStatus;
    }

    public static void setShouldShowStatus(Context context, String permission) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // apply writes in the background; nothing in this class ever resets the flag to false.
        preferences.edit().putBoolean(permission, true).apply();
    }

    private static boolean getRationaleDisplayStatus(Context context, String permission) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(permission, false);
    }
}
