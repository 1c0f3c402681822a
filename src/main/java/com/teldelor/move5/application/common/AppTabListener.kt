/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.teldelor.move5.application.common

interface AppTabListener {

}
