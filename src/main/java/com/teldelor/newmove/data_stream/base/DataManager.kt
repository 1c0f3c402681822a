/*
 * Contract for a data source: fetch one response, store a response.
 */
package com.teldelor.newmove.data_stream.base

import io.reactivex.Single

import retrofit2.Response

interface DataManager {
    fun fetchData(): Single<Response<Any>>
    fun saveData(data: Response<*>)
}
