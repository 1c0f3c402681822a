/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.teldelor.newmove.fragment.main

interface MainRefreshListener
