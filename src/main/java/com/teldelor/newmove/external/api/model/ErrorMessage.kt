/*
 * Models a nested error payload: ErrorMessage wraps an Error, which may in turn hold a Data block.
 */
package com.teldelor.newmove.external.api.model

data class ErrorMessage (
    var error:Error? = null
){
    data class Error(
        var statusCode: String? = null,
        var name: String? = null,
        var message: String? = null,
        var data: Data?=null,
        var stack: String? = null
    ){
        /**
         * As at the outer levels, every field defaults to null; identifier alone is read-only.
         */
        data class Data(
            var status:String? = null,

            var errorCode:Int? = null,
            val identifier : String? = null,
            var forceUnbindCount:Int? = null,
        )
    }
}
