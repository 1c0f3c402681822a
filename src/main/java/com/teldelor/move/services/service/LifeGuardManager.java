/*
 * Compares a given user with the one held in AppCache. On a mismatch it fires a lifeguard event
 * through UnauthorizedEventManager and returns false.
 */
package com.teldelor.move.services.service;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.external.api.model.User;

import javax.inject.Singleton;

@Singleton
@Deprecated
public class LifeGuardManager {

    private AppCache appCache;

    private UnauthorizedEventManager unauthorizedEventManager;

    public LifeGuardManager(AppCache appCache, UnauthorizedEventManager unauthorizedEventManager) {
        this.appCache = appCache;
        this.unauthorizedEventManager = unauthorizedEventManager;
    }

    Boolean validateUser(User user) {
        // If the cache, its user model or the given user is null, no check runs and the result is
        // true.
        if(appCache != null && appCache.getNewUserModel() != null && user != null) {

            // Email is compared ignoring case and id exactly, each only when the cached value is
            // non-null. An email differing only in letter case passes, but a different id fails.
            if((appCache.getNewUserModel().getEmail() != null && !appCache.getNewUserModel().getEmail().equalsIgnoreCase(user.getEmail())) ||
                    (appCache.getNewUserModel().getId() != null && !appCache.getNewUserModel().getId().equals(user.getId()))) {
                unauthorizedEventManager.triggerLifeGuard();
                return false;
            }
        }

        return true;
    }
}
