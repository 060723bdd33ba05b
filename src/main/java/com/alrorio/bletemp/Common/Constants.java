/*
 * Shared string keys for stored user, branch and filter values, plus two base addresses for
 * network calls. The key strings are the identities of stored entries, so changing one makes
 * values saved under the old string unreadable by the new key.
 */
package com.alrorio.bletemp.Common;

public class Constants {

    public static final String USER_ID = "userID";
    /**
     * The literal keys read in DetailsFragment.toolbarSettings ("userName", "useLastName",
     * "userRoles") equal these values rather than referencing the constants, so renaming a value
     * here does not change those reads.
     */
    public static final String USER_FIRST_NAME = "userName";
    public static final String USER_LAST_NAME ="useLastName";
    public static final String USER_EMAIL = "userEmail";
    public static final String USER_PHONE_NUMBER = "userPhoneNumber";
    public static final String USER_ROLES = "userRoles";
    public static final String USER_TOKEN = "userToken";
    public static final String BRANCH_ID = "branchId";
    public static final String BRANCH_NAME = "branchName";
    public static final String USER_TYPE = "userType";
    public static final String USER_FCM_TOKEN = "userFcmToken";
    public static final String FILTER = "filter";
    public static final String SOUND = "sound";
    public static final String START_TIME = "statTime";
    public static final String END_TIME = "endTime";
    public static final String BRANCH ="branch";
    public static final String BASEURL = "http://api.example:8016/";

    public static final String BASEURL1 = "http://iot.example:8016/";
}
