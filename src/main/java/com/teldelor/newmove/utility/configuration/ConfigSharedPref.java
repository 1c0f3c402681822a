/*
 * Stores the configuration models in the ConfigPrefs preference file through SharedPref's
 * putObject and getObject, with one fixed key per model and the given ObjectMapper handed to the
 * parent. ConfigManager writes these values while applying a package, and ConfigRepository reads
 * them back.
 */
package com.teldelor.newmove.utility.configuration;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.pref.SharedPref;
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.external.configuration.model.Localization;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.external.configuration.model.Modulization;

public class ConfigSharedPref extends SharedPref {

  protected ConfigSharedPref(Context context, ObjectMapper objectMapper) {
    super(context, "ConfigPrefs", objectMapper);
  }

  protected void saveModulization(Modulization modulization) {
    // Keys must stay unchanged: under a renamed key, earlier saves are no longer found, so
    // ConfigManager treats the configuration as not cached.
    putObject("KEY_MODULIZATION_CONFIG", modulization);
  }

  protected void saveLocalization(Localization localization) {
    putObject("KEY_LOCALIZATION_CONFIG", localization);
  }

  protected void saveConfiguration(Configuration configuration) {
    putObject("KEY_CONFIGURATION_CONFIG", configuration);
  }

  protected void saveMasterConfiguration(MasterConfiguration masterConfiguration) {
    putObject("KEY_MASTER_CONFIGURATION_CONFIG", masterConfiguration);
  }

  protected void savePackage(com.teldelor.newmove.external.configuration.model.Package pkg) {
    putObject("KEY_PACKAGE_CONFIG", pkg);
  }

  protected Modulization getModulization() {
    // ConfigManager.isCached treats a null from this getter or the next two as no cached
    // configuration.
    return (Modulization) getObject("KEY_MODULIZATION_CONFIG", Modulization.class);
  }

  protected Localization getLocalization() {
    return (Localization) getObject("KEY_LOCALIZATION_CONFIG", Localization.class);
  }

  protected Configuration getConfiguration() {
    return (Configuration) getObject("KEY_CONFIGURATION_CONFIG", Configuration.class);
  }

  protected MasterConfiguration getMasterConfiguration() {
    return (MasterConfiguration) getObject("KEY_MASTER_CONFIGURATION_CONFIG",
        MasterConfiguration.class);
  }

  /**
   * Returns the package manifest that applyMasterConfiguration saved under its own key.
   */
  protected com.teldelor.newmove.external.configuration.model.Package getPackage() {
    return (com.teldelor.newmove.external.configuration.model.Package) getObject(
        "KEY_PACKAGE_CONFIG",
        com.teldelor.newmove.external.configuration.model.Package.class);
  }
}
