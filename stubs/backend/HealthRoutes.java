/*
 * Stand-in for the app's backend, health-data part: step uploads (Health/summary/queue), their read-back
 * (Health/days), and trackers (Trackers/bind, unbind, sync, result, and the Fitbit web login), with the seed's limits on
 * how many accounts one tracker may be bound to. An upload is stored per user and day at once, so its queue key reads
 * "completed". Part of the stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

final class HealthRoutes {

    private HealthRoutes() { }

    private static final String[] METRICS = {"steps", "sleep", "weight", "caloriesBurnt", "standHours", "exerciseTime", "energyBurnt"};

    static void register(Backend b) {
        b.route("POST", "/Health/summary/queue", c -> {
            ObjectNode user = c.user();
            String userId = user.get("id").asText("");
            JsonNode list = c.json();
            if (!list.isArray()) throw new Backend.Fail(400, "a list of health data expected");
            String now = State.iso(new Date());
            for (JsonNode item : list) {
                if (item.hasNonNull("userId") && !userId.equals(item.get("userId").asText(""))) {
                    throw new Backend.Fail(403, "health data of another user");
                }
                Date date = State.parse(item.path("date").asText(""));
                if (date == null) throw new Backend.Fail(400, "date expected: " + item.path("date").asText(""));
                String day = State.day(date);
                ObjectNode stored = c.state.days(userId).computeIfAbsent(day, d -> State.object()
                        .put("id", c.state.newId("day")).put("created", now));
                for (String metric : METRICS) if (item.hasNonNull(metric)) stored.set(metric, item.get(metric));
                stored.put("modified", now);
                stored.put("deviceId", item.path("data").path("deviceId").asText(null));
                stored.put("deviceType", item.path("data").path("deviceType").asText(null));
                stored.put("fromBackground", "true".equals(c.q("fromBackground")));
            }
            user.put("lastDataSync", now);
            return queued(c.state);
        });
        b.route("GET", "/Health/days", c -> {
            ObjectNode user = c.user();
            String userId = user.get("id").asText("");
            if (!userId.equals(c.q("userId"))) throw new Backend.Fail(403, "not this user");
            Date begin = State.parse(c.q("begin"));
            Date end = State.parse(c.q("end"));
            if (begin == null || end == null) throw new Backend.Fail(400, "begin and end expected");
            ArrayNode list = State.array();
            TreeMap<String, ObjectNode> days = c.state.days(userId);
            for (Map.Entry<String, ObjectNode> e : days.subMap(State.day(begin), true, State.day(end), true).entrySet()) {
                list.add(daySummary(userId, e.getKey(), e.getValue()));
            }
            return list;
        });
        b.route("POST", "/Trackers/bind", c -> {
            JsonNode body = c.json();
            return bind(c.state, c.user(), body.path("identifier").asText(""),
                    body.path("data").path("deviceName").asText(body.path("type").asText("")),
                    body.path("type").asText(""), body.path("platform").asText(""), body.path("isConfirmed").asBoolean());
        });
        // Unbinds the caller's own tracker; a tracker that another account holds is force-unbound from it, which
        // counts against the caller's force unbinds of the day.
        b.route("PUT", "/Trackers/unbind", c -> {
            ObjectNode user = c.user();
            JsonNode body = c.json();
            String identifier = body.path("identifier").asText("");
            JsonNode tracker = user.path("tracker");
            boolean same = identifier.equals(tracker.path("identifier").asText(""))
                    || body.path("type").asText("").equals(tracker.path("type").asText(""));
            if (tracker.isObject() && same) {
                user.remove("tracker");
                return null;
            }
            ObjectNode holder = holderOf(c.state, user, identifier);
            if (holder == null) throw new Backend.Fail(404, "tracker not bound");
            remember(holder, identifier);
            holder.remove("tracker");
            user.put("forceUnbindDay", State.day(new Date())).put("forceUnbindCount", forceUnbindCount(user) + 1);
            return null;
        });
        // The Fitbit web login (the page RemoteTrackerActivity opens): a sign-in form for the Fitbit account; its
        // answer binds that account to the member of access_token and goes on to the app's confirm page, whose
        // status the app reads (success, or inuse with the tracker and the member's force unbinds of the day).
        b.route("GET", "/Trackers/auth/fitbit", c -> {
            ObjectNode user = c.state.userByToken(String.valueOf(c.q("access_token")));
            if (user == null) throw new Backend.Fail(401, "Authorization Required", 2000);
            String account = c.q("account");
            if (account == null || account.isEmpty()) {
                return Backend.Reply.html("<form><input type=\"hidden\" name=\"access_token\" value=\""
                        + c.q("access_token") + "\"><input name=\"account\"><button>Sign in</button></form>");
            }
            String confirm = c.backend.url() + "/mil_move_syn_confirm5.htm?status=";
            if (holderOf(c.state, user, account) != null) {
                return Backend.Reply.redirect(confirm + "inuse&identifier=" + account + "&forceUnbindCount=" + forceUnbindCount(user));
            }
            // Past the limits the page hands the tracker back unbound: a warning (the app binds it confirmed) or a refusal.
            int limit = accountLimit(c.state, user, account);
            if (limit != 0) return Backend.Reply.redirect(confirm + (limit == 1322 ? "fraud_error" : "fraud_warning") + "&identifier=" + account);
            bind(c.state, user, account, "fitbit", "api", "fitbit", false);
            return Backend.Reply.redirect(confirm + "success");
        });
        b.route("GET", "/mil_move_syn_confirm5.htm", c ->
                Backend.Reply.html("<p>" + c.q("status") + "</p><a href=\"lifeclub://closeloginwebview\">Close</a>"));
        // Remote trackers: the stand-in holds no remote account data, so a sync has nothing to pull and completes.
        b.route("GET", "/Trackers/sync", c -> {
            ObjectNode user = c.user();
            if (!user.path("tracker").isObject()) throw new Backend.Fail(404, "no tracker bound");
            return queued(c.state);
        });
        b.route("GET", "/Trackers/result", c -> {
            c.user();
            String status = c.state.queue.get(c.q("key"));
            if (status == null) throw new Backend.Fail(404, "key unknown");
            return State.object().put("status", status);
        });
    }

    /**
     * Binds the tracker to the user, unless another account holds it (1312, with the user's force unbinds of the day), or
     * it has been bound to as many other accounts as the seed's trackerAccountLimits allow: "refused" or more is refused
     * (1322), "warning" or more needs the member's confirmation (1321).
     */
    private static ObjectNode bind(State state, ObjectNode user, String identifier, String deviceName, String type, String platform,
                                   boolean confirmed) {
        if (holderOf(state, user, identifier) != null) {
            Backend.Fail fail = new Backend.Fail(409, "Tracker already bind", 1312);
            fail.data.put("identifier", identifier).put("forceUnbindCount", forceUnbindCount(user));
            throw fail;
        }
        int limit = accountLimit(state, user, identifier);
        if (limit == 1322) throw new Backend.Fail(400, "Tracker connection limit exceeded", 1322);
        if (limit == 1321 && !confirmed) throw new Backend.Fail(400, "Tracker linked to many accounts", 1321);
        remember(user, identifier);
        ObjectNode tracker = State.object();
        tracker.putObject("data").put("deviceName", deviceName);
        tracker.put("identifier", identifier).put("status", "active").put("id", state.newId("tracker"));
        tracker.put("type", type).put("platform", platform);
        user.set("tracker", tracker);
        return tracker;
    }

    /** The other account the tracker is bound to, or null. */
    private static ObjectNode holderOf(State state, ObjectNode user, String identifier) {
        for (ObjectNode other : state.users.values()) {
            if (other != user && identifier.equals(other.path("tracker").path("identifier").asText(""))) return other;
        }
        return null;
    }

    /** Keeps the tracker among those the account has been bound to (boundTrackers), which the limits count. */
    private static void remember(ObjectNode user, String identifier) {
        boolean known = false;
        for (JsonNode id : user.path("boundTrackers")) known |= identifier.equals(id.asText(""));
        if (!known) user.withArray("boundTrackers").add(identifier);
    }

    /** 1322, 1321 or 0: the limit the tracker has reached with the other accounts it has been bound to (boundTrackers) or is. */
    private static int accountLimit(State state, ObjectNode user, String identifier) {
        int accounts = 0;
        for (ObjectNode other : state.users.values()) {
            boolean bound = identifier.equals(other.path("tracker").path("identifier").asText(""));
            for (JsonNode id : other.path("boundTrackers")) bound |= identifier.equals(id.asText(""));
            if (other != user && bound) accounts++;
        }
        JsonNode limits = state.settings.path("trackerAccountLimits");
        if (accounts >= limits.path("refused").asInt(Integer.MAX_VALUE)) return 1322;
        return accounts >= limits.path("warning").asInt(Integer.MAX_VALUE) ? 1321 : 0;
    }

    private static int forceUnbindCount(ObjectNode user) {
        return State.day(new Date()).equals(user.path("forceUnbindDay").asText("")) ? user.path("forceUnbindCount").asInt() : 0;
    }

    private static ObjectNode queued(State state) {
        String key = state.newId("queue");
        state.queue.put(key, "completed");
        return State.object().put("key", key);
    }

    /** The app's HealthDaySummary. */
    private static ObjectNode daySummary(String userId, String day, ObjectNode stored) {
        ObjectNode s = State.object().put("userId", userId);
        String when = State.iso(State.parse(day));
        s.putObject("date").put("_when", when).put("_date", when);
        s.put("steps", stored.path("steps").asInt()).put("sleep", stored.path("sleep").asInt());
        s.put("weight", stored.path("weight").asDouble()).put("caloriesBurnt", stored.path("caloriesBurnt").asInt());
        s.put("created", stored.path("created").asText("")).put("modified", stored.path("modified").asText(""));
        s.put("id", stored.path("id").asText(""));
        s.putObject("data").put("deviceId", stored.path("deviceId").asText(null)).put("deviceType", stored.path("deviceType").asText(null));
        return s;
    }
}
