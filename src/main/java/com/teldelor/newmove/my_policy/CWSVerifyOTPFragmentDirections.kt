/*
 * Non-instantiable holder with an empty companion, so this screen exposes no outgoing navigation
 * actions.
 */
package com.teldelor.newmove.my_policy

class CWSVerifyOTPFragmentDirections private constructor() {
  public companion object
}
