/*
 * Downloads, extracts and applies the app's configuration package, saving each parsed JSON model
 * into ConfigSharedPref and reporting the outcome on one shared LiveData. initPaths must run
 * first, because the extraction folder, package.json path and zip path are all derived from the
 * app files directory. A downloaded response is written to disk and unzipped.
 * applyMasterConfiguration then reads package.json, stores the master configuration and picks the
 * region files that processRegionFiles parses. When a step is missing it falls back to the zip
 * bundled in assets. Status posts go through the main thread executor because LiveData.setValue
 * must run on the main thread.
 */
package com.teldelor.newmove.utility.configuration;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.app.common.AppExecutors;
import com.teldelor.move.app.model.Resource;
import com.teldelor.move.config.service.ConfigService;
import com.teldelor.move.util.FileManager;
import com.teldelor.newmove.exception.ConfigurationUnzipException;
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.external.configuration.model.Localization;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.external.configuration.model.Modulization;
import com.teldelor.newmove.tool.localisation.LocaleSelectManager;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class ConfigManager {

  private Context context;
  private ObjectMapper objectMapper;

  private ConfigSharedPref sharedPref;
  /**
   * Shared status channel for every load and unzip; each operation posts success, error or failure
   * into this one instance, so observers only see the latest result.
   */
  private MediatorLiveData<Resource<String>> unzipStatusLiveData;
  private AppExecutors executors;
  private ConfigService configService;
  private LocaleSelectManager localeSelectManager;


  // host: the setting backend.url (on the JVM host, the backend stand-in), else the placeholder
  private String configZipUrl = System.getProperty("backend.url", "https://servicing.example") + "/blob/public/package/prd-configuration.zip";
  /**
   * Name of the downloaded zip inside the files directory; initPaths also derives the extraction
   * folder from it.
   */
  private String configZipName = "prd-configuration.zip";
  /**
   * Looked up in the app's assets, not in the files directory, when the asset fallback runs.
   */
  private String assetZipName = "prd-configuration.zip";

  /**
   * These three stay empty until initPaths runs, so file reads made before then do not point into
   * the files directory.
   */
  private String configRootDir = "";
  private String packageJsonPath = "";
  private String configZipPath = "";

  // Set whenever the asset zip is tried, so a caller that already ran the apply skips its own
  // status post.
  private boolean assetFallbackUsed;
  // True while the master configuration from the asset zip is being applied.
  private boolean applyingAssetConfig;


  protected ConfigManager(
      Context context,
      ConfigSharedPref sharedPref,
      ConfigService configService,
      AppExecutors executors,
      LocaleSelectManager localeSelectManager,
      ObjectMapper objectMapper
  ) {
    this.context = context;
    this.sharedPref = sharedPref;
    this.configService = configService;
    this.executors = executors;
    this.localeSelectManager = localeSelectManager;
    this.objectMapper = objectMapper;

    // Created up front so getUnzipStatus can hand out the same instance before any load runs.
    unzipStatusLiveData = new MediatorLiveData<>();
  }

  /**
   * Must run before any load or unzip, since every file path below is read from these fields.
   * Example: with files directory D, splitting prd-configuration.zip on dots gives
   * [prd-configuration, zip]. The root becomes D/prd-configuration, package.json is read from
   * D/prd-configuration/package.json, and the zip is written to D/prd-configuration.zip.
   */
  protected void initPaths() {
    configRootDir = "";
    String[] array = configZipName.split("\\.");
    if (array.length > 0) {
      String zipNameWithoutSuffix = array[0];
      configRootDir = getRootDirectory() + File.separator + zipNameWithoutSuffix;
    } else {
      configRootDir = getRootDirectory();
    }
    packageJsonPath = configRootDir + File.separator + "package.json";
    configZipPath = getRootDirectory() + File.separator + configZipName;
  }

  /**
   * Each save passes straight through to the preferences, under that model's own key.
   */
  private void saveModulization(Modulization modulization) {
    sharedPref.saveModulization(modulization);
  }

  private void saveLocalization(Localization localization) {
    sharedPref.saveLocalization(localization);
  }

  private void saveConfiguration(Configuration configuration) {
    sharedPref.saveConfiguration(configuration);
  }

  private void saveMasterConfiguration(MasterConfiguration masterConfig) {
    sharedPref.saveMasterConfiguration(masterConfig);
  }

  /**
   * Parses the package manifest, whose file list names the JSON files in the extracted package; a
   * missing or malformed file throws IOException to the caller.
   */
  private com.teldelor.newmove.external.configuration.model.Package getPackageFromFile()
      throws IOException {
    return objectMapper.readValue(new File(packageJsonPath),
        com.teldelor.newmove.external.configuration.model.Package.class);
  }

  private void savePackage(com.teldelor.newmove.external.configuration.model.Package pkg) {
    sharedPref.savePackage(pkg);
  }

  /**
   * Returns the service's Single for the zip url as is; this method neither subscribes nor writes
   * anything.
   */
  Single fetchConfigSingle() {
    return configService.downloadFile(configZipUrl);
  }

  public LiveData<Resource<String>> getUnzipStatus() {
    return unzipStatusLiveData;
  }

  /**
   * Check if config file exist in device
   */
  protected boolean isAnyConfigFIleExist() {
    // Only checks that the extraction directory exists; its contents, including package.json, are
    // not looked at.
    File file = new File(configRootDir);
    if (file.exists() && file.isDirectory()) {
      return true;
    }

    return false;
  }

  /**
   * Apply the already extracted config files for the given region and language. return live data
   */
  protected LiveData loadCachedConfig(String region, String lang) {
    // Reads package.json and the region files already on disk without unzipping anything. Region
    // and lang are lowercased, so HK and hk select the same files. Only an IOException is turned
    // into an error status.
    try {

      if (unzipStatusLiveData==null) {
        unzipStatusLiveData = new MediatorLiveData<>();
      }
      processRegionFiles(getPackageFromFile(), region.toLowerCase(), lang.toLowerCase());
      postSuccessAsync();
    } catch (IOException e) {
      postErrorAsync();
    }

    return unzipStatusLiveData;
  }

  /**
   * Rx to process cached config.
   */
  protected Single<Boolean> processRegionFilesRx(String region, String lang) {
    // fromCallable defers the work until subscription and runs it on whichever scheduler the
    // subscriber uses. An IOException reaches the subscriber as onError instead of being posted to
    // the LiveData.
    return Single.fromCallable(() -> unzipRegionSync(region, lang));
  }


  protected void postSuccessAsync() {
    // LiveData.setValue is only allowed on the main thread, so the post is queued on the main
    // thread executor and callers may be on any thread.
    executors.getMainThreadExecutor().execute(()->postSuccess());
  }

  /**
   * Decompress the downloaded zip; any failure falls back to the zip file from asset.
   */
  public void unzipConfig(ResponseBody responseBody, String region, String lang) {
    if (unzipStatusLiveData == null) {
      unzipStatusLiveData = new MediatorLiveData<>();
    }
    unzipDownloadedConfig(responseBody, region, lang);
  }

  private void unzipDownloadedConfig(ResponseBody responseBody, String region, String lang) {
    try {
      // Both steps must return true; a false from either one, as opposed to an exception, also
      // takes the asset fallback.
      if (FileManager.writeResponseBodyToDisk(responseBody, getRootDirectory(), configZipName)
          && FileManager.unzipFile(new File(configZipPath), configRootDir)) {
        // Cleared before applying so a fallback triggered inside applyMasterConfiguration can be
        // detected afterwards. That fallback has already posted its own status, so success is
        // posted only when the flag stayed false.
        assetFallbackUsed = false;
        applyMasterConfiguration(region, lang);
        if (!assetFallbackUsed) {
          postSuccessAsync();
        }
      } else {
        //If error fetching from remote, use asset file instead
        useAssetConfiguration(region, lang);
      }
    } catch (ConfigurationUnzipException ce) {
      // Errors of this type are reported with the exception attached and do not try the asset zip.
      postFailureAsync(ce);
      Timber.d(ce);
    } catch (Exception e) {
      // Any other exception, including an IOException from reading package.json or a region file,
      // is logged, recorded to Crashlytics and retried from the asset zip.
      Timber.d(e);
      FirebaseCrashlytics.getInstance().recordException(e);
      //If error fetching from remote, use asset file instead
      useAssetConfiguration(region, lang);
    }
  }

  /**
   * Called only through postSuccessAsync, which keeps setValue on the main thread.
   */
  private void postSuccess(){
    unzipStatusLiveData.setValue(Resource.success("Success"));
  }

  protected void postFailureAsync(Throwable e) {
    executors.getMainThreadExecutor().execute(()->postFailure(e));
  }

  private void postFailure(Throwable e){
    // A failure carries Error.UNKNOWN with the exception's message and the exception itself,
    // whereas postError only carries the text Error.
    unzipStatusLiveData.setValue(Resource.error(null,
        new com.teldelor.move.app.model.Error(com.teldelor.move.app.model.Error.UNKNOWN, e.getMessage(), e)));
  }

  private String getRootDirectory() {
    // With no context the root is empty, so derived paths then begin with the separator, for
    // example /prd-configuration.
    return context != null ? context.getFilesDir().getPath() : "";
  }

  protected void postErrorAsync() {
    executors.getMainThreadExecutor().execute(()->postError());
  }

  private void postError(){
    unzipStatusLiveData.setValue(Resource.error(null, "Error"));
  }

  /**
   * Returns true once all matching files are saved; any read failure leaves as IOException.
   */
  private Boolean unzipRegionSync(String region, String lang) throws IOException {
    processRegionFiles(getPackageFromFile(), region.toLowerCase(), lang.toLowerCase());
    return true;
  }

  /**
   * Unzip Asset file and process the prefill master config.
   */
  private void useAssetConfiguration(String region, String lang) {
    Timber.d("Try to use pre-fill configuration file in asset.");
    // Set first so that the caller of applyMasterConfiguration learns a fallback ran, even when
    // this call returns early or throws.
    assetFallbackUsed = true;
    // Reached with the flag set only through the applyMasterConfiguration call in the block below,
    // since that is the only place applyingAssetConfig becomes true.
    if (applyingAssetConfig) {
      // The asset package itself lacks the needed data; trying it again would repeat the same steps.
      postErrorAsync();
      return;
    }
    try {
      //Only unzip the asset copy when no config is cached yet.
      if(!isCached()) {
        InputStream inputStream = context.getAssets().open(assetZipName);
        if (FileManager.unzipStream(inputStream, configRootDir)) {
          // Marks the nested apply so a fallback from inside it stops at the guard above;
          // assetFallbackUsed is cleared so the nested call's result can be read afterwards.
          applyingAssetConfig = true;
          assetFallbackUsed = false;
          boolean assetIncomplete = true;
          try {
            applyMasterConfiguration(region, lang);
            // True when the asset package also fell back, in which case the nested call has
            // already posted an error. If applyMasterConfiguration throws, this stays true and the
            // IOException handler below posts the error.
            assetIncomplete = assetFallbackUsed;
          } finally {
            applyingAssetConfig = false;
            // Restored to true so an outer caller such as unzipDownloadedConfig sees that the
            // fallback ran and does not post success a second time.
            assetFallbackUsed = true;
          }
          if (!assetIncomplete) {
            postSuccessAsync();
          }
        } else {
          postErrorAsync();
        }
      }
      else {
        // When all three models are already saved, the asset is not unzipped; the saved values
        // stay in use and success is reported.
        postSuccessAsync();

      }
    } catch (IOException e) {
      Timber.d(e);
      FirebaseCrashlytics.getInstance().recordException(e);
      postErrorAsync();
    }
  }

  /**
   * Cached means all three region models are saved. The master configuration and package are not
   * checked, so one missing model is enough to unzip the asset.
   */
  private boolean isCached() {

    Modulization modulization = sharedPref.getModulization();
    Localization localization = sharedPref.getLocalization();
    Configuration configuration = sharedPref.getConfiguration();
    if(modulization !=null && localization!= null && configuration!=null) {
      return true;
    } else {
      return false;
    }
  }

  private void processRegionFiles(com.teldelor.newmove.external.configuration.model.Package pkg,
      String region,
      String language) throws IOException {
    Timber.d("Start to process region files for region: %s with language %s", region, language);

    // Example: an empty region with language en gives modulization.json, en-localization.json and
    // configuration.json, because the prd- prefix is only added when there is a region.
    StringBuilder mzBuilder = new StringBuilder();
    StringBuilder lzBuilder = new StringBuilder();
    StringBuilder cfBuilder = new StringBuilder();

    /* Example:
    modulization file : prd-hk-modulization.json
    localisation file : prd-hk-en-localization.json
    configuration file: prd-hk-configuration.json
    */
    if (!TextUtils.isEmpty(region)) {
      mzBuilder.append("prd-").append(region).append("-");
      lzBuilder.append("prd-").append(region).append("-");
      cfBuilder.append("prd-").append(region).append("-");
    }

    if (!TextUtils.isEmpty(language)) {
      lzBuilder.append(language).append("-");
    }

    mzBuilder.append("modulization.json");
    lzBuilder.append("localization.json");
    cfBuilder.append("configuration.json");

    Timber.d("processRegionFiles mzBuilder: %s", mzBuilder.toString());
    Timber.d("processRegionFiles lzBuilder: %s", lzBuilder.toString());
    Timber.d("processRegionFiles cfBuilder: %s", cfBuilder.toString());

    // Only names listed in the package are read. A listed name whose file is missing throws
    // IOException, while a model with no matching entry keeps its earlier saved value.
    List<String> list = pkg.getFiles();
    String path;
    for (String name : list) {
      path = configRootDir + File.separator + name;
      if (name.equals(mzBuilder.toString())) {
        Modulization modulization = objectMapper.readValue(new File(path), Modulization.class);
        saveModulization(modulization);
      }else if (name.equals(lzBuilder.toString())) {
        Localization localization = objectMapper.readValue(new File(path), Localization.class);
        saveLocalization(localization);
      }else if (name.equals(cfBuilder.toString())) {
        Configuration configuration = objectMapper.readValue(new File(path), Configuration.class);
        saveConfiguration(configuration);
      }
    }
  }

  private void applyMasterConfiguration(String region, String lang) throws IOException {

    // The package is saved before the master file is looked for, so it is stored even when the
    // master configuration is absent.
    com.teldelor.newmove.external.configuration.model.Package pkg = getPackageFromFile();
    savePackage(pkg);

    List<String> list = pkg.getFiles();
    String path;
    MasterConfiguration masterConfiguration = null;
    // Only the first entry named prd-master-configuration.json is parsed.
    for (String name : list) {

      if (name.equals("prd-master-configuration.json")) {
        path = configRootDir + File.separator + name;
        masterConfiguration = objectMapper.readValue(new File(path), MasterConfiguration.class);
        break;
      }
    }
    //process master config and save to app data
    if (masterConfiguration != null) {
      saveMasterConfiguration(masterConfiguration);
      Timber.d("Found master configuration and insert to app data.");

      // An explicit region and language take priority; otherwise LocaleSelectManager supplies the
      // default region and a language it supports.
      if (region != null && lang != null && !TextUtils.isEmpty(region) && !TextUtils.isEmpty(lang)) {
        Timber.d("Found user current region and language >>> apply user selected config");
        processRegionFiles(pkg, region.toLowerCase(), lang.toLowerCase());
      } else {

        if (masterConfiguration.getContent() != null &&
            masterConfiguration.getContent().getRegionControlByVersion() != null) {

          MasterConfiguration.Content.RegionControlByVersion.Region firstRegion =
              localeSelectManager.findDefaultRegion(masterConfiguration.getContent().getRegionControlByVersion().getRegionConfiguration());


          if (firstRegion != null) {
            String firstLanguage = localeSelectManager.matchSupportedLanguage(firstRegion);

            // The ISO short country name becomes the region part of the file names and is
            // lowercased like the language.
            String regionCode = firstRegion.getIsoCountryShortName();
            if (!TextUtils.isEmpty(regionCode) && !TextUtils.isEmpty(firstLanguage)) {

              processRegionFiles(pkg, regionCode.toLowerCase(), firstLanguage.toLowerCase());
            } else {
              Timber.w("Can't define the region or language >>> try to use zip from asset");
              // The fallback receives the caller's original region and lang, at least one of which
              // is null or empty on this path.
              useAssetConfiguration(region, lang);
            }
          } else {
            Timber.w("No region data found in master configuration >>> try to use zip from asset");
            useAssetConfiguration(region, lang);
          }
        } else {
          Timber.w("No content data found in master configuration >>> try to use zip from asset");
          useAssetConfiguration(region, lang);
        }
      }
    } else {
      Timber.w("No master configuration find >>> try to use zip from asset");
      useAssetConfiguration(region, lang);
    }
  }

}
