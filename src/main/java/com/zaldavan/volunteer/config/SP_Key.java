/*
 * Key strings for the SharedPreferences file named USER_SP_NAME, covering saved credentials, login
 * flags, the user key and profile flags.
 */
package com.zaldavan.volunteer.config;

/**
 * SP键
 */
public interface SP_Key {

    /** sharepreference的名字 */
    String USER_SP_NAME = "userInfo";

    String USER_PW = "user_pw";

    String USER_NAME = "user_name";

    String IS_AUTO_LOGIN = "is_auto_login";

    String IS_USER_LOGIN = "is_user_login";

    String LOGIN_INFO = "login_info";

    /** 用户唯一标识码 */
    String USER_UKEY = "user_uKey";

    /**
     * Its stored key is team_or_vol.
     */
    String IS_VOL = "team_or_vol";

    String IS_GUIDE = "is_guide";

    String USER_SEX = "user_sex";

}
