/*
 * Drives the web sign-in that links a health tracker to the account. setTrackerType picks a
 * TrackerType from the chosen device. The URL builders then combine that type with the facade
 * gateway address and the stored access token, plus a gateway identifier when one is set. During
 * the web flow, helpers classify URLs as static resources or cookie clean-up sites and can clear
 * cookies. connectDevice records the tracker in the cache and signals the main tracker manager.
 * The tokens are read in the constructor, while serviceManager and mainTrackerManager are set
 * after construction, so requests need those fields filled first.
 */
package com.teldelor.move5.application.ui.remotetracker;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.teldelor.move.app.model.Resource;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.tracker.Tracker;
import com.teldelor.move5.application.ui.deviceselection.TrackerViewModel;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.external.api.facade.model.HealthTracker;
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.fragment.model.FitDevice;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.tool.main.MainTrackerManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import timber.log.Timber;

@HiltViewModel
public class RemoteTrackerViewModel extends TrackerViewModel<RemoteTrackerNavigator> {

    /**
     * Set by setTrackerType and read by every URL builder through buildAuthUrl; while it is still
     * null, the switch in buildAuthUrl throws a NullPointerException.
     */
    public TrackerType trackerType;
    MoveServiceManager serviceManager;
    MainTrackerManager mainTrackerManager;
    /**
     * Matched as substrings anywhere in the URL rather than as suffixes, so "/app.js?v=2" counts
     * as a resource.
     */
    private final String[] resourceExtensions = new String[] {
        ".svg", ".ico", ".txt", ".jpg", ".jpeg", ".png", ".js", ".css", ".ttf", ".woff", ".woff2", "rum?",
    };
    /**
     * Both tokens are copied once at construction, so this instance never sees a token refreshed
     * later.
     */
    private String token;
    private String base64Token;
    private AppCache cache;
    private SwitchableApiGatewayManager gatewayManager;

    public RemoteTrackerViewModel(SwitchableApiGatewayManager gatewayManager, ViewModelClassHolder viewModelClassHolder) {
        super(viewModelClassHolder);

        this.token = viewModelClassHolder.getAuthData().getToken();
        this.base64Token = viewModelClassHolder.getAuthData().getBase64Token();
        this.cache = viewModelClassHolder.getCache();
        this.gatewayManager = gatewayManager;
    }

    /**
     * A payload that is not a String throws ClassCastException inside map, and that error then
     * reaches the handlers that follow it.
     */
    private static String extractData(Resource response) {
        return (String) response.data;
    }

    private static void logRequestError(Throwable error) {
        Timber.e("performGarminRequestError: %s", error);
    }

    /**
     * Replaces any error with a single empty-string emission, so subscribers get onNext("") and
     * completion instead of onError.
     */
    private static ObservableSource fallbackEmpty(Throwable error) {
        return Observable.just("");
    }

