/*
 * Gives the rest of the app one access point to configuration. It builds its own ConfigSharedPref
 * and a ConfigManager that writes into those same preferences. It forwards download, unzip and
 * load calls to the manager and serves the parsed models. Models are read lazily from the
 * preferences into fields and kept there. refreshCache reloads them after a successful load so
 * readers see the newly saved files.
 */
package com.teldelor.newmove.utility.configuration;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.app.common.AppExecutors;
import com.teldelor.move.app.model.Resource;
import com.teldelor.move.app.model.Status;
import com.teldelor.move.config.service.ConfigService;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.external.configuration.model.Localization;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.external.configuration.model.Modulization;
import com.teldelor.newmove.tool.localisation.LocaleSelectManager;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

@Singleton
public class ConfigRepository {

  private NetworkUtils networkUtils;
  private ConfigSharedPref sharedPref;
  private ConfigManager configManager;
  private MasterConfiguration masterConfiguration;
  private Configuration configuration;
  private Localization localization;
  private Modulization modulization;
  /**
   * Holds the localization content; an empty map counts as not loaded, so getLocalizationMap tries
   * again.
   */
  private Map<String, String> localizationMap;

  public interface OnLoadConfigListener {

    void onSuccess();

    void onError();
  }

  public ConfigRepository(
      Context context,
      ConfigService configService,
      NetworkUtils networkUtils,
      AppExecutors executors,
      LocaleSelectManager localeSelectManager,
      ObjectMapper objectMapper
  ) {
    this.networkUtils = networkUtils;
    // The same preferences object is shared with the manager, so the values saved during unzip are
    // what these getters read.
    this.sharedPref = new ConfigSharedPref(context, objectMapper);

    this.configManager = new ConfigManager(context, sharedPref, configService, executors, localeSelectManager, objectMapper);
  }

  /**
   * Load cached config and notify the listener once its status is known.
   */
  public void loadConfig(LifecycleOwner lifecycleOwner,
      String region,
      String lang,
      OnLoadConfigListener listener) {

    LiveData liveData = configManager.loadCachedConfig(region, lang);

    // The LiveData is shared and keeps its last value, so a status left by an earlier operation is
    // delivered as soon as the owner is active.
    liveData.observe(lifecycleOwner,
        (Observer<Resource<String>>)
            stringResource -> onUnzipStatusChanged(liveData, lifecycleOwner, listener, stringResource));
  }

  private void onUnzipStatusChanged(LiveData liveData, LifecycleOwner lifecycleOwner,
      OnLoadConfigListener listener, Resource<String> stringResource) {

    // Removes every observer this owner has on the LiveData, so the listener hears at most one
    // status. A status other than SUCCESS or ERROR ends observation without calling the listener.
    liveData.removeObservers(lifecycleOwner);
    if (stringResource.status == Status.SUCCESS) {
      // Reloaded before notifying so the listener reads the newly saved models.
      refreshCache();
      if (listener != null) {
        listener.onSuccess();
      }
    } else if (stringResource.status == Status.ERROR) {
      if (listener != null) {
        listener.onError();
      }
    }
  }

  private void onConfigReady(Boolean res){
    refreshCache();
  }

  /**
   * Decompress the zip file from response.
   */
  public void unzipConfig(retrofit2.Response<ResponseBody> response, String region, String lang) {
    // Only the body is passed on; the response status is not checked here.
    configManager.unzipConfig(response.body(), region, lang);
  }

  public Single fetchConfig() {

    return configManager.fetchConfigSingle();
  }

  @Nullable
  public List<Configuration.Content.City> getCities() {
    Configuration configuration = getConfiguration();
    if (configuration != null && configuration.getContent() != null) {
      return configuration.getContent().getCities();
    }
    return null;
  }

  /**
   * Returns the supported languages of the first region whose ISO short name equals
   * regionShortName, ignoring case, or an empty list when no region matches.
   */
  public List getSupportedLanguages(String regionShortName) {
    List list = new ArrayList();
    if (getMasterConfiguration().getContent() != null &&
        getMasterConfiguration().getContent().getRegionControlByVersion() != null) {

      List<MasterConfiguration.Content.RegionControlByVersion.Region> regionList =
          getMasterConfiguration().getContent()
              .getRegionControlByVersion().getRegionConfiguration();

      if(regionList!=null && regionList.size()>0) {
        for(MasterConfiguration.Content.RegionControlByVersion.Region r : regionList ) {
          if(regionShortName.equalsIgnoreCase(r.getIsoCountryShortName())) {
            for(MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage l : r.getSupportedLanguage()) {
              list.add(l);
            }
            break;
          }
        }
      }
    }
    return list;
  }

  public Modulization getModulization() {
    if (this.modulization == null) {
      this.modulization = sharedPref.getModulization();
    }
    return this.modulization;
  }

  public Localization getLocalization() {
    if (this.localization == null) {
      this.localization = sharedPref.getLocalization();
    }
    return this.localization;
  }

  public Map<String, String> getLocalizationMap() {
    // Example: with no saved localization this returns a new empty map, and the next call checks
    // the preferences again.
    if (this.localizationMap == null || this.localizationMap.size() == 0) {
      if (getLocalization() != null && getLocalization().getContent() != null) {
        this.localizationMap = getLocalization().getContent();
      } else {
        this.localizationMap = new HashMap<>();
      }
    }
    return this.localizationMap;
  }

  /**
   * The downloaded key-value text for key (for example an API base url), or null when the
   * loaded configuration has none. Kotlin reads it as configRepository[key].
   */
  @Nullable
  public String get(String key) {
    return getLocalizationMap().get(key);
  }

  public Configuration getConfiguration() {
    if (this.configuration == null) {
      this.configuration = sharedPref.getConfiguration();
    }
    return this.configuration;
  }

  public MasterConfiguration getMasterConfiguration() {
    if (this.masterConfiguration == null) {
      this.masterConfiguration = sharedPref.getMasterConfiguration();
    }
    return this.masterConfiguration;
  }

  public LiveData<Resource<String>> getUnzipStatus() {
    return configManager.getUnzipStatus();
  }


  public void initConfigPaths() {
    configManager.initPaths();
  }

  /**
   * Reloads three models and the localization map. masterConfiguration is not reloaded, so it
   * keeps any value already read.
   */
  public void refreshCache() {
    modulization = sharedPref.getModulization();
    localization = sharedPref.getLocalization();
    localizationMap = getLocalization().getContent();
    configuration = sharedPref.getConfiguration();
  }

  public boolean isAnyConfigFIleExist() {
    return configManager.isAnyConfigFIleExist();
  }

  /**
   * Load config rx version
   */
  public Single processRegionFilesRx(String region, String lang) {
    // The cache is refreshed only when processing succeeds; on error the fields keep their old
    // values.
    return configManager.processRegionFilesRx(region,lang).doOnSuccess(bool->onConfigReady(bool));

  }
}
