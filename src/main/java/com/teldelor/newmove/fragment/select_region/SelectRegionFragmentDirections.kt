/*
 * Navigation holder with no actions; the private constructor blocks instances.
 */
package com.teldelor.newmove.fragment.select_region

class SelectRegionFragmentDirections private constructor() {
  companion object
}
