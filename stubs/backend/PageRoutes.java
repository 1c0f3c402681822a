/*
 * Stand-in for the web pages that the configuration's URL texts point at (the Move and Teldelor sites, terms of use,
 * privacy, the terms after sign-in, the FAQ pages, the lead-generation form, the My Health card info, the policies
 * banner), which can't be had here: each is a plain page with a title and a line of text. The help centre's FAQ page
 * sends its feedback through the app's JavaScript bridge (window.teldelorMove.submitCustomerFeedback, answered on the
 * callback it names); the lead-generation form sends to /lead-gen/send, which keeps the lead and redirects to
 * /lead-gen/done?result=success&refId=<the lead's id>, the address the app's web view takes the reference from.
 * The rewards store (the configuration's rewardBaseUrl, /rewards?userId=..) lists the member's achieved challenge
 * rewards; the facade's pages opened with the member's session show one of them (Rewards/navigation/reward/<its rewardz
 * id>) and the tier the member's completed self-set targets reach (Rewards/navigation/self-set-target-reward). Each
 * asks the app for the member through the bridge (getUserInfo, answered on the callback it names) and goes back to the
 * app with dismissCurrentWebView. An unknown member or reward or a missing session is answered with an error status.
 * Part of the backend stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;

final class PageRoutes {

    private PageRoutes() { }

    /** Plain pages by path: title and text. */
    private static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        page("/move", "MOVE", "Walk more, earn badges and rewards with MOVE.");
        page("/teldelor", "About Teldelor", "Teldelor is the insurer behind MOVE.");
        page("/terms", "Terms of use", "These terms apply to your use of the MOVE app.");
        page("/privacy", "Personal data protection", "How we collect and use your personal data.");
        page("/tnc/policy/new", "Terms and conditions", "Terms for new members with a policy.");
        page("/tnc/policy/updated", "Updated terms and conditions", "Our terms for members with a policy have changed.");
        page("/tnc/non-policy/new", "Terms and conditions", "Terms for new members.");
        page("/tnc/non-policy/updated", "Updated terms and conditions", "Our terms have changed.");
        page("/faq", "FAQ", "<a href=\"faq/move\">MOVE</a> | <a href=\"faq/move-plus\">MOVE+</a> | <a href=\"faq/trackers\">Trackers</a>"
                + " | <a href=\"faq/badges\">Badges</a> | <a href=\"faq/rewards\">Rewards</a>");
        page("/faq/badges", "Badges FAQ", "You earn a badge each time you reach a goal.");
        page("/faq/move", "MOVE FAQ", "Link a tracker and sync your steps every day.");
        page("/faq/move-plus", "MOVE+ FAQ", "MOVE+ brings health benefits to policy holders.");
        page("/faq/rewards", "Rewards FAQ", "Reach your goals to redeem rewards.");
        page("/faq/trackers", "Trackers FAQ", "MOVE reads your steps from Samsung Health, Google Fit or Fitbit.");
        page("/lead-gen/done", "Thank you", "Your details have been sent.");
        page("/my-health/card-info", "Medical card", "Show your medical card at the clinic's counter.");
        page("/policies", "My policies", "See your policies and their benefits.");
    }

    private static void page(String path, String title, String text) {
        PAGES.put(path, new String[]{title, text});
    }

    static void register(Backend b) {
        PAGES.forEach((path, page) -> b.route("GET", path, c -> Backend.Reply.html(html(page[0], "<p>" + page[1] + "</p>"))));
        b.route("GET", "/faq/help-centre", c -> Backend.Reply.html(html("Help centre", HELP_CENTRE)));
        b.route("GET", "/lead-gen/form", c -> Backend.Reply.html(html("Tell us about you", LEAD_FORM)));
        b.route("GET", "/lead-gen/send", c -> {
            String id = UserRoutes.record(c.state, "lead", Backend.JSON.valueToTree(c.query));
            return Backend.Reply.redirect("done?result=success&refId=" + id);
        });
        b.route("GET", "/rewards", c -> {
            ObjectNode user = c.state.users.get(c.q("userId"));
            if (user == null) throw new Backend.Fail(404, "member unknown");
            StringBuilder list = new StringBuilder();
            for (JsonNode a : ChallengeRoutes.achievements(c.state, user)) list.append("<li>").append(reward(a, c.q("language"))).append("</li>\n");
            return Backend.Reply.html(html("Rewards", (list.length() == 0 ? "<p>No rewards yet: reach a challenge's goal to earn one.</p>"
                    : "<p>Your rewards</p>\n<ul>\n" + list + "</ul>") + REWARD_BRIDGE));
        });
        b.route("GET", "/Rewards/navigation/reward/{rewardId}", c -> {
            for (JsonNode a : ChallengeRoutes.achievements(c.state, c.user())) {
                if (!c.path.get("rewardId").equals(a.at("/userReward/data/rewardz/id").asText(null))) continue;
                return Backend.Reply.html(html("Your reward", "<p>" + reward(a, c.q("language")) + "</p>" + REWARD_BRIDGE));
            }
            throw new Backend.Fail(404, "reward unknown");
        });
        b.route("GET", "/Rewards/navigation/self-set-target-reward", c -> {
            JsonNode reward = ChallengeRoutes.snapshot(c.state, c.user()).path("reward");
            return Backend.Reply.html(html("Self-set rewards", "<p>Your self-set targets of " + reward.path("year").asInt()
                    + " reach reward tier " + reward.path("tier").asInt() + ".</p>" + REWARD_BRIDGE));
        });
    }

    /** An achieved reward as the reward pages show it: its challenge's name and the reward's title in [language]. */
    private static String reward(JsonNode a, String language) {
        JsonNode data = a.at("/userReward/data");
        return a.at("/participation/challenge/name").asText("") + ": " + data.at("/rewardz/title").path(String.valueOf(language))
                .asText(data.at("/badge/title").asText(data.path("value").asText("")));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head>\n<body style=\"font-family:sans-serif;margin:16px\">\n<h1>" + title + "</h1>\n" + body
                + "\n</body></html>\n";
    }

    private static final String HELP_CENTRE = """
            <p>How do I sync my steps? Open the app: it reads your tracker's steps each time it opens.</p>
            <p>Was this answer helpful?</p>
            <p><textarea id="details" placeholder="Tell us more"></textarea></p>
            <p><button onclick="feedback('Yes')">Yes</button> <button onclick="feedback('No')">No</button></p>
            <p id="result"></p>
            <script>
            window.teldelorMove = window.teldelorMove || {};
            function feedbackDone(action, sent, message) {
              document.getElementById('result').textContent = sent ? 'Thank you for your feedback.' : 'Not sent. ' + message;
            }
            function feedback(summary) {
              window.teldelorMove.submitCustomerFeedback(JSON.stringify({callbackFunctionName: 'feedbackDone',
                category: 'Steps', question: 'How do I sync my steps?', feedbackSummary: summary,
                feedbackDetails: document.getElementById('details').value}));
            }
            </script>""";

    /** The reward pages' talk with the app: who the member is (getUserInfo) and back to the app (dismissCurrentWebView). */
    private static final String REWARD_BRIDGE = """

            <p id="member"></p>
            <p><button onclick="window.teldelorMove.dismissCurrentWebView()">Back to MOVE</button></p>
            <script>
            window.teldelorMove = window.teldelorMove || {};
            function memberInfo(action, known, info) {
              if (known) document.getElementById('member').textContent = 'Signed in as ' + info.email;
            }
            (function askMember() {
              if (window.teldelorMove.getUserInfo) window.teldelorMove.getUserInfo(JSON.stringify({callbackFunctionName: 'memberInfo'}));
              else setTimeout(askMember, 100);
            })();
            </script>""";

    private static final String LEAD_FORM = """
            <form method="get" action="send">
            <p><label>Name <input name="name"></label></p>
            <p><label>Mobile <input name="mobile" type="tel"></label></p>
            <p><button type="submit">Send</button></p>
            </form>""";
}
