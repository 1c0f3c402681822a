package com.teldelor.newmove.tool.analytics

import com.newrelic.agent.android.NewRelic
import java.util.concurrent.TimeUnit

/*
* All of the Move5 Attribute for analytics
* */
enum class Move5Attribute(
    val tag : String
) {
    TRACKER("Tracker"),
    TIME_SPEND("timeSpend");

    /*
    * This data is optional if you
    * do not want to track time spend in the view
    * keep at old time
    * */
    fun calculateTimeSpend(oldMill : Long) : Map<String,Long>? {
        //only allow for spend time tag
        if (this != TIME_SPEND) {
            // Any constant other than TIME_SPEND throws here.
            throw Exception("This only for time_spend tag")
        }
        // Zero means no start time was kept. Callers get null and can leave the attribute out.
        if (oldMill == 0L) {
            return null
        }
        // Whole seconds, truncated: a start 5,900 ms ago gives {"timeSpend" to 5}.
        return mapOf(
            this.tag to TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis() - oldMill
            )
        )
    }

    /**
     * The attribute name is tag. The result is what NewRelic.setAttribute returns.
     */
    fun set(data : String) : Boolean {
        return NewRelic.setAttribute(
            this.tag , data
        )
    }
}
