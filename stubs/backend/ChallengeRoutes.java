/*
 * Stand-in for the app's backend, challenge part: market challenges (Challenges/landing, detail, accept, check-in,
 * completion, acknowledge, badges, benchmarks) and self-set targets (SelfSetTargets/*). Challenges come from the seed;
 * a joined challenge's goals are measured on the steps and calories the user uploaded since joining, and a reached
 * goal's rewards are achieved until acknowledged. Part of the stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

final class ChallengeRoutes {

    private ChallengeRoutes() { }

    static void register(Backend b) {
        b.route("GET", "/Challenges/landing", c -> {
            ObjectNode user = c.user();
            ObjectNode landing = State.object();
            ArrayNode running = landing.putArray("running");
            ArrayNode coming = landing.putArray("coming");
            Date now = new Date();
            for (ObjectNode challenge : c.state.challenges) {
                String country = challenge.path("country").asText("");
                if (!country.isEmpty() && !country.equalsIgnoreCase(c.q("country"))) continue;
                if (now.after(date(challenge, "endDate"))) continue;
                // running: the member's joined challenges, with their progress; coming: the ones open to join
                boolean joined = participations(c.state, user).containsKey(challenge.get("id").asText(""));
                (joined ? running : coming).add(detail(c.state, user, challenge));
            }
            return landing;
        });
        b.route("GET", "/Challenges/detail", c -> detail(c.state, c.user(), challenge(c.state, c.q("challengeId"))));
        b.route("POST", "/Challenges/accept", c -> {
            join(c.state, c.user(), challenge(c.state, c.q("challengeId")));
            return State.object().put("status", "joined");
        });
        b.route("POST", "/Challenges/acknowledge", c -> {
            ObjectNode user = c.user();
            String rewardId = c.q("userRewardId");
            for (ObjectNode p : participations(c.state, user).values()) {
                if (c.q("challengeId") != null && !c.q("challengeId").equals(p.path("challengeId").asText(""))) continue;
                ObjectNode reward = (ObjectNode) p.path("rewards").get(rewardId);
                if (reward != null) {
                    reward.put("acknowledged", true);
                    return State.object().put("id", rewardId);
                }
            }
            throw new Backend.Fail(404, "reward unknown");
        });
        b.route("GET", "/Challenges/completion", c -> {
            ObjectNode user = c.user();
            ArrayNode list = State.array();
            for (ObjectNode p : List.copyOf(participations(c.state, user).values())) {
                ObjectNode detail = detail(c.state, user, challenge(c.state, p.get("challengeId").asText("")));
                boolean pending = false;
                for (JsonNode r : p.path("rewards")) pending |= !r.path("acknowledged").asBoolean();
                if (pending) list.add(detail);
            }
            return list;
        });
        b.route("POST", "/Challenges/{challengeId}/checkIn", c -> {
            ObjectNode user = c.user();
            ObjectNode challenge = challenge(c.state, c.path.get("challengeId"));
            ObjectNode p = participations(c.state, user).get(challenge.get("id").asText(""));
            if (p == null) throw new Backend.Fail(403, "challenge not joined");
            Date now = new Date();
            if (now.before(date(p, "startDate")) || now.after(date(p, "endDate"))) throw new Backend.Fail(400, "challenge not running");
            JsonNode body = c.json();
            String locationId = body.path("locationId").asText("");
            for (JsonNode goal : challenge.path("goals")) {
                for (JsonNode point : goal.path("locationValue").path("checkpoints")) {
                    if (!locationId.equals(point.path("id").asText(""))) continue;
                    double meters = distance(point.path("latitude").asDouble(), point.path("longitude").asDouble(),
                            body.path("latitude").asDouble(), body.path("longitude").asDouble());
                    if (meters > point.path("radius").asDouble()) throw new Backend.Fail(400, "too far from the checkpoint");
                    p.withObject("/checkIns").putArray(locationId).add(body.path("longitude").asDouble()).add(body.path("latitude").asDouble());
                    detail(c.state, user, challenge);
                    return State.object().put("status", "success");
                }
            }
            throw new Backend.Fail(404, "checkpoint unknown");
        });
        b.route("GET", "/Challenges/badges", c -> {
            ObjectNode user = c.user();
            ArrayNode list = State.array();
            for (ObjectNode p : participations(c.state, user).values()) {
                ObjectNode challenge = challenge(c.state, p.get("challengeId").asText(""));
                for (JsonNode goal : challenge.path("goals")) {
                    for (JsonNode reward : goal.path("rewards")) {
                        String rewardId = p.get("id").asText("") + "-" + reward.path("id").asText("");
                        JsonNode got = p.path("rewards").get(rewardId);
                        JsonNode badge = reward.path("data").path("badge");
                        if (got == null || !badge.isObject()) continue;
                        if (c.q("userRewardId") != null && !c.q("userRewardId").equals(rewardId)) continue;
                        ObjectNode item = list.addObject().put("userRewardId", rewardId).put("userId", user.get("id").asText(""));
                        item.set("badge", badge);
                        item.putObject("data").set("awardedDate", got.get("achievedDate"));
                        item.put("name", reward.path("name").asText(null)).put("id", rewardId);
                    }
                }
            }
            return list;
        });
        b.route("GET", "/Challenges/{challengeId}/benchmarks/latest", c -> {
            c.user();
            ObjectNode challenge = challenge(c.state, c.path.get("challengeId"));
            int count = 0;
            long sum = 0;
            long max = 0;
            for (ObjectNode u : c.state.users.values()) {
                ObjectNode p = participations(c.state, u).get(challenge.get("id").asText(""));
                if (p == null) continue;
                long current = progress(c.state, u, p, challenge.path("goals").path(0));
                count++;
                sum += current;
                max = Math.max(max, current);
            }
            if (count == 0) throw new Backend.Fail(404, "no benchmark yet", 1320);
            ObjectNode data = State.object().put("challengeId", challenge.get("id").asText("")).put("average", sum / count)
                    .put("max", max).put("createdDate", State.iso(new Date()));
            return State.object().set("data", data);
        });

        // self-set targets
        b.route("GET", "/SelfSetTargets", c -> wrap(latestTarget(c.state, c.user())));
        b.route("GET", "/SelfSetTargets/countryConfig/v2", c -> {
            c.user();
            return wrap(c.state.setting("selfSetConfig", c.q("countryCode")));
        });
        b.route("POST", "/SelfSetTargets", c -> {
            ObjectNode user = c.user();
            ObjectNode latest = latestTarget(c.state, user);
            if (latest != null && "active".equals(latest.path("status").asText(""))) throw new Backend.Fail(409, "a target is active");
            return wrap(newTarget(c.state, user, c.json()));
        });
        b.route("POST", "/SelfSetTargets/reset", c -> {
            ObjectNode user = c.user();
            ObjectNode old = target(c.state, user, c.q("selfSetTargetId"));
            old.put("abandoned", true);
            return wrap(newTarget(c.state, user, c.json()));
        });
        b.route("POST", "/SelfSetTargets/switchToMarketingChallenge", c -> {
            ObjectNode user = c.user();
            ObjectNode challenge = challenge(c.state, c.json().path("marketingChallengeId").asText(""));
            ObjectNode latest = latestTarget(c.state, user);
            String abandoned = "";
            if (latest != null && "active".equals(latest.path("status").asText(""))) {
                target(c.state, user, latest.get("id").asText("")).put("abandoned", true);
                abandoned = latest.get("id").asText("");
            }
            ObjectNode p = join(c.state, user, challenge);
            return wrap(State.object().put("joinedMarketingChallengeId", challenge.get("id").asText(""))
                    .put("joinedParticipationId", p.get("id").asText("")).put("abandonedSelfSetTargetId", abandoned));
        });
        b.route("GET", "/SelfSetTargets/userState/snapshot", c -> wrap(snapshot(c.state, c.user())));
    }

    /** The member's self-set year: completed targets by quarter (the streak) and the reward tier they reach. */
    static ObjectNode snapshot(State state, ObjectNode user) {
        int year = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.YEAR);
        ObjectNode snapshot = State.object().put("userId", user.get("id").asText("")).put("year", year);
        ObjectNode streak = snapshot.putObject("streak").put("year", year);
        ArrayNode quarters = streak.putArray("list");
        int total = 0;
        for (ObjectNode stored : state.selfSetTargets.getOrDefault(user.get("id").asText(""), List.of())) {
            ObjectNode t = targetModel(state, user, stored);
            Calendar start = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            start.setTime(State.parse(t.get("startDate").asText("")));
            if (!"completed".equals(t.path("status").asText("")) || start.get(Calendar.YEAR) != year) continue;
            total++;
            int quarter = start.get(Calendar.MONTH) / 3 + 1;
            ObjectNode q = null;
            for (JsonNode existing : quarters) if (existing.path("quarter").asInt() == quarter) q = (ObjectNode) existing;
            if (q == null) q = quarters.addObject().put("quarter", quarter).put("streaks", 0);
            q.put("streaks", q.get("streaks").asInt() + 1);
            q.withArray("records").addObject().put("startDate", t.get("startDate").asText("")).put("endDate", t.get("endDate").asText(""))
                    .put("type", stored.path("isPreset").asBoolean() ? "preset" : "custom")
                    .put("steps", t.get("steps").asInt()).put("days", t.get("days").asInt());
        }
        streak.put("streaks", total);
        int tierLimit = state.setting("selfSetConfig", user.path("country").asText("")).path("tierLimit").asInt(Integer.MAX_VALUE);
        snapshot.putObject("reward").put("year", year).put("tier", Math.min(total, tierLimit)).putArray("redemptions");
        return snapshot;
    }

    /** The app's Data wrapper. */
    private static ObjectNode wrap(JsonNode data) {
        return State.object().set("data", data);
    }

    static ObjectNode challenge(State state, String id) {
        for (ObjectNode c : state.challenges) if (c.path("id").asText("").equals(id)) return c;
        throw new Backend.Fail(404, "challenge unknown: " + id);
    }

    private static Map<String, ObjectNode> participations(State state, ObjectNode user) {
        return state.participations.computeIfAbsent(user.get("id").asText(""), k -> new java.util.LinkedHashMap<>());
    }

    private static Date date(JsonNode node, String field) {
        Date d = State.parse(node.path(field).asText(""));
        return d == null ? new Date(0) : d;
    }

    private static ObjectNode join(State state, ObjectNode user, ObjectNode challenge) {
        Map<String, ObjectNode> joined = participations(state, user);
        ObjectNode p = joined.get(challenge.get("id").asText(""));
        if (p != null) return p;
        if (new Date().after(date(challenge, "endDate"))) throw new Backend.Fail(400, "challenge ended");
        Date start = new Date(Math.max(System.currentTimeMillis(), date(challenge, "startDate").getTime()));
        p = State.object().put("id", state.newId("participation")).put("challengeId", challenge.get("id").asText(""));
        p.put("startDate", State.iso(start)).put("endDate", challenge.path("endDate").asText(""));
        p.putObject("rewards");
        joined.put(challenge.get("id").asText(""), p);
        return p;
    }

    /** A goal's measure for the user since joining: steps or active calories summed, or checkpoints visited. */
    private static long progress(State state, ObjectNode user, ObjectNode p, JsonNode goal) {
        String metric = goal.path("metric").asText("");
        if (metric.equals("location-check-in")) return p.path("checkIns").size();
        String field = metric.startsWith("active-calories") ? "caloriesBurnt" : "steps";
        String first = State.day(State.parse(p.get("startDate").asText("")));
        String last = State.day(new Date(Math.min(System.currentTimeMillis(), date(p, "endDate").getTime())));
        long sum = 0;
        if (first.compareTo(last) > 0) return 0; // joined before the challenge starts
        for (ObjectNode day : state.days(user.get("id").asText("")).subMap(first, true, last, true).values()) {
            sum += day.path(field).asLong();
        }
        return sum;
    }

    /** The app's ChallengesDetail; measures the user's goals and records rewards newly achieved. */
    static ObjectNode detail(State state, ObjectNode user, ObjectNode challenge) {
        ObjectNode p = participations(state, user).get(challenge.get("id").asText(""));
        ObjectNode model = challenge.deepCopy();
        model.remove("translation");
        ObjectNode detail = State.object();
        detail.set("challenge", model);
        detail.set("translation", challenge.path("translation").isObject() ? challenge.get("translation") : State.object());
        if (p == null) {
            detail.putNull("participation");
            return detail;
        }
        ObjectNode participation = detail.putObject("participation").put("id", p.get("id").asText(""))
                .put("challengeId", p.get("challengeId").asText(""));
        participation.put("startDate", p.get("startDate").asText("")).put("endDate", p.get("endDate").asText(""));
        ArrayNode userGoals = participation.putArray("userGoals");
        boolean allDone = true;
        for (JsonNode goalNode : model.path("goals")) {
            ObjectNode goal = (ObjectNode) goalNode;
            long current = progress(state, user, p, goal);
            JsonNode location = goal.path("locationValue");
            long target = goal.path("metric").asText("").equals("location-check-in")
                    ? location.path("checkpointRequire").asLong() : goal.path("value").asLong();
            boolean done = current >= target;
            allDone &= done;
            goal.putObject("data").put("completed", done).put("current", current);
            String goalId = p.get("id").asText("") + "-" + goal.path("id").asText("");
            ObjectNode userGoal = userGoals.addObject().put("id", goalId).put("participationId", p.get("id").asText(""))
                    .put("goalId", goal.path("id").asText(""));
            ObjectNode data = userGoal.putObject("data").put("completed", done).put("current", current).put("total", target)
                    .put("percentage", target == 0 ? 100 : (int) Math.min(100, current * 100 / target)).put("target", target);
            if (location.isObject()) {
                data.put("checkpointRequire", location.path("checkpointRequire").asInt());
                ArrayNode checkpoints = data.putArray("checkpoints");
                p.path("checkIns").fields().forEachRemaining(e -> checkpoints.addObject().put("locationId", e.getKey())
                        .set("coordinates", e.getValue()));
            }
            ArrayNode rewards = userGoal.putArray("userRewards");
            for (JsonNode reward : goal.path("rewards")) {
                String rewardId = p.get("id").asText("") + "-" + reward.path("id").asText("");
                ObjectNode got = (ObjectNode) p.get("rewards").get(rewardId);
                if (done && got == null) {
                    got = ((ObjectNode) p.get("rewards")).putObject(rewardId).put("achievedDate", State.iso(new Date()))
                            .put("acknowledged", false);
                }
                if (reward.path("data").path("badge").isObject() && done) goal.withObject("/data").set("badge", reward.path("data").get("badge"));
                ObjectNode r = rewards.addObject().put("id", rewardId).put("rewardId", reward.path("id").asText(""))
                        .put("userGoalId", goalId);
                ObjectNode rd = r.putObject("data").put("value", reward.path("data").path("value").asText(null))
                        .put("status", got != null ? "achieved" : "locked");
                rd.put("acknowledged", got != null && got.path("acknowledged").asBoolean());
                rd.set("achievedDate", got == null ? null : got.get("achievedDate"));
                rd.set("badge", reward.path("data").path("badge").isObject() ? reward.path("data").get("badge") : null);
                rd.set("rewardz", reward.path("data").path("rewardz").isObject() ? reward.path("data").get("rewardz") : null);
            }
        }
        participation.put("status", allDone ? "completed" : "joined");
        return detail;
    }

    /** The app's AppsUserOverall achievements: every reward the user achieved. */
    static ArrayNode achievements(State state, ObjectNode user) {
        ArrayNode list = State.array();
        for (ObjectNode p : List.copyOf(participations(state, user).values())) {
            ObjectNode challenge = challenge(state, p.get("challengeId").asText(""));
            JsonNode detail = detail(state, user, challenge);
            for (JsonNode goal : detail.path("participation").path("userGoals")) {
                for (JsonNode reward : goal.path("userRewards")) {
                    if (!"achieved".equals(reward.path("data").path("status").asText(""))) continue;
                    ObjectNode a = list.addObject();
                    ObjectNode part = a.putObject("participation").put("id", p.get("id").asText(""))
                            .put("challengeId", challenge.get("id").asText(""));
                    part.putObject("challenge").put("short", challenge.path("short").asText(null))
                            .put("name", challenge.path("name").asText(null)).put("template", challenge.path("template").asText(null));
                    a.set("userReward", reward);
                    a.set("userGoal", goal);
                }
            }
        }
        return list;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- self-set targets

    private static ObjectNode newTarget(State state, ObjectNode user, JsonNode body) {
        int steps = body.path("steps").asInt();
        int days = body.path("days").asInt();
        JsonNode config = state.setting("selfSetConfig", user.path("country").asText(""));
        if (days <= 0 || steps < config.path("minSteps").asInt(0) || steps > config.path("maxSteps").asInt(Integer.MAX_VALUE)) {
            throw new Backend.Fail(400, "steps or days out of range");
        }
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")); // today's start in the policy's zone
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, days);
        end.add(Calendar.MILLISECOND, -1);
        ObjectNode stored = State.object().put("id", state.newId("selfset")).put("steps", steps).put("days", days)
                .put("isPreset", body.path("isPreset").asBoolean(true));
        stored.put("startDate", State.iso(start.getTime())).put("endDate", State.iso(end.getTime()));
        state.selfSetTargets.computeIfAbsent(user.get("id").asText(""), k -> new java.util.ArrayList<>()).add(stored);
        return targetModel(state, user, stored);
    }

    private static ObjectNode target(State state, ObjectNode user, String id) {
        for (ObjectNode t : state.selfSetTargets.getOrDefault(user.get("id").asText(""), List.of())) {
            if (t.get("id").asText("").equals(id)) return t;
        }
        throw new Backend.Fail(404, "target unknown: " + id);
    }

    private static ObjectNode latestTarget(State state, ObjectNode user) {
        List<ObjectNode> targets = state.selfSetTargets.getOrDefault(user.get("id").asText(""), List.of());
        return targets.isEmpty() ? null : targetModel(state, user, targets.get(targets.size() - 1));
    }

    /** The app's SelfSetChallenge: the uploaded steps of each day of the target (keyed from 0, its first day), and whether every day reached it. */
    private static ObjectNode targetModel(State state, ObjectNode user, ObjectNode stored) {
        ObjectNode t = stored.deepCopy();
        t.remove("abandoned");
        t.remove("isPreset");
        Date start = State.parse(stored.get("startDate").asText(""));
        int days = stored.get("days").asInt();
        int steps = stored.get("steps").asInt();
        ObjectNode progress = t.putObject("progress");
        int reached = 0;
        for (int i = 0; i < days; i++) {
            String day = State.day(new Date(start.getTime() + TimeUnit.DAYS.toMillis(i)));
            ObjectNode uploaded = state.days(user.get("id").asText("")).get(day);
            if (uploaded == null) continue;
            int daySteps = uploaded.path("steps").asInt();
            progress.putObject(String.valueOf(i)).put("steps", daySteps);
            if (daySteps >= steps) reached++;
            t.put("lastSyncDate", uploaded.path("modified").asText(""));
        }
        boolean over = new Date().after(State.parse(stored.get("endDate").asText("")));
        String status = stored.path("abandoned").asBoolean() ? "abandoned"
                : reached == days ? "completed" : over ? "failed" : "active";
        return t.put("status", status);
    }
}
