/*
 * Typed get and set methods over an ICache, each tied to one of the int keys declared at the
 * bottom, so callers never handle raw keys or casts. Most getters simply cast what the cache
 * returns. The flag and config getters catch read failures and fall back to a default, reporting
 * some to Crashlytics or Timber. Some setters do more than store. setAppsUserOverall keeps the
 * cached HealthTracker in step, setCasMember updates goal trophy periods and T/S flags before
 * storing the member, and setHealthDaySummary reshapes day summaries before storing them. Goal
 * trophy periods are kept in default shared preferences under a per-user key, so they only work
 * once a user with an id has been stored through setEncryptedNewUserModel.
 */
package com.teldelor.move.cache;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.services.model.Trophy;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncProfile;
import com.teldelor.newmove.bg_health_data_sync.DebugLogger;
import com.teldelor.newmove.external.api.app.model.MyHealthResponse;
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall;
import com.teldelor.newmove.external.api.facade.model.CasMember;
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges;
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail;
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding;
import com.teldelor.newmove.external.api.facade.model.CountryConfigResponse;
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary;
import com.teldelor.newmove.external.api.facade.model.HealthSurveyProgress;
import com.teldelor.newmove.external.api.facade.model.HealthTracker;
import com.teldelor.newmove.external.api.facade.model.LocalizedTimeHealthDaySummary;
import com.teldelor.newmove.external.api.facade.model.PromoteCardResponse;
import com.teldelor.newmove.external.api.facade.model.RewardListResponse;
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge;
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeConfig;
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeSnapshot;
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest;
import com.teldelor.newmove.external.api.facade.model.UserPreference;
import com.teldelor.newmove.external.api.model.AccountBinding;
import com.teldelor.newmove.external.api.model.User;
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal;
import com.teldelor.newmove.sign_in.dialog.MoveAccountType;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.encryption.EncryptionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Cache data in memory/device
 */

public class AppCache {
    /**
     * Backing store for every value here except the goal trophy periods, which are read from it
     * once and then moved to shared preferences.
     */
    private ICache cache;
    /**
     * Used only to reach the default shared preferences that hold the goal trophy periods.
     */
    private Context context;
    /**
     * Encrypts the user on write and decrypts it again on every getNewUserModel call.
     */
    private EncryptionManager encryptionManager;
    /**
     * Converts each day's timestamp to device time before setHealthDaySummary formats it.
     */
    private PolicyTimeManager policyTimeManager;

    public AppCache(Context context, ICache cache, EncryptionManager encryptionManager, PolicyTimeManager policyTimeManager) {
        this.context = context;
        this.cache = cache;
        this.encryptionManager = encryptionManager;
        this.policyTimeManager = policyTimeManager;
    }

    public void setIsClickRedeem(boolean isClickRedeem) {
        cache.put(IS_CLICK_REDEEM, isClickRedeem);
    }

    /**
     * Tests containsKey before reading; with CacheManager that looks only at the persisted copy. A
     * failed cast or read is reported to Crashlytics and read as false.
     */
    public Boolean getIsClickRedeem() {
        try{
            if (cache.containsKey(IS_CLICK_REDEEM))
                    return (Boolean)cache.get(IS_CLICK_REDEEM, Boolean.class);
            else return false;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }

    }


    public void setCancelledConnectTracker(Boolean isCancelledConnectTracker) {
        cache.put(IS_CANCELLED_CONNECT_TRACKER, isCancelledConnectTracker);
    }

