/*
 * Declares an empty class with no properties or behaviour.
 */
package com.teldelor.newmove.fragment.model

class MoreChallengeModel
