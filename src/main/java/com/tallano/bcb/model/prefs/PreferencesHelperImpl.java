/*
 * Stores a first-use flag and the current user's profile in one private SharedPreferences file
 * named "my_sp". The profile is kept as a single JSON string made by Gson and is parsed again on
 * each read. The constructor calls App.getInstance(), so the application object must exist before
 * this class is built. Every write uses apply(), which changes the in-memory values at once and
 * saves them to disk later.
 */
package com.tallano.bcb.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tallano.bcb.app.App;
import com.tallano.bcb.model.dto.response.UserInfoDto;

import javax.inject.Inject;

public class PreferencesHelperImpl implements PreferencesHelper {
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    private final SharedPreferences mSPreferences;
    @Inject
    public PreferencesHelperImpl() {
        mSPreferences = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isFirstUse() {
        // The default is true, so a fresh install reports first use until setFirstUse(false) is
        // stored.
        return mSPreferences.getBoolean("is_first_use", true);
    }

    @Override
    public void setFirstUse(boolean isFirstUse) {
        mSPreferences.edit().putBoolean("is_first_use", isFirstUse).apply();
    }

    /**
     * 获取个人信息
     * @return 如果已登录，返回个人信息
     */
    @Override
    public UserInfoDto getUserInfo() {
        String tmp = mSPreferences.getString("user_info", null);
        // A missing key and the empty string written by setUserInfo(null) both give null here, so
        // null means no logged-in user.
        return !TextUtils.isEmpty(tmp) ? new Gson().fromJson(tmp, UserInfoDto.class) : null;
    }

    /**
     * 设置个人信息
     * @param userInfoDto 用户个人信息
     */
    @Override
    public void setUserInfo(UserInfoDto userInfoDto) {
        if (userInfoDto == null) {
            // Logging out writes an empty string rather than removing the key, which is why
            // getUserInfo checks for empty.
            mSPreferences.edit().putString("user_info", "").apply();
        } else {
            mSPreferences.edit().putString("user_info", new Gson().toJson(userInfoDto)).apply();
        }
    }
}
