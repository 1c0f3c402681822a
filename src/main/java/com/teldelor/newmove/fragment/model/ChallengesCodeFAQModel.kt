/*
 * Declares an empty class with no properties or behavior.
 */
package com.teldelor.newmove.fragment.model

class ChallengesCodeFAQModel
