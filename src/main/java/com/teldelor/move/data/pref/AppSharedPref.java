/*
 * Implements AppData on the private preferences file named AppPrefs. Each setting maps to a fixed
 * key, and storage is delegated to SharedPref's typed helpers, whose put methods commit
 * synchronously. When a key was never stored, reads fall back to a per-key default: HK for
 * country, en for language, an empty string for the ids and city, null for the dashboard and
 * onboarding strings, false for the flags and 0 for the announcement id. The two per-corpId flags
 * append the corpId to a key prefix.
 */
package com.teldelor.move.data.pref;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AppData;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class AppSharedPref extends SharedPref implements AppData {

    private static final String NAME = "AppPrefs";

    private static final String KEY_ONESIGNAL_PLAYERID = "KEY_ONESIGNAL_PLAYERID";
    private static final String KEY_INSTALLATION_ID = "KEY_INSTALLATION_ID";

    private static final String KEY_COUNTRY = "KEY_COUNTRY";
    private static final String KEY_CITY = "KEY_CITY";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private static final String KEY_IS_NEWLY_CREATED_USER = "KEY_IS_NEWLY_CREATED_USER";

    private static final String KEY_ANNOUNCEMENT_BOX_MESSAGE_ID = "KEY_ANNOUNCEMENT_BOX_MESSAGE_ID";

    private static final String KEY_DASHBOARD_CUSTOMISE_OPTION_LIST = "KEY_DASHBOARD_CUSTOMISE_OPTION_LIST";
    private static final String KEY_ON_BOARDING_CREATED_ACCOUNT = "KEY_ON_BOARDING_CREATED_ACCOUNT";
    /**
     * These two keys end in an underscore because the corpId is appended. For example, corpId A1
     * gives KEY_SELF_CHALLENGE_YEAR_END_A1, and a null corpId gives a key ending in _null.
     */
    private static final String KEY_SELF_CHALLENGE_REWARD_TUTORIAL_READ = "KEY_SELF_CHALLENGE_REWARD_TUTORIAL_READ_";
    private static final String KEY_SELF_CHALLENGE_YEAR_END = "KEY_SELF_CHALLENGE_YEAR_END_";

    @Inject
    public AppSharedPref(@ApplicationContext Context context, ObjectMapper objectMapper) {
        super(context, NAME, objectMapper);
    }

    @Override
    public void setSelfChallengeRewardTutorialRead(boolean selfChallengeRewardTutorialRead, String corpId) {
        // Each corpId gets its own key, so marking one corpId leaves every other corpId reading
        // false.
        putBoolean(KEY_SELF_CHALLENGE_REWARD_TUTORIAL_READ + corpId, selfChallengeRewardTutorialRead);
    }

    @Override
    public boolean isSelfChallengeRewardTutorialRead(String corpId) {
        return getBoolean(KEY_SELF_CHALLENGE_REWARD_TUTORIAL_READ + corpId, false);
    }

    @Override
    public boolean isSelfChallengeYearEnd(String corpId) {
        return getBoolean(KEY_SELF_CHALLENGE_YEAR_END + corpId, false);
    }

    @Override
    public void setSelfChallengeYearEnd(String corpId, boolean isSelfChallengeYearEnd) {
        putBoolean(KEY_SELF_CHALLENGE_YEAR_END + corpId, isSelfChallengeYearEnd);
    }

    @Override
    public void setOneSignalPlayerId(String oneSignalPlayerId) {
        putString(KEY_ONESIGNAL_PLAYERID, oneSignalPlayerId);
    }

    @Override
    public void setDashboardCustomiseOptionList(String selectedOptions) {
        putString(KEY_DASHBOARD_CUSTOMISE_OPTION_LIST, selectedOptions);
    }

    @Override
    public int getAnnouncementBoxMessageId() {
        // Returns 0 both when the key is unset and when 0 was stored.
        return getInt(KEY_ANNOUNCEMENT_BOX_MESSAGE_ID);
    }

    @Override
    public String getCity() {
        // Uses getString, so an unset city reads as an empty string rather than null.
        return getString(KEY_CITY);
    }

    @Override
    public String getCountry() {
        // Falls back to HK only when the key is absent; a stored empty string is returned as is.
        return getStringOrDefault(KEY_COUNTRY, "HK");
    }

    @Nullable
    @Override
    public String getDashboardCustomiseOptionList() {
        // Returns null when the key is absent, including after a null was saved, since saving null
        // removes the key.
        return getStringOrDefault(KEY_DASHBOARD_CUSTOMISE_OPTION_LIST, null);
    }

    @Override
    public String getInstallationId() {
        return getStringOrDefault(KEY_INSTALLATION_ID, "");
    }

    @Override
    public boolean getIsNewlyCreatedUser() {
        return getBoolean(KEY_IS_NEWLY_CREATED_USER, false);
    }

    @Override
    public String getLanguage() {
        return getStringOrDefault(KEY_LANGUAGE, "en");
    }

    @Nullable
    @Override
    public String getOnBoardingCreatedAccount() {
        return getStringOrDefault(KEY_ON_BOARDING_CREATED_ACCOUNT, null);
    }

    @Override
    public String getOneSignalPlayerId() {
        return getStringOrDefault(KEY_ONESIGNAL_PLAYERID, "");
    }

    @Override
    public boolean isCountryValueExist() {
        // Checks presence, not value, which separates a stored country from the HK fallback that
        // getCountry returns.
        return contains(KEY_COUNTRY);
    }

    @Override
    public void setAnnouncementBoxMessageId(int announcementBoxMessageId) {
        putInt(KEY_ANNOUNCEMENT_BOX_MESSAGE_ID, announcementBoxMessageId);
    }

    @Override
    public void setCity(String city) {
        putString(KEY_CITY, city);
    }

    @Override
    public void setCountry(String country) {
        // Passing null removes the key. After that, getCountry returns HK and isCountryValueExist
        // returns false.
        putString(KEY_COUNTRY, country);
    }

    @Override
    public void setInstallationId(String installationId) {
        putString(KEY_INSTALLATION_ID, installationId);
    }

    @Override
    public void setIsNewlyCreatedUser(Boolean isNewlyCreatedUser) {
        // The Boolean is unboxed on its way into SharedPreferences, so passing null throws
        // NullPointerException.
        putBoolean(KEY_IS_NEWLY_CREATED_USER, isNewlyCreatedUser);
    }

    @Override
    public void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    @Override
    public void setOnBoardingCreatedAccount(String jsonString) {
        // Stored as a raw string with no JSON check.
        putString(KEY_ON_BOARDING_CREATED_ACCOUNT, jsonString);
    }
}
