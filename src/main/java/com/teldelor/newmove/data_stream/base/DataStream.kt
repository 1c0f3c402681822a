package com.teldelor.newmove.data_stream.base

/**
 * A marker interface, used to identify the class which is a data stream
 */
interface DataStream
