/*
 * Static wrappers over one private SharedPreferences file. Every write uses apply(), so reads see
 * the value at once while the disk write happens later. Strings are stored by caller key with ""
 * as default. The branch id is an int under Constants.BRANCH_ID with 0 as default, and booleans
 * default to false.
 */
package com.alrorio.bletemp.Common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static final String PREF_NAME = "bletemp_pref";
    private static final String OVERWRITE_PERMISSION = "securityOverwritePermission";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void insertData(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String retriveData(Context context, String key) {
        // A missing key returns "", so callers cannot tell an absent value from an empty one.
        return getPreferences(context).getString(key, "");
    }

    public static void deleteData(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    // Branch id of the selected store.
    public static void insertData(Context context, int branchId) {
        // Only ints should go under this key; a string stored there through insertData with a key
        // would make getIntValue throw ClassCastException.
        getPreferences(context).edit().putInt(Constants.BRANCH_ID, branchId).apply();
    }

    public static int getIntValue(Context context) {
        return getPreferences(context).getInt(Constants.BRANCH_ID, 0);
    }

    public static void deleteIntValue(Context context) {
        getPreferences(context).edit().remove(Constants.BRANCH_ID).apply();
    }

    // Security overwrite permission of the logged-in user.
    public static void insertBooleanValue(Context context, boolean value) {
        // The overloads that take a key reach this same entry when given
        // securityOverwritePermission.
        getPreferences(context).edit().putBoolean(OVERWRITE_PERMISSION, value).apply();
    }

    public static boolean getBooleanValue(Context context) {
        return getPreferences(context).getBoolean(OVERWRITE_PERMISSION, false);
    }

    public static void deleteBooleanValue(Context context) {
        getPreferences(context).edit().remove(OVERWRITE_PERMISSION).apply();
    }

    public static void insertBooleanValue(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void deleteBooleanValue(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
