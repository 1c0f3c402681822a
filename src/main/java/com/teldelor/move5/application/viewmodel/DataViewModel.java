/*
 * Adds member, device, badge and activity queries on top of AppViewModel, all read from the
 * holder's AppCache, config repository, TrackerManager and PolicyTimeManager. Methods null-check
 * each step of the cached member and configuration chains and fall back to false, null, an empty
 * string or an empty collection when a link is missing. getActiveHealthTracker feeds
 * getCurrentFitDevice and isConnectedDevice, and getBadges runs each cached entry through
 * toBadgeItem, which uses getLocalizedContent and toFullImageUrl. Membership checks compare
 * single-letter status codes.
 */
package com.teldelor.move5.application.viewmodel;

import android.text.TextUtils;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.external.api.facade.model.Badge;
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges;
import com.teldelor.newmove.external.api.facade.model.HealthTracker;
import com.teldelor.newmove.external.api.facade.model.LocalizedTimeHealthDaySummary;
import com.teldelor.newmove.external.api.facade.model.TeldelorMember;
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.fragment.badge_list.BadgeItem;
import com.teldelor.newmove.fragment.model.FitDevice;
import com.teldelor.newmove.tool.tracker.TrackerManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataViewModel<N> extends AppViewModel<N> {

    /**
     * Integration names taken from TrackerManager's companion when the view model is built and
     * exposed to subclasses.
     */
    protected final String SAMSUNG_HEALTH_INTEGRATION = TrackerManager.Companion.getSAMSUNG_HEALTH();
    protected final String GOOGLE_FIT_INTEGRATION = TrackerManager.Companion.getGOOGLEFIT();
    protected final String FITBIT_INTEGRATION = TrackerManager.Companion.getFITBIT();
    protected final String GOOGLE_HEALTH_INTEGRATION = TrackerManager.Companion.getGOOGLE_HEALTH();
    protected final String GARMIN_API_INTEGRATION = TrackerManager.Companion.getGARMIN();

    public DataViewModel(ViewModelClassHolder holder) {
        super(holder);
    }

    /**
     * A cached tracker counts only when it has data, TrackerManager supports its device name, and
     * its status equals active ignoring case; otherwise null is returned, which makes
     * isConnectedDevice false and getCurrentFitDevice null.
     */
    public HealthTracker getActiveHealthTracker() {
        AppCache cache = holder.getCache();
        TrackerManager trackerManager = holder.getTrackerManager();
        HealthTracker healthTracker = cache.getHealthTracker();
        if (healthTracker != null && healthTracker.getData() != null && trackerManager.isSupportedDevice(healthTracker.getData().getDeviceName())) {
            boolean active = "active".equalsIgnoreCase(healthTracker.getStatus());
            if (active) {
                return healthTracker;
            }
        }
        return null;
    }

    public List<BadgeItem> getBadges() {

        List<BadgeItem> badgeList = new ArrayList<BadgeItem>();

        if (holder.getCache().getChallengesBadges() != null && holder.getCache().getChallengesBadges().size() > 0) {
            // -1 means no limit; it stays -1 when configuration content or the badge count is
            // absent.
            int numberOfBadgeShown = -1;

            if (holder.getConfigRepository().getConfiguration().getContent() != null) {
                if (holder.getConfigRepository().getConfiguration().getContent().getNumberOfBadgeShown() != null) {
                    numberOfBadgeShown = holder.getConfigRepository().getConfiguration().getContent().getNumberOfBadgeShown();
                }
            }

            for (int i = 0; i < holder.getCache().getChallengesBadges().size(); i++) {
                // The limit counts positions in the cached list, not converted items, so with a
                // limit of 3 and no badge data at index 1 the result holds 2 items; a limit of 0
                // gives none.
                if (numberOfBadgeShown == -1 || i < numberOfBadgeShown) {
                    BadgeItem badgeItem = toBadgeItem(holder.getCache().getChallengesBadges().get(i));
                    if(badgeItem != null) {
                        badgeList.add(badgeItem);
                    }
                }
            }
        }
        return badgeList;
    }

    public FitDevice getCurrentFitDevice() {

        HealthTracker tracker = getActiveHealthTracker();
        AppCache cache = holder.getCache();
        if (tracker != null) {

            Map<String, FitDevice> fitDevicesMap = getFitDevicesMap();
            if (tracker.getData() != null) {
                // The device name is the key into TrackerManager's device map; an unknown name
                // gives null.
                return fitDevicesMap.get(tracker.getData().getDeviceName());
            }
        }
        return null;
    }

    /**
     * Returns an empty string, never null, when no user model or email is cached.
     */
    public String getEmail(){
        String email = "";
        if(holder.getCache().getNewUserModel() != null) {
            if (holder.getCache().getNewUserModel().getEmail() != null) {
                return holder.getCache().getNewUserModel().getEmail();
            }
        }
        return email;
    }

    public Map<String, FitDevice> getFitDevicesMap() {
        return holder.getTrackerManager().getTrackerDevicesMap();
    }

    public boolean isConnectedDevice() {
        AppCache cache = holder.getCache();
        return (getActiveHealthTracker() != null);
    }

    public boolean isEmailVerified() {
        AppCache cache = holder.getCache();
        boolean result = false;
        if(cache.getNewUserModel() != null)
            result = cache.getNewUserModel().isEmailVerified();
        return result;
    }

    /**
     * True whenever the member, its move key or the key's value is missing, or the value is empty.
     */
    public boolean isEmptyParamRedeem(){
        if (holder.getCache().getCasMember() != null) {
            if (holder.getCache().getCasMember().getMoveKey() != null) {
                if (holder.getCache().getCasMember().getMoveKey().getValue() != null) {
                    return TextUtils.isEmpty(holder.getCache().getCasMember().getMoveKey().getValue());
                }
            }
        }
        return true;
    }
    /**
     * Same null chain as isEmptyParamRedeem, but yields the value or an empty string.
     */
    public String getMoveKey(){
        String moveKey = "";
        if (holder.getCache().getCasMember() != null) {
            if (holder.getCache().getCasMember().getMoveKey() != null) {
                if (holder.getCache().getCasMember().getMoveKey().getValue() != null) {
                    moveKey = holder.getCache().getCasMember().getMoveKey().getValue();
                }
            }
        }
        return moveKey;
    }

    /**
     * Redeemed means the eligibility status is exactly R, case-sensitive; any missing link gives
     * false.
     */
    public boolean isRedeemed() {
        AppCache cache = holder.getCache();
        if (cache.getCasMember() == null || cache.getCasMember().getMember() == null
                || cache.getCasMember().getMember().getData() == null
                || cache.getCasMember().getMember().getData().getChallenges() == null
                || cache.getCasMember().getMember().getData().getChallenges().getEyw() == null
                || cache.getCasMember().getMember().getData().getChallenges().getEyw().getEligibilityStatus() == null) {
            return false;
        }

        String status = cache.getCasMember().getMember().getData().getChallenges().getEyw().getEligibilityStatus();
        return "R".equals(status);
    }

    /**
     * S marks a suspended member, compared ignoring case; no cached member gives false.
     */
    public boolean isSuspended() {
        AppCache cache = holder.getCache();
        if (cache.getCasMember() != null && cache.getCasMember().getMember() != null) {
            boolean result = "S".equalsIgnoreCase(cache.getCasMember().getMember().getStatus());
            return result;
        } else {
            return false;
        }
    }

    /**
     * Same check as isSuspended with status T.
     */
    public boolean isTerminated() {
        AppCache cache = holder.getCache();
        if (cache.getCasMember() != null && cache.getCasMember().getMember() != null) {
            boolean result = "T".equalsIgnoreCase(cache.getCasMember().getMember().getStatus());
            return result;
        } else {
            return false;
        }
    }

    public boolean isValidMoveUser() {
        AppCache cache = holder.getCache();
        // A missing member passes null, and isVerifiedStatus treats null as not verified.
        String status = cache.getCasMember() != null
                && cache.getCasMember().getMember() != null ? cache.getCasMember().getMember().getStatus() : null;
        boolean result = isVerifiedStatus(status);
        return result;
    }
    /**
     * Requires the configuration's redeem flag to be true, then a non-empty eligibility status of
     * E or R compared case-sensitively, so a redeemed member still counts as eligible; a null or
     * false flag gives false without reading the member.
     */
    public boolean isRedeemEligible() {
        boolean result = false;
        Configuration config = getConfiguration();
        if(config != null && getConfiguration().getContent() != null &&
                getConfiguration().getContent().getRedeemEnable() != null &&
                getConfiguration().getContent().getRedeemEnable()){
            if (holder.getCache().getCasMember() != null) {
                if (holder.getCache().getCasMember().getMember() != null) {
                    if (holder.getCache().getCasMember().getMember().getData() != null) {
                        if (holder.getCache().getCasMember().getMember().getData().getChallenges() != null) {
                            if (holder.getCache().getCasMember().getMember().getData().getChallenges().getEyw() != null) {
                                if (holder.getCache().getCasMember().getMember().getData().getChallenges().getEyw().getEligibilityStatus() != null) {
                                    String status = holder.getCache().getCasMember().getMember().getData().getChallenges().getEyw().getEligibilityStatus();
                                    if (!status.isEmpty()) {
                                        TeldelorMember.Data.Challenges challenges = holder.getCache().getCasMember().getMember().getData().getChallenges();
                                        if ("E".equals(challenges.getEyw().getEligibilityStatus()) ||
                                                "R".equals(challenges.getEyw().getEligibilityStatus())) {
                                            result = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Finds health summaries whose date string equals today's date in policy time, formatted as
     * yyyyMMdd with Locale.US, and returns their steps and calories under the keys steps and
     * calories; with no match the map is empty.
     */
    public Map<String, Integer> getTodayIndexes() {

        Map<String, Integer> todayIndexes = new HashMap<String, Integer>();
        List<LocalizedTimeHealthDaySummary> healthDaySummaries = holder.getCache().getHealthDaySummary();

        if (healthDaySummaries != null && healthDaySummaries.size() > 0) {
            DateFormat convertDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            // Walks from the last entry to the first, so if two entries share today's date the one
            // earlier in the list is written last and wins.
            for (int i = healthDaySummaries.size() - 1; i >= 0; i--) {
                if (healthDaySummaries.get(i).getDateStr() != null && convertDateFormat.format(
                        holder.getPolicyTimeManager().convertDeviceDate(new Date())).equals(healthDaySummaries.get(i).getDateStr())) {
                    todayIndexes.put("steps", healthDaySummaries.get(i).getSteps());
                    todayIndexes.put("calories", healthDaySummaries.get(i).getCaloriesBurnt());
                }
            }
        }

        return todayIndexes;
    }

    /**
     * Returns null when the badge or its data is missing, so getBadges skips it; otherwise missing
     * localized content leaves title, description and image null.
     */
    public BadgeItem toBadgeItem(ChallengesBadges challengesBadges){

        if(challengesBadges.getBadge() == null || challengesBadges.getBadge().getData() == null) {
            return null;
        }
        Badge.BadgeData.Content content = getLocalizedContent(challengesBadges.getBadge().getData().getLocalization());
        // The localized content's index picks an image only when it is within bounds: an index of
        // 2 with two images gives a null image.
        String image = content != null && content.getIndex() != null
                && challengesBadges.getBadge().getData().getImages() != null
                && challengesBadges.getBadge().getData().getImages().size() > 0
                && challengesBadges.getBadge().getData().getImages().size() > content.getIndex() ?
                challengesBadges.getBadge().getData().getImages().get(content.getIndex()) : null;
        String title = content != null ? content.getTitle() : null;
        String desc = content != null ? content.getDescription() : null;
        Date awardedDate = challengesBadges.getData() != null ? challengesBadges.getData().getAwardedDate() : null;
        // Relative paths are expanded to the media base URL; absolute ones stay unchanged.
        if(image != null && !TextUtils.isEmpty(image)) {
            image = toFullImageUrl(image);
        }
        return new BadgeItem(title, image, desc, awardedDate, challengesBadges);
    }

    /**
     * Looks up the lowercased language first, then the language as stored, so EN tries en before
     * EN; a null map or an empty language gives null.
     */
    protected Badge.BadgeData.Content getLocalizedContent(Map<String, Badge.BadgeData.Content> localization) {
        if (localization == null) {
            return null;
        }
        String language = getLanguage();
        if (!TextUtils.isEmpty(language)) {
            return localization.get(language.toLowerCase()) != null
                    ? localization.get(language.toLowerCase()) : localization.get(language);
        }
        return null;
    }

    public boolean isVerifiedStatus(String status) {
        // Only V, ignoring case, counts as verified; null gives false.
        return "V".equalsIgnoreCase(status);
    }

    /**
     * Any path not starting with http, which also covers https, gets the fixed public media
     * prefix; null or empty paths are returned unchanged.
     */
    public String toFullImageUrl(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (!path.startsWith("http")) {
                return "https://media.example/blob/public/"+path;
            }
        }
        return path;
    }
}
