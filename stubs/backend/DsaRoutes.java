/*
 * Stand-in for the DSA web app (the policy servicing pages that dsaframework's DSAWebView shows, at <url>/dsa/), which
 * can't be had here: one plain page (GET /dsa/) that reads its route, language and country from the address's
 * "#/<route>?language=..&country=.." part and the servicing session the framework writes into its storage
 * (ACCESSTOKEN), and shows the signed-in member's policy for that route from /dsa/bff/page (home, policy change
 * history, claim status, policy address, premium history, profile). It talks back as DSAWebView reads it: the
 * postToApp bridge's postMessage ("presentLoading", "closeLoading", "backToHome", "invalidSession") and dsawebapp://
 * links (the other pages, externalLink with a Base64 url). Part of the backend stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class DsaRoutes {

    private DsaRoutes() { }

    /** The routes the app opens, with their page titles. */
    private static final Map<String, String> TITLES = Map.of("home", "My policies",
            "policy-change-history", "Policy change history", "claim-status", "Claim status",
            "policy-address", "Policy address", "premium-history", "Premium history", "profile", "My profile");

    static void register(Backend b) {
        b.route("GET", "/dsa/", c -> Backend.Reply.html(PAGE));
        b.route("GET", "/dsa/bff/page", DsaRoutes::page);
    }

    /** The page's data: the route's title and rows for the member that the servicing access token names. */
    private static Object page(Backend.Call c) throws Exception {
        String route = c.q("route") == null ? "" : c.q("route");
        if (!TITLES.containsKey(route)) throw new Backend.Fail(404, "no page " + route);
        ObjectNode user = servicingUser(c);
        ObjectNode policy = UserRoutes.policyOf(c.state, user);
        ObjectNode page = State.object().put("route", route).put("title", TITLES.get(route))
                .put("language", c.q("language")).put("country", c.q("country"));
        ArrayNode rows = page.putArray("rows");
        if (policy == null) {
            rows.addObject().put("label", "Policy").put("value", "No policy");
            return page;
        }
        rows.addObject().put("label", "Policy number").put("value", policy.path("moveKey").asText(""));
        switch (route) {
            case "home" -> rows.addObject().put("label", "Status").put("value", "V".equals(policy.path("status").asText()) ? "In force" : "Not in force");
            case "policy-change-history" -> rows.addObject().put("label", "Move activated").put("value", user.path("memberSince").asText(""));
            case "claim-status" -> rows.addObject().put("label", "Medical cards").put("value", String.valueOf(policy.path("medicalCards").size()));
            case "policy-address" -> rows.addObject().put("label", "E-mail").put("value", policy.path("email").asText(user.path("email").asText("")));
            case "premium-history" -> rows.addObject().put("label", "Payment option").put("value", user.path("paymentOption").asText("-"));
            default -> rows.addObject().put("label", "Mobile").put("value", user.path("mobile").asText(""));
        }
        return page;
    }

    /** The member whose unexpired servicing access token ("Bearer <jwt>", claims sub and exp) the page sends; else 401. */
    private static ObjectNode servicingUser(Backend.Call c) throws Exception {
        String auth = c.header("Authorization");
        String[] parts = auth == null ? new String[0] : auth.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length < 2) throw new Backend.Fail(401, "servicing session required");
        JsonNode claims = Backend.JSON.readTree(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        ObjectNode user = c.state.users.get(claims.path("sub").asText(""));
        if (user == null || claims.path("exp").asLong() < System.currentTimeMillis() / 1000) {
            throw new Backend.Fail(401, "servicing session expired");
        }
        return user;
    }

    private static final String PAGE = """
            <!DOCTYPE html>
            <html><head><meta name="viewport" content="width=device-width"><title>Policies</title></head>
            <body style="font-family:sans-serif;margin:16px">
            <h1 id="title">Loading</h1><p id="locale"></p><table id="rows"></table>
            <p id="links"></p>
            <p><a href="#" onclick="tell('backToHome');return false">Back to home</a>
             | <a id="help" href="#">Help (opens outside)</a></p>
            <script>
            function tell(message) { if (window.postToApp) window.postToApp.postMessage(message); }
            function token() { return sessionStorage.getItem('ACCESSTOKEN') || localStorage.getItem('ACCESSTOKEN'); }
            var PAGES = {profile: 'My profile', claimsStatus: 'Claim status', policyAddresses: 'Policy address',
                policyChangeHistory: 'Policy change history', premiumHistory: 'Premium history'};
            function show(tries) {
              var hash = location.hash.replace(/^#\\//, ''), route = hash.split('?')[0];
              var params = new URLSearchParams(hash.split('?')[1] || '');
              document.getElementById('locale').textContent =
                'Language: ' + params.get('language') + ', country: ' + params.get('country');
              if (!token() && tries < 10) { setTimeout(function () { show(tries + 1); }, 300); return; }
              tell('presentLoading');
              fetch('bff/page?route=' + encodeURIComponent(route) + '&' + params.toString(),
                    {headers: {Authorization: 'Bearer ' + token()}})
                .then(function (r) {
                  tell('closeLoading');
                  if (r.status == 401) { tell('invalidSession'); throw new Error('session'); }
                  return r.json();
                })
                .then(function (page) {
                  document.getElementById('title').textContent = page.title;
                  var rows = document.getElementById('rows');
                  rows.innerHTML = '';
                  page.rows.forEach(function (row) {
                    var tr = rows.insertRow(), th = document.createElement('th');
                    th.textContent = row.label; tr.appendChild(th); tr.insertCell().textContent = row.value;
                  });
                  var links = document.getElementById('links');
                  links.innerHTML = '';
                  if (route == 'home') Object.keys(PAGES).forEach(function (host) {
                    var a = document.createElement('a');
                    a.href = 'dsawebapp://' + host; a.textContent = PAGES[host];
                    links.appendChild(a); links.appendChild(document.createElement('br'));
                  });
                })
                .catch(function () { tell('closeLoading'); });
            }
            document.getElementById('help').href = 'dsawebapp://externalLink?url=' + btoa(location.origin + '/faq');
            window.addEventListener('hashchange', function () { show(0); });
            show(0);
            </script>
            </body></html>
            """;
}