    /**
     * Make a request to facade service with the url specified
     *
     * @param url request url
     * @return observable emitting the response, or an empty string on error
     */
    private Observable requestWithAuth(String url) {

        // Both tokens are sent with a Bearer prefix. doOnError logs first and onErrorResumeNext
        // then swallows the error, so each failure is logged once and never reaches the caller.
        // Work runs on the io scheduler and results arrive on the Android main thread.
        return serviceManager
            .getGarminAuthResponse(url, "Bearer " + token, "Bearer " + base64Token)
            .map(RemoteTrackerViewModel::extractData)
            .doOnError(RemoteTrackerViewModel::logRequestError)
            .onErrorResumeNext(RemoteTrackerViewModel::fallbackEmpty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    private String getFitbitApi() {
        return this.gatewayManager.getFacadeGatewayUrl() + "/Trackers/auth/fitbit";
    }

    private String getGoogleHealthApi() {
        return this.gatewayManager.getFacadeGatewayUrl() + "/Trackers/callback/fitbit";
    }

    private String buildGarminUrl(boolean isCallback, String resourcePath) {
        // Replaces the service name in the gateway URL with its -garmin variant; if the name does
        // not occur, the URL stays unchanged.
        String baseUrl = this.gatewayManager.getFacadeGatewayUrl().replace("move5-facade-service", "move5-facade-service-garmin");

        if (isCallback) {
            // Keeps only the text between the first and second '?': "cb?code=1&state=2" yields
            // "code=1&state=2". A path with no '?' makes index 1 out of range and throws
            // ArrayIndexOutOfBoundsException.
            return baseUrl + "/Trackers/callback/garmin?" + resourcePath.split("\\?")[1];
        } else {
            return baseUrl + "/Trackers/auth/garmin";
        }
    }

    /**
     * Build tracker auth path by gateway url
     *
     * @param type the type of tracker
     * @return path concat gateway url
     */
    private String buildAuthUrl(TrackerType type) {
        // GoogleHealth maps to the callback path and Fitbit to the auth path; Other falls to
        // default and throws IllegalStateException.
        switch (type) {
            case GoogleHealth:
                return getGoogleHealthApi();
            case Fitbit:
                return getFitbitApi();
            case Garmin:
                return buildGarminUrl(false, "");
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    public boolean isWhiteListedUrl(String url) {
        for (String allowed : getWhiteListUrl()) if (url.contains(allowed)) return true;
        return false;
    }

    public void connectDevice(String trackerName, Date permissionAcceptedDate) {
        HealthTracker healthTracker = new HealthTracker();
        healthTracker.setStatus("active");
        HealthTracker.Data data = new HealthTracker.Data();
        data.setDeviceName(trackerName);
        healthTracker.setData(data);
        // The cache already holds the new tracker, with step and calorie permissions cleared, by
        // the time the event emits true; clearCachedTracker runs last.
        cache.setHealthTracker(healthTracker);
        cache.clearStepAndCaloriePermissionGranted();
        mainTrackerManager.getPermissionEvent().onNext(true);
        clearCachedTracker();
    }

    public String getBaseDomain() {
        Configuration.Content.SwitchableApiGateway.Domain.Gateway apiGatewayPreference = gatewayManager.getFacadeGateway();

        if (apiGatewayPreference != null) {
            return apiGatewayPreference.getDomain();
        }

        // Returns an empty string rather than null when no facade gateway is selected.
        return "";
    }

    public DialogMessage getContactAgentError() {
        DialogMessage dialogMessage = new DialogMessage();
        dialogMessage.title = getLocalizedString(LocalizationKey.SorryLabel);
        dialogMessage.message = getLocalizedString(LocalizationKey.ErrorMessage);
        dialogMessage.confirmLabel = getLocalizedString(LocalizationKey.OkGotIt);
        dialogMessage.retryLabel = getLocalizedString(LocalizationKey.TryAgain);

        return dialogMessage;
    }

    public String getFitbitDomain() {
        return "fitbit.com";
    }

    public DialogMessage getFitbitError() {
        DialogMessage dialogMessage = new DialogMessage();
        // Only the title is localized here; the message and confirm label are fixed text, and
        // retryLabel stays null.
        dialogMessage.title = getLocalizedString(LocalizationKey.SorryLabel);
        dialogMessage.message = "Fitbit's service is not available right now, please try again later";
        dialogMessage.confirmLabel = "Back";

        return dialogMessage;
    }

    public String getFitbitUrlWithToken() {
        // Goes through buildAuthUrl, so the path follows trackerType rather than always being the
        // Fitbit one.
        Uri.Builder builder = Uri.parse(buildAuthUrl(trackerType))
            .buildUpon()
            .appendQueryParameter("access_token", token);

        Configuration.Content.SwitchableApiGateway.Domain gatewayDomain = gatewayManager.getSwitchableApiGatewayPreference();

        // The gateway parameter is added only when the preference exists and has a non-empty
        // identifier.
        if (gatewayDomain != null && !TextUtils.isEmpty(gatewayDomain.getIdentifier())) {
            builder.appendQueryParameter("gateway", gatewayDomain.getIdentifier());
        }

        return builder
            .build()
            .toString();
    }

    public String[] getWhiteListUrl() {
        // Each level of the configuration chain is checked for null, and a new array is built on
        // every call.
        if (getConfiguration() != null && getConfiguration().getContent() != null &&
            getConfiguration().getContent().getConnectTrackerCookieCleanUpSites() != null) {
            return getConfiguration().getContent().getConnectTrackerCookieCleanUpSites().toArray(new String[0]);
        }

        return new String[0];
    }

    public void setTrackerType(FitDevice device) {
        // Fitbit and Garmin names match case-insensitively, but GoogleHealth needs an exact match;
        // any name that matches none of them becomes Other.
        if (Tracker.Device.Fitbit.device().equalsIgnoreCase(device.getName())) {
            this.trackerType = TrackerType.Fitbit;
        } else if (Tracker.Device.GoogleHealth.device().equals(device.getName())) {
            this.trackerType = TrackerType.GoogleHealth;
        } else if (Tracker.Device.Garmin.device().equalsIgnoreCase(device.getName())) {
            this.trackerType = TrackerType.Garmin;
        } else {
            this.trackerType = TrackerType.Other;
        }
    }

    // Clears every cookie stored for the url by overwriting it with an empty value
    public void clearCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieUrl = cookieManager.getCookie(url);

        if (cookieUrl != null) {
            // For "a=1; b=2" the split gives "a=1" and " b=2", so setCookie receives "a=" and "
            // b=", keeping the leading space on the second name.
            String[] cookies = cookieUrl.split(";");

            for (String cookie : cookies) {
                String[] name = cookie.split("=");

                if (name.length > 0) {
                    cookieManager.setCookie(url, name[0] + "=");
                }
            }
        }
    }

    public Observable fetchTrackerResponse(boolean isGarminCallback, String resourcePath) {
        // When isGarminCallback is false, resourcePath is ignored and the Garmin auth URL is
        // requested.
        return requestWithAuth(buildGarminUrl(isGarminCallback, resourcePath));
    }

    public String getGoogleHealthUrlWithCode(String code) {
        // The user model id is sent as the state parameter next to the code and the access token,
        // and the parameters appear in the order they are appended.
        String clientID = cache.getNewUserModel().getId();
        Uri.Builder builder = Uri.parse(buildAuthUrl(trackerType))
            .buildUpon()
            .appendQueryParameter("trackerType", Tracker.Device.GoogleHealth.device())
            .appendQueryParameter("code", code)
            .appendQueryParameter("state", clientID)
            .appendQueryParameter("access_token", token);

        Configuration.Content.SwitchableApiGateway.Domain gatewayDomain = gatewayManager.getSwitchableApiGatewayPreference();

        if (gatewayDomain != null && !TextUtils.isEmpty(gatewayDomain.getIdentifier())) {
            builder.appendQueryParameter("gateway", gatewayDomain.getIdentifier());
        }

        return builder
            .build()
            .toString();
    }

    public boolean isStaticResourceUrl(String url) {
        // A null URL returns true, the same result a static resource gets.
        if (url == null) return true;

        for (String resource : resourceExtensions) if (url.contains(resource)) return true;

        return false;
    }

    /**
     * Other is what setTrackerType falls back to, and it is the value buildAuthUrl rejects.
     */
    public enum TrackerType {
        Fitbit,
        GoogleHealth,
        Garmin,
        Other,
    }

    class DialogMessage {
        public String title;
        public String message;
        public String confirmLabel;
        public String retryLabel;
    }
}
