/*
 * Declares a Dialog subclass with only a protected no-argument constructor.
 */
package com.teldelor.newmove.widget.dialog

import android.app.Dialog

class MoveTimePickerDialog protected constructor() : Dialog(null)
