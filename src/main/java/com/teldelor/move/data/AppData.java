/*
 * Contract for app-wide settings kept in preferences: country, city and language, the installation
 * and push player ids, the last announcement message id, dashboard and onboarding strings, and a
 * new-user flag. Two further flags are kept per corpId. clear() is inherited from ShareData.
 */
package com.teldelor.move.data;

public interface AppData extends ShareData {

    /**
     * The argument order here is flag then corpId, the reverse of setSelfChallengeYearEnd.
     */
    void setSelfChallengeRewardTutorialRead(boolean selfChallengeRewardTutorialRead, String corpId);

    boolean isSelfChallengeRewardTutorialRead(String corpId);

    boolean isSelfChallengeYearEnd(String corpId);

    void setSelfChallengeYearEnd(String corpId, boolean isSelfChallengeYearEnd);

    void setOneSignalPlayerId(String oneSignalPlayerId);

    void setDashboardCustomiseOptionList(String dashboardCustomiseOptionList);

    int getAnnouncementBoxMessageId();

    String getCity();

    String getCountry();

    String getDashboardCustomiseOptionList();

    String getInstallationId();

    boolean getIsNewlyCreatedUser();

    String getLanguage();

    String getOnBoardingCreatedAccount();

    String getOneSignalPlayerId();

    boolean isCountryValueExist();

    void setAnnouncementBoxMessageId(int announcementBoxMessageId);

    void setCity(String text);

    void setCountry(String text);

    void setInstallationId(String installationId);

    void setIsNewlyCreatedUser(Boolean isNewlyCreatedUser);

    void setLanguage(String language);

    void setOnBoardingCreatedAccount(String jsonString);
}
