/*
 * Stand-in for the app's backend, notification inbox part (Notifications/v1/*): the user's messages of the last days,
 * newest first, paged and filtered by category; a message acknowledged (or all of them, oneSignalId=all) is read from
 * then on. Messages come from the seed (to one user, or to everyone). Part of the stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class InboxRoutes {

    private InboxRoutes() { }

    static void register(Backend b) {
        b.route("GET", "/Notifications/v1/getPushNotiForPastDays", c -> {
            String category = c.q("category") == null ? "all" : c.q("category");
            List<ObjectNode> recent = recent(c.state, c.user(), intQuery(c, "days", 60));
            recent.removeIf(m -> !"all".equalsIgnoreCase(category) && !category.equalsIgnoreCase(m.path("category").asText("")));
            int start = Math.min(intQuery(c, "start", 0), recent.size());
            int end = Math.min(recent.size(), start + intQuery(c, "offset", recent.size()));
            ArrayNode page = State.array();
            recent.subList(start, end).forEach(page::add);
            return page;
        });
        b.route("GET", "/Notifications/v1/getPushNotiForPastDaysUnAcknowledgeCount", c -> {
            int count = 0;
            for (ObjectNode m : recent(c.state, c.user(), 60)) if (!m.path("acknowledge").asBoolean()) count++;
            return State.object().put("count", count);
        });
        b.route("POST", "/Notifications/v1/ackPushNotiById", c -> {
            boolean all = "all".equals(c.q("oneSignalId"));
            for (ObjectNode m : c.state.inbox.get(c.user().get("id").asText(""))) {
                if (all || m.path("oneSignalId").asText("").equals(c.q("oneSignalId"))) {
                    m.put("acknowledge", true);
                    if (!all) return State.object().put("oneSignalId", c.q("oneSignalId")).put("acknowledge", true);
                }
            }
            if (all) return State.object().put("oneSignalId", "all").put("acknowledge", true);
            throw new Backend.Fail(404, "message unknown");
        });
    }

    private static int intQuery(Backend.Call c, String name, int fallback) {
        try {
            return Integer.parseInt(c.q(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user's messages sent in the last days, newest first. */
    private static List<ObjectNode> recent(State state, ObjectNode user, int days) {
        Date since = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode m : state.inbox.get(user.get("id").asText(""))) {
            Date sent = State.parse(m.path("sendDate").asText(""));
            if (sent != null && !sent.before(since)) list.add(m);
        }
        list.sort(Comparator.comparing((ObjectNode m) -> State.parse(m.path("sendDate").asText(""))).reversed());
        return list;
    }
}
