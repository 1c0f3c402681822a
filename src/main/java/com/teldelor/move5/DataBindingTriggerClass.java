/*
 * Empty class carrying only the androidx BindingBuildInfo annotation.
 */
package com.teldelor.move5;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo

public class DataBindingTriggerClass {

}
