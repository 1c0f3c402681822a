/*
 * Jackson type token capturing Set<Integer>, so a JSON array deserializes as a set of integers.
 */
package com.teldelor.move.data.pref;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Set;

class AppSharedPref$1 extends TypeReference<Set<Integer>> {}
