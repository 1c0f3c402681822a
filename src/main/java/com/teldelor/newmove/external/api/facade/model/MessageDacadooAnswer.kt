/*
 * Holds an answer of any type, or null, with optional follow-up text.
 */
package com.teldelor.newmove.external.api.facade.model

data class MessageDacadooAnswer(var answer: Any? = null, var followUpDescription:String = "")
