/*
 * Carries no data; its place in the list marks the FAQ row.
 */
package com.teldelor.newmove.fragment.badge_list

class BadgeFAQItem
