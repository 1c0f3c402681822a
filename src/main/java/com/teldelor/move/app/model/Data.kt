package com.teldelor.move.app.model

/*
    Rudimentary encapsulation of data result
 */

class Data<out T>(
    val data: T?,
)
