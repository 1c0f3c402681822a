/*
 * A serializable holder exposing one int type field through getType.
 */
package com.teldelor.move5.application.ui.challenges;

import java.io.Serializable;

@Deprecated
public class ChallengeItemBase implements Serializable {
    public int type;

    public int getType() {
        return type;
    }
}
