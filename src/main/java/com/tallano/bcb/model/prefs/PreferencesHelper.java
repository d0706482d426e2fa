/*
 * Declares storage for a first-use flag and for the logged-in user's profile.
 */
package com.tallano.bcb.model.prefs;

import com.tallano.bcb.model.dto.response.UserInfoDto;

public interface PreferencesHelper {
    boolean isFirstUse();

    void setFirstUse(boolean isFirstUse);

    UserInfoDto getUserInfo();

    void setUserInfo(UserInfoDto userInfoDto);
}