    /**
     * The first read only tests for null, and the second returns the value. An unset key reads as
     * false, and so does a thrown failure once it has been reported.
     */
    public boolean isCancelledConnectTracker() {
        try{
            if (cache.get(IS_CANCELLED_CONNECT_TRACKER, Boolean.class) !=null)
                return (Boolean)cache.get(IS_CANCELLED_CONNECT_TRACKER, Boolean.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    public void setGoogleFitConnected(boolean connected) {
        cache.put(GOOGLE_FIT_CONNECTED, connected);
    }

    public void setGoogleFitPermissionGranted(boolean granted) {
        cache.put(GOOGLE_FIT_PERMISSION_GRANTED, granted);
    }

    public void setIsUploadAvatar(Boolean isUploadAvatar) {
        cache.put(IS_UPLOAD_AVATAR, isUploadAvatar);
    }

    /**
     * Follows the same pattern as isCancelledConnectTracker, so an unset or unreadable value gives
     * false.
     */
    public boolean isUploadAvatar() {
        try{
            if (cache.get(IS_UPLOAD_AVATAR, Boolean.class) !=null)
                return (Boolean)cache.get(IS_UPLOAD_AVATAR, Boolean.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }


    public void setStatusTFlag(boolean value) {
        cache.put(T_FLAG,  value);
    }

    public void setStatusSFlag(boolean value) {
        cache.put(S_FLAG,  value);
    }

    /**
     * Defaults to true when unset or unreadable, unlike the other flags here. setCasMember
     * therefore only acts on this flag after false has been stored.
     */
    public boolean isStatusTFlag() {
        try {
            if (cache.get(T_FLAG, Boolean.class)!=null)
                return (Boolean)cache.get(T_FLAG, Boolean.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }
    public boolean isStatusSFlag() {
        try {
            if (cache.get(S_FLAG, Boolean.class)!=null)
                return (Boolean)cache.get(S_FLAG, Boolean.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    public void setPermissionGrantCompleted(Boolean value) {cache.put(PERMISSION_GRANT_COMPLETED,  value);}

    /**
     * Returns false when unset, unlike getStepPermissionGranted and getCaloriePermissionGranted, which return null.
     */
    public Boolean getPermissionGrantCompleted() {
        try {
            if (cache.get(PERMISSION_GRANT_COMPLETED, Boolean.class) != null)
                return (Boolean) cache.get(PERMISSION_GRANT_COMPLETED, Boolean.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
       return false;
    }

    public void setCaloriePermissionGranted(Boolean value) {
        cache.put(CALORIE_PERMISSION_GRANTED,  value);
    }

    /**
     * Returns null both when the read throws and when nothing usable is stored, so callers cannot
     * tell the two apart. The failure is not reported.
     */
    public Boolean getCaloriePermissionGranted() {
        Boolean flag;
        try {
            flag = (Boolean) cache.get(CALORIE_PERMISSION_GRANTED, Boolean.class);
        } catch (Exception e) {
            return null;
        }
        return flag;
    }

    public void setStepPermissionGranted(Boolean value) {
        cache.put(STEP_PERMISSION_GRANTED, value);
    }

    public Boolean getStepPermissionGranted() {
        Boolean flag;
        try {
            flag = (Boolean) cache.get(STEP_PERMISSION_GRANTED, Boolean.class);
        } catch (Exception e) {
            return null;
        }
        return flag;
    }

    /**
     * PERMISSION_GRANT_COMPLETED is left in place.
     */
    public void clearStepAndCaloriePermissionGranted() {
        cache.removeKey(STEP_PERMISSION_GRANTED);
        cache.removeKey(CALORIE_PERMISSION_GRANTED);
    }

    public void setAccountMerge(@Nullable AccountBinding pufaData) {
        cache.put(ACCOUNT_MERGE, pufaData);
    }

    public @Nullable AccountBinding getAccountMerge() {
        // No guard: a ClassCastException from a mismatched stored type reaches the caller, unlike
        // the guarded getters.
        return (AccountBinding) cache.get(ACCOUNT_MERGE, AccountBinding.class);
    }

    // cache account type
    public void setAccountType(MoveAccountType pufaData) {
        cache.put(ACCOUNT_V1_V2, pufaData);
    }

    /**
     * Read or cast failures are logged through Timber and returned as null, the same result
     * callers get for an unset key.
     */
    public MoveAccountType getAccountType() {
        try {
            return (MoveAccountType) cache.get(ACCOUNT_V1_V2, MoveAccountType.class);
        } catch (Exception e) {
            Timber.e("GetMoveAccountTypeError: %s", e.getMessage());
            return null;
        }
    }

    public void clearAccountType() {
        cache.removeKey(ACCOUNT_V1_V2);
    }

    public void clear() {
        cache.clear();
    }

    public void removeKey(int key) {
        cache.removeKey(key);
    }

    public boolean containsKey(int key) {
        return cache.containsKey(key);
    }


    // User's Health
    public AppsUserOverall getAppsUserOverall() {
        return (AppsUserOverall) cache.get(APPS_USER_OVERALL, AppsUserOverall.class);
    }

    /**
     * appsUserOverall must be non-null because it is dereferenced right after the put. Before this
     * method returns, the tracker cache has been brought into line with it.
     */
    public void setAppsUserOverall(AppsUserOverall appsUserOverall) {
        cache.put(APPS_USER_OVERALL, appsUserOverall);
        // An incoming tracker with an identifier replaces the cached one only when none is cached
        // or the identifiers differ. For example, cached identifier A and incoming B replace it,
        // while incoming A keeps the cached tracker unchanged.
        if (appsUserOverall.getTracker() != null && appsUserOverall.getTracker().getIdentifier() != null) {
            if (getHealthTracker() == null) {
                if (appsUserOverall.getTracker() != null) {
                    setHealthTracker(appsUserOverall.getTracker());
                }
            } else if (!appsUserOverall.getTracker().getIdentifier().equals(getHealthTracker().getIdentifier())) {
                setHealthTracker(appsUserOverall.getTracker());
            }
        } else {
            // With no tracker, or a tracker without an identifier, an empty HealthTracker is
            // stored. getHealthTracker then returns an empty object rather than the previous
            // tracker.
            setHealthTracker(new HealthTracker());
        }
    }

    public void setAvatar(Bitmap avatar) {
        cache.put(AVATAR, avatar);
    }

    public Bitmap getAvatar() {
        return (Bitmap) cache.get(AVATAR, Bitmap.class);
    }

    public CasMember getCasMember() {
        return (CasMember) cache.get(CAS_MEMBER, CasMember.class);
    }

    /**
     * casMember and its trophy list must be non-null, and only the first trophy's period is read.
     * Period and flag updates finish before the member is stored, so callbacks fired by the final
     * put already see them.
     */
    public void setCasMember(CasMember casMember) {
        List<Trophy> trophies = casMember.getTrophies();
        // save latest goal trophy period if initial or raised
        if (!trophies.isEmpty()) {
            Timber.d("trophy period from server: %d with endDate: %s", trophies.get(0).period, trophies.get(0).endDate);
            // trophy period: current goal period saved in cache
            int goalPeriod = getCurrentGoalTrophyPeriod();
            int shownPeriod = getShownGoalTrophyPeriod();
            Timber.d("trophy currentGoalTrophyPeriod: %d | shownGoalTrophyPeriod: %d",
                    goalPeriod, shownPeriod);
            // -1 means no period is stored for this user. The first period seen becomes both
            // current and shown. If no user is cached, both set calls do nothing, so this branch
            // is taken again next time.
            if (goalPeriod == -1) {
                Timber.d("Cache for goal roll over, set shown values directly for initial");
                setCurrentGoalTrophyPeriod(trophies.get(0).period);
                setShownGoalTrophyPeriod(trophies.get(0).period);
            } else if (trophies.get(0).period > goalPeriod) {
                Timber.d("Value of trophy period from server has raised, set latest period to cache");
                setCurrentGoalTrophyPeriod(trophies.get(0).period);
            }
        }
        // raise the T/S status flags once the member status is not T/S
        if (!isStatusTFlag()) {
            if (casMember.getMember() != null && casMember.getMember().getStatus() != null) {
                if (!casMember.getMember().getStatus().equals("T")) setStatusTFlag(true);
            }
        }
        if (!isStatusSFlag()) {
            if (casMember.getMember() != null && casMember.getMember().getStatus() != null)
                if (!casMember.getMember().getStatus().equals("S")) setStatusSFlag(true);
        }
        cache.put(CAS_MEMBER, casMember);
    }

    public List<ChallengesDetail> getChallengesCompletion() {
        // The anonymous TypeReference subclass keeps the List element type at runtime, so Jackson
        // can rebuild ChallengesDetail items when the list comes from persisted storage.
        TypeReference<List<ChallengesDetail>> casRewardBadgesTypeRef = new TypeReference<List<ChallengesDetail>>() {
        };
        return (List<ChallengesDetail>) cache.getList(CHALLENGES_COMPLETION, casRewardBadgesTypeRef);
    }

    public void setChallengesCompletion(List<ChallengesDetail> challengesDetailList) {
        cache.put(CHALLENGES_COMPLETION, challengesDetailList);
    }

    public @Nullable List<ChallengeCompletionModal> getChallengeCompletionModals() {
        TypeReference<List<ChallengeCompletionModal>> casRewardBadgesTypeRef = new TypeReference<List<ChallengeCompletionModal>>() {
        };
        return (List<ChallengeCompletionModal>) cache.getList(CHALLENGE_COMPLETION_MODALS, casRewardBadgesTypeRef);
    }

    public void setChallengeCompletionModals(List<ChallengeCompletionModal> value) {
        cache.put(CHALLENGE_COMPLETION_MODALS, value);
    }

    // Health Challenges
    public List<ChallengesBadges> getChallengesBadges() {
        TypeReference<List<ChallengesBadges>> casRewardBadgesTypeRef = new TypeReference<List<ChallengesBadges>>() {
        };
        return (List<ChallengesBadges>) cache.getList(CHALLENGES_BADGES, casRewardBadgesTypeRef);
    }

    public void setChallengesBadges(List<ChallengesBadges> badges) {
        cache.put(CHALLENGES_BADGES, badges);
    }

    public ChallengesLanding getChallengesLanding() {
        return (ChallengesLanding) cache.get(CHALLENGES_LANDING, ChallengesLanding.class);
    }

    public void setChallengesLanding(ChallengesLanding challengesLanding) {
        cache.put(CHALLENGES_LANDING, challengesLanding);
    }


    public void setBackgroundSyncProfile(BackgroundSyncProfile bgSyncProfile) {
        // A null profile removes the key rather than putting null.
        if (bgSyncProfile != null) cache.put(BG_SYNC_PROFILE, bgSyncProfile);
        else cache.removeKey(BG_SYNC_PROFILE);
    }

    public BackgroundSyncProfile getBackgroundSyncProfile() {
        try {
            return (BackgroundSyncProfile) cache.get(BG_SYNC_PROFILE, BackgroundSyncProfile.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public void setBgSyncNeedReschedule(Boolean value) {
        cache.put(BG_SYNC_NEED_RESCHEDULE, value);
    }

    /**
     * An unset key, a null value and a read failure all give false.
     */
    public Boolean getBgSyncNeedReschedule() {
        try {
            if (cache.get(BG_SYNC_NEED_RESCHEDULE, Boolean.class) != null) {
                return (Boolean) cache.get(BG_SYNC_NEED_RESCHEDULE, Boolean.class);
            } else return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Only a thrown failure is turned into a fresh empty list. Otherwise the cache's result is
     * returned as is.
     */
    public List<DebugLogger.LogMessage> getLogs() {
        try {
            TypeReference<List<DebugLogger.LogMessage>> ref = new TypeReference<List<DebugLogger.LogMessage>>() {
            };
            return (List<DebugLogger.LogMessage>) cache.getList(BG_SYNC_LOGS, ref);
        } catch (Exception ex) {
            return new ArrayList<>();
        }
    }

    public void setLogs(List<DebugLogger.LogMessage> messages) {
        // logs are not stored
    }

    public String getConnectedSamsungId() {
        return (String) cache.get(CONNECTED_SAMSUNG_ID, String.class);
    }

    public void setConnectedSamsungId(String samsungId) {
        cache.put(CONNECTED_SAMSUNG_ID, samsungId);
    }

    public void setCountryConfigData(CountryConfigResponse data) {
        cache.put(COUNTRY_CONFIG_DATA, data);
    }

    public CountryConfigResponse getCountryConfigData() {
        try {
            return (CountryConfigResponse) cache.get(COUNTRY_CONFIG_DATA, CountryConfigResponse.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns -1 when nothing is stored or no user with an id is cached. setCasMember treats -1 as
     * the first-time case.
     */
    public int getCurrentGoalTrophyPeriod() {
        // a value still held in the cache is moved to shared prefs
        if (cache.containsKey(GOAL_TROPHY_PERIOD)) {
            int goalModelPeriod = (Integer) cache.get(GOAL_TROPHY_PERIOD, Integer.class);
            // Writes to preferences before removing the cache entry, so the value exists in at
            // least one place at every step. Later calls skip this branch and read preferences.
            setCurrentGoalTrophyPeriod(goalModelPeriod);
            cache.removeKey(GOAL_TROPHY_PERIOD);
            return goalModelPeriod;
        }
        // read from shared prefs, keyed per user
        if (getNewUserModel() != null && getNewUserModel().getId() != null) {
            // The key joins the user id and the key number. For example, id "u1" gives "u1:214",
            // so each user on the device keeps a separate period.
            String key = getNewUserModel().getId() + ":" + GOAL_TROPHY_PERIOD;
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
        }
        return -1;
    }

    /**
     * Does nothing when no user is cached. apply() updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    public void setShownGoalTrophyPeriod(int period) {
        if (getNewUserModel() == null) return;
        String key = getNewUserModel().getId() + ":" + SHOWN_GOAL_TROPHY_PERIOD;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, period).apply();
    }

    /**
     * Requires both a user and an id; without them the period is not saved.
     */
    public void setCurrentGoalTrophyPeriod(int period) {
        if (getNewUserModel() == null || getNewUserModel().getId() == null) return;
        String key = getNewUserModel().getId() + ":" + GOAL_TROPHY_PERIOD;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, period).apply();
    }


    /**
     * Mirrors getCurrentGoalTrophyPeriod for the shown period under "<id>:215". A value still in
     * the cache is migrated once, and -1 means none.
     */
    public int getShownGoalTrophyPeriod() {
        if (cache.containsKey(SHOWN_GOAL_TROPHY_PERIOD)) {
            int goalModelPeriod = (Integer) cache.get(SHOWN_GOAL_TROPHY_PERIOD, Integer.class);
            setShownGoalTrophyPeriod(goalModelPeriod);
            cache.removeKey(SHOWN_GOAL_TROPHY_PERIOD);
            return goalModelPeriod;
        }
        if (getNewUserModel() != null && getNewUserModel().getId() != null) {
            String key = getNewUserModel().getId() + ":" + SHOWN_GOAL_TROPHY_PERIOD;
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
        }
        return -1;
    }

    public HealthSurveyProgress getHealthSurveyProgress() {
        return (HealthSurveyProgress) cache.get(HEALTH_SURVEY_PROGRESS, HealthSurveyProgress.class);
    }

    public void setHealthData(UploadHealthDataRequest healthData) {
        cache.put(HEALTH_DATA, healthData);
    }

    public UploadHealthDataRequest getHealthData() {
        return (UploadHealthDataRequest) cache.get(HEALTH_DATA, UploadHealthDataRequest.class);
    }

    /**
     * The input list must be non-null. Entries without a date or a when value are skipped, so the
     * stored list can be shorter than the input. Every entry that is kept must have non-null
     * getData().
     */
    public void setHealthDaySummary(List<HealthDaySummary> healthDaySummaryList) {
        List<LocalizedTimeHealthDaySummary> localizedTimeHealthDaySummaryList = new ArrayList<>();
        // The pattern gives eight digits, year then month then day, with no separators. Locale.US
        // keeps the digits Latin whatever the device locale. A new formatter is made on each call
        // because SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        for (int i = 0; i < healthDaySummaryList.size(); i++) {
            if (healthDaySummaryList.get(i).getDate() != null && healthDaySummaryList.get(i).getDate().getWhen() != null) {
                LocalizedTimeHealthDaySummary localizedTimeHealthDaySummary = new LocalizedTimeHealthDaySummary(iso8601Format.format(policyTimeManager.convertDeviceDate(healthDaySummaryList.get(i).getDate().getWhen())), healthDaySummaryList.get(i).getSteps(), healthDaySummaryList.get(i).getSleep(), healthDaySummaryList.get(i).getWeight(), healthDaySummaryList.get(i).getCaloriesBurnt(), healthDaySummaryList.get(i).getData().getDeviceId(), healthDaySummaryList.get(i).getData().getDeviceType());
                localizedTimeHealthDaySummaryList.add(localizedTimeHealthDaySummary);
            }
        }
        // The converted list replaces any earlier list completely; entries are not merged.
        cache.put(HEALTH_DAY_SUMMARY_LIST, localizedTimeHealthDaySummaryList);
    }

    public List<LocalizedTimeHealthDaySummary> getHealthDaySummary() {
        TypeReference<List<LocalizedTimeHealthDaySummary>> healthDaySummaryTypeRef = new TypeReference<List<LocalizedTimeHealthDaySummary>>() {
        };
        return (List<LocalizedTimeHealthDaySummary>) cache.getList(HEALTH_DAY_SUMMARY_LIST, healthDaySummaryTypeRef);
    }

    public HealthTracker getHealthTracker() {
        return (HealthTracker) cache.get(HEALTH_TRACKER, HealthTracker.class);
    }


    public void setHealthTracker(HealthTracker healthTracker) {
        cache.put(HEALTH_TRACKER, healthTracker);
    }

    public void setSelfChallengeTierCompletion(@Nullable String tier) {
        cache.put(SELF_CHALLENGE_TIER_COMPLETION, tier);

    }

    /**
     * The containsKey guard makes an unset tier return null without a read.
     */
    public @Nullable String getSelfChallengeTierCompletion() {
        if (cache.containsKey(SELF_CHALLENGE_TIER_COMPLETION)) {
            return (String) cache.get(SELF_CHALLENGE_TIER_COMPLETION, String.class);
        }
        return null;
    }

    public void setLatestSelfSetChallenge(SelfSetChallenge latestSelfSetChallenge) {
        cache.put(LATEST_SELF_SET_CHALLENGE, latestSelfSetChallenge);
    }

    public @Nullable
    SelfSetChallenge getLatestSelfSetChallenge() {
        return (SelfSetChallenge) cache.get(LATEST_SELF_SET_CHALLENGE, SelfSetChallenge.class);
    }

    public RewardListResponse getRewardList() {
        return (RewardListResponse)cache.get(REWARD_LIST, RewardListResponse.class);
    }

    public void setSelfSetChallengeSnapshot(SelfSetChallengeSnapshot snapshot) {
        cache.put(SELF_SET_CHALLENGE_SNAPSHOT, snapshot);
    }

    public @Nullable SelfSetChallengeSnapshot getSelfSetChallengeSnapshot() {
        return (SelfSetChallengeSnapshot) cache.get(SELF_SET_CHALLENGE_SNAPSHOT, SelfSetChallengeSnapshot.class);
    }

    public void setMyHealth(MyHealthResponse myHealth) {
        cache.put(MY_HEALTH, myHealth);
    }

    public @Nullable MyHealthResponse getMyHealth() {
        return (MyHealthResponse) cache.get(MY_HEALTH, MyHealthResponse.class);
    }

    public void setPushNotiUnAcknowledgeCount(int count) {
        cache.put(NUMBER_OF_PUSH_NOTI_NEED_TO_ACKNOWLEDGE, count);
    }

    /**
     * If the cache hands back null, the unboxing cast throws NullPointerException, which is
     * caught, so an unset count reads as 0.
     */
    public int getPushNotiUnAcknowledgeCount() {
        try{
            return (int) cache.get(NUMBER_OF_PUSH_NOTI_NEED_TO_ACKNOWLEDGE, Integer.class);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setSelfSetChallengeConfig(SelfSetChallengeConfig config) {
        cache.put(SELF_SET_CHALLENGE_CONFIG, config);
    }


    // the user is stored encrypted
    public void setEncryptedNewUserModel(User newUserModel) {
        // Only the value returned by encryptUser is stored, never the plain user.
        cache.put(NEW_USER_MODEL, encryptionManager.encryptUser(newUserModel));
    }

    /**
     * Returns the stored form without decrypting it.
     */
    public User getEncryptedNewUserModel() {
        return (User) cache.get(NEW_USER_MODEL, User.class);
    }

    /**
     * Reads and decrypts on every call. The goal trophy methods call this up to three times each,
     * so each of those repeats the work.
     */
    public User getNewUserModel() {
        User encryptedUser = (User) cache.get(NEW_USER_MODEL, User.class);
        return encryptionManager.decryptUser(encryptedUser);
    }

    public SelfSetChallengeConfig getSelfSetChallengeConfig() {
        return (SelfSetChallengeConfig) cache.get(SELF_SET_CHALLENGE_CONFIG, SelfSetChallengeConfig.class);
    }

    public UserPreference getUserPreference() {
        return (UserPreference) cache.get(USER_PREFERENCE, UserPreference.class);
    }

    public void setUserPreference(UserPreference userPreference) {
        cache.put(USER_PREFERENCE, userPreference);
    }

    public PromoteCardResponse getPromoteCards() {
        PromoteCardResponse data = (PromoteCardResponse) cache.get(PROMOTE_CARD_LIST, PromoteCardResponse.class);
        // Never returns null. An unset value gives a fresh empty PromoteCardResponse, which is not
        // stored back.
        return data == null ? new PromoteCardResponse() : data;
    }

    public void setPromoteCards(PromoteCardResponse responses) {
        cache.put(PROMOTE_CARD_LIST, responses);
    }

    // <========= public getCache ============>
    public static int CONNECTED_SAMSUNG_ID = 116;
    /**
     * Each number becomes the storage key text, and 214 and 215 also form part of the
     * shared-preference keys. The numbers must stay unique and unchanged, or stored values become
     * unreachable. The fields are not final, so reassigning one moves every read and write for
     * that key.
     */
    public static int IS_CANCELLED_CONNECT_TRACKER = 118;
    public static int AVATAR = 125;
    public static int IS_UPLOAD_AVATAR = 126;

    public static int IS_CLICK_REDEEM = 134;

    public static int CHALLENGES_LANDING = 201;
    public static int CHALLENGES_COMPLETION = 202;
    public static int CHALLENGES_BADGES = 203;

    public static int APPS_USER_OVERALL = 204;
    public static int HEALTH_TRACKER = 205;
    public static int HEALTH_DATA = 208;
    /**
     * 112 sits apart from the 2xx block because the numbers only need to be distinct, not ordered.
     */
    public static int NEW_USER_MODEL = 112;
    public static int CAS_MEMBER = 210;
    public static int HEALTH_DAY_SUMMARY_LIST = 211;
    public static int GOAL_TROPHY_PERIOD = 214;
    public static int SHOWN_GOAL_TROPHY_PERIOD = 215;
    public static int CHALLENGE_COMPLETION_MODALS = 401;
    public static int T_FLAG = 501;
    public static int S_FLAG = 502;
    public static int USER_PREFERENCE = 510;
    public static int HEALTH_SURVEY_PROGRESS = 511;

    public static int PROMOTE_CARD_LIST = 513;

    public static int REWARD_LIST = 514;

    public static int LATEST_SELF_SET_CHALLENGE = 517;

    public static int SELF_SET_CHALLENGE_SNAPSHOT = 519;
    public static int SELF_SET_CHALLENGE_CONFIG = 520;
    public static int SELF_CHALLENGE_TIER_COMPLETION = 521;
    public static int MY_HEALTH = 522;

    public static int ACCOUNT_MERGE = 523;
    public static int NUMBER_OF_PUSH_NOTI_NEED_TO_ACKNOWLEDGE = 524;

    /**
     * 534 is listed out of order; what matters is that no two keys share a number.
     */
    public static int ACCOUNT_V1_V2 = 534;
    public static int STEP_PERMISSION_GRANTED = 525;
    public static int CALORIE_PERMISSION_GRANTED = 526;
    public static int PERMISSION_GRANT_COMPLETED = 527;
    public static int COUNTRY_CONFIG_DATA = 528;
    public static int BG_SYNC_PROFILE = 529;
    public static int BG_SYNC_LOGS = 530;

    public static int BG_SYNC_NEED_RESCHEDULE = 531;
    public static int GOOGLE_FIT_CONNECTED = 532;
    public static int GOOGLE_FIT_PERMISSION_GRANTED = 533;
}
