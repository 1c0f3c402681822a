/*
 * Empty navigator type that parameterizes the remote tracker view model.
 */
package com.teldelor.move5.application.ui.remotetracker;

public interface RemoteTrackerNavigator {
}
