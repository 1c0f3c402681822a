/*
 * Empty class holding only a companion object, with no navigation actions.
 */
package com.teldelor.newmove.my_policy

class CWSForgotPasswordSuccessFragmentDirections {
  companion object
}
