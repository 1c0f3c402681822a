/*
 * Serializable trophy record that holds goal, progress and achievement data in public fields and
 * orders trophies by level.
 */
package com.teldelor.move.services.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;

public class Trophy implements Serializable, Comparable<Trophy> {

    public static final String LOCKED = "LOCKED";
    public static final String UNLOCKED = "UNLOCKED";
    /**
     * COMPLETE holds "ACHIEVED", not its own name.
     */
    public static final String COMPLETE = "ACHIEVED";

    public int dailyStepAverageGoal;

    public String status;
    public int targetSteps;
    public int currentLevel;
    public int progress;
    public int daysToGo;
    public int period;
    public Date achievedDate;

    public int avgSteps;
    public long remainingSteps;

    public Date endDate;


    @Override
    public int compareTo(@NonNull Trophy trophy) {
        // Orders by ascending currentLevel: level 3 against level 5 gives -2, so level 3 sorts
        // first.
        return this.currentLevel - trophy.currentLevel;
    }
}
