/*
 * Turns API error payloads into ErrorMessage events and publishes them on one subject, with
 * lifeguard events on a separate one. Each handle method parses JSON with the shared ObjectMapper.
 * A read or parse failure is logged and recorded to Crashlytics, and nothing is emitted.
 */
package com.teldelor.move.services.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.services.ApiResponse;
import com.teldelor.newmove.external.api.model.ErrorMessage;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class UnauthorizedEventManager {

    public boolean unauthorized;

    /**
     * These are publish subjects, so an event emitted while nobody is subscribed is dropped rather
     * than stored.
     */
    private PublishSubject errorSubject = PublishSubject.create();
    private PublishSubject lifeGuardSubject = PublishSubject.create();
    private ObjectMapper mapper;

    public UnauthorizedEventManager(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public void triggerLifeGuard() {
        lifeGuardSubject.onNext(true);
    }

    public void handleResponse(ApiResponse response) {
        try {
            errorSubject.onNext(mapper.readValue(response.body, ErrorMessage.class));
        } catch (Exception e) {
            Timber.e(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void handleErrorJson(String json) {
        try {
            errorSubject.onNext(mapper.readValue(json, ErrorMessage.class));
        } catch (Exception e) {
            Timber.e(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void handleErrorResponse(Response response) {
        try {
            // With no error body, nothing is parsed, emitted or recorded.
            if (response.errorBody() != null) {
                // string() reads the error body to its end, so later code cannot read this body
                // again.
                ErrorMessage error = mapper.readValue(response.errorBody().string(), ErrorMessage.class);
                errorSubject.onNext(error);
            }
        } catch (Exception e) {
            Timber.e(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Observable errorMessages() {
        return errorSubject;
    }

    public Observable lifeGuardEvents() {
        // The reporting step is attached per subscription. With two subscribers, one
        // triggerLifeGuard call records two Crashlytics exceptions, and with none it records
        // nothing.
        return (lifeGuardSubject.doOnNext(aBoolean -> {
            reportLifeGuardEvent((Boolean) aBoolean);
        }));
    }

    private static void reportLifeGuardEvent(Boolean aBoolean) {
        // The passed value is ignored, and every event records the same fixed exception.
        Exception exception = new Exception("lifeguard event");
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

}
