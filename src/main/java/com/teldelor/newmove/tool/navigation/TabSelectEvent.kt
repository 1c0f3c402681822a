/*
 * Menu item id of the selected tab plus its optional "tab_bundle" extras.
 */
package com.teldelor.newmove.tool.navigation

import android.os.Bundle

data class TabSelectEvent(val tabId: Int, val bundle: Bundle?)
