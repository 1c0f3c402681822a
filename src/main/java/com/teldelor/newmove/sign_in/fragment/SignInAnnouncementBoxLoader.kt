/*
 * Calls getAnnouncementBoxPackage on the sign-in fragment's announcement box manager.
 */
package com.teldelor.newmove.sign_in.fragment

private class SignInAnnouncementBoxLoader(
  private val fragment: SignInFragment,
) {
  fun loadAnnouncementBox() {
    fragment.announcementBoxManager.getAnnouncementBoxPackage()
  }
}
