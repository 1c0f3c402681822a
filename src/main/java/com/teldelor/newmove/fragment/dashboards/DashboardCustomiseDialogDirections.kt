/*
 * No navigation actions: the constructor is private and the companion is empty.
 */
package com.teldelor.newmove.fragment.dashboards

class DashboardCustomiseDialogDirections private constructor() {
    companion object {
    }
}
