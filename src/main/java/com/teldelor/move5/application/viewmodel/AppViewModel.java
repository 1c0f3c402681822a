/*
 * Base view model that reaches shared app state through a ViewModelClassHolder: language and
 * country come from AppData, configuration objects from the config repository, and text from the
 * LocalizationManager. Each getter reads through the holder on every call, so values reflect
 * whatever those objects currently hold rather than a snapshot. Subclasses reach further sources
 * through the protected holder field.
 */
package com.teldelor.move5.application.viewmodel;

import com.teldelor.move.app.viewmodel.BaseViewModel;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.external.configuration.model.Modulization;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

public class AppViewModel<N> extends BaseViewModel<N> {
    /**
     * Set once in the constructor and shared with subclasses; every getter assumes it is not null.
     */
    protected ViewModelClassHolder holder;

    public AppViewModel(ViewModelClassHolder holder) {
        this.holder = holder;
    }

    public Configuration getConfiguration(){
        return holder.getConfigRepository().getConfiguration();
    }

    public String getCountry() {
        return holder.getData().getCountry();
    }

    public AppData getData() {
        return holder.getData();
    }

    public String getLanguage() {
        return holder.getData().getLanguage();
    }

    public LocalizationManager getLocalizationManager() {
        return holder.getLocalizationManager();
    }

    public MasterConfiguration getMasterConfiguration(){
        return holder.getConfigRepository().getMasterConfiguration();
    }

    public Modulization getModulization(){
        return holder.getConfigRepository().getModulization();
    }

    /**
     * Walks master configuration, content, settings and the limit value, returning the configured
     * milliseconds only when every step is present, and 60000 ms otherwise.
     */
    public int getOnPageAppearRefreshLimitMs() {
        if (getMasterConfiguration() != null) {
            if (getMasterConfiguration().getContent() != null) {
                if (getMasterConfiguration().getContent().getSettings() != null) {
                    if(getMasterConfiguration().getContent().getSettings().getOnPageAppearRefreshLimitMs() != null) {
                        return getMasterConfiguration().getContent().getSettings().getOnPageAppearRefreshLimitMs();
                    }
                }
            }
        }
        return (1000 * 60); //default to 1 min
    }

    public String getLocalizedString(LocalizationKey localizationKey){
        return holder.getLocalizationManager().getLocalized(localizationKey);
    }

    /**
     * The ISO code matches a region's short name ignoring case; only the first matching region's
     * supported languages are copied, and the list is empty when content is missing or no region
     * matches.
     */
    public List getRegionSupportedLanguages(String iso){
        List languageList = new ArrayList<>();
        if (getMasterConfiguration().getContent() != null) {
            List<MasterConfiguration.Content.RegionControlByVersion.Region> regionConfigList = getMasterConfiguration().getContent().getRegionControlByVersion().getRegionConfiguration();
            if(regionConfigList != null && regionConfigList.size() > 0) {
                for (MasterConfiguration.Content.RegionControlByVersion.Region regionConfig : regionConfigList) {
                    if (iso.equalsIgnoreCase(regionConfig.getIsoCountryShortName())) {
                        for(MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage supportedLanguage : regionConfig.getSupportedLanguage()){
                            languageList.add(supportedLanguage);
                        }
                        // only the first matching region is used
                        break;
                    }
                }
            }
        }

        return languageList;
    }

}
