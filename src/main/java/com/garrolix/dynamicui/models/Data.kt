/*
 * Holds a task identifier string, which is empty when not supplied.
 */
package com.garrolix.dynamicui.models

data class Data(val taskId: String = "")
