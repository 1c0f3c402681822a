/*
 * Retrofit call adapter factory that claims service methods returning LiveData of ApiResponse. For
 * those it builds a LiveDataCallAdapter for the ApiResponse's body type.
 */
package com.teldelor.move.app.common;

import androidx.lifecycle.LiveData;

import com.teldelor.move.services.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Serves service methods that return LiveData&lt;ApiResponse&lt;T&gt;&gt; with a LiveDataCallAdapter;
 * other return types are left to the next factory.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // Example: for LiveData<ApiResponse<User>> this is ApiResponse<User>, and the adapter
        // below receives User.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("type must be an ApiResponse");
        }
        // A raw ApiResponse gives no body type to hand to the adapter, so it is rejected.
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized");
        }
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) observableType));
    }
}
