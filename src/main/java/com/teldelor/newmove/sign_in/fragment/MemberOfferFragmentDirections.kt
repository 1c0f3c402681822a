/*
 * Holds only an empty companion, so this screen declares no outgoing navigation actions.
 */
package com.teldelor.newmove.sign_in.fragment

class MemberOfferFragmentDirections private constructor() {
  companion object
}
