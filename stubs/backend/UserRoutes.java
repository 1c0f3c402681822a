/*
 * Stand-in for the app's backend, user part: profile and settings (Musers/updateDetails, Apps/user/*, consents,
 * country config), membership and policies (Cas/*, Musers/activate, account binding, staff activation, MyHealth),
 * the medical card images, account changes (e-mail, deletion), installations, push player ids, feedback, enquiries,
 * surveys, promo cards and the Doc API's avatar and file uploads. Part of the stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Map;
import javax.imageio.ImageIO;
import java.util.concurrent.TimeUnit;

/**
 * Registers the user routes on the Backend; most handlers begin with c.user(), then read the JSON
 * body or query and change the shared in-memory State records (users, policies, surveys, files,
 * received forms) before answering with JSON built by the helpers below. Activation marks a policy
 * with the user's id in activatedBy, and policyOf finds it again by that field for MyHealth, the
 * medical card and casMember. bind takes a request code out of State.requestCodes, so each code
 * serves one binding. casMember rates each steps program's goals by the average daily steps
 * uploaded since memberSince: met goals are achieved, the first unmet one is unlocked and the
 * later ones are locked.
 */
final class UserRoutes {

    private UserRoutes() { }

    static void register(Backend b) {
        // One path takes the background-sync, language, avatar and lead-gen requests: each field sent is stored.
        b.route("POST", "/Musers/updateDetails", c -> {
            ObjectNode user = c.user();
            JsonNode body = c.json();
            if (body.has("backgroundSyncEnable")) user.put("backgroundSync", body.path("backgroundSyncEnable").asBoolean());
            if (body.hasNonNull("language")) user.put("language", body.get("language").asText(""));
            if (body.hasNonNull("avatar")) user.put("avatar", body.get("avatar").asText(""));
            if (body.path("data").hasNonNull("refId")) user.put("refId", body.path("data").get("refId").asText(""));
            if (body.path("data").hasNonNull("myHealthRefId")) user.put("myHealthRefId", body.path("data").get("myHealthRefId").asText(""));
            return State.userModel(user);
        });
        b.route("GET", "/Apps/user/overall", c -> overall(c.state, c.user()));
        b.route("GET", "/Apps/user/preferences", c -> c.user().path("preferences").isObject()
                ? c.user().get("preferences") : State.object());
        b.route("POST", "/Apps/updateConsent", c -> {
            JsonNode body = c.json();
            c.user().withObject("/consents").put(body.path("version").asText(""), body.path("isAgreed").asBoolean(true));
            return c.user().get("consents");
        });
        b.route("GET", "/Apps/getCountryConfig", c -> {
            c.user();
            return State.object().set("data", c.state.setting("countryConfig", c.q("country")));
        });
        b.route("GET", "/Musers/{userId}/user-state", c -> {
            ObjectNode user = c.user();
            if (!user.get("id").asText("").equals(c.path.get("userId"))) throw new Backend.Fail(403, "not this user");
            return userState(c.state, user);
        });
        b.route("GET", "/Cas/member", c -> casMember(c.state, c.user()));
        b.route("POST", "/Cas/paymentOption", c -> {
            ObjectNode user = c.user();
            if (!"V".equals(user.path("memberStatus").asText(""))) throw new Backend.Fail(403, "not a member", 40300);
            user.put("paymentOption", c.json().path("paymentOption").asText(""));
            user.put("paymentLastChange", State.iso(new Date()));
            return member(user);
        });
        b.route("POST", "/Musers/activate", c -> {
            ObjectNode user = c.user();
            JsonNode body = c.json();
            ObjectNode policy = c.state.policyFor(body.path("govId").asText(""), body.path("birthDate").asText(""));
            if (policy == null) throw new Backend.Fail(400, "MOVE_KEY_NOT_FOUND", 1301);
            if (policy.hasNonNull("activatedBy") && !policy.get("activatedBy").asText("").equals(user.get("id").asText(""))) {
                throw new Backend.Fail(400, "MOVE_KEY_ALREADY_ACTIVATED", 1311);
            }
            activate(user, policy);
            return true;
        });
        b.route("POST", "/Musers/sgfindex/bind", c -> bind(c, "sgFindexBindingDetail", "sgFindexMcfId", "email"));
        b.route("POST", "/Musers/cws/bind", c -> bind(c, "cwsBindingDetail", "cwsMcfId", "mobile"));
        b.route("GET", "/Musers/cws/user/mobile", c -> {
            String mobile = c.user().path("cwsBindingDetail").path("mobile").asText(c.user().path("mobile").asText(""));
            if (mobile.isEmpty()) throw new Backend.Fail(404, "no mobile");
            return State.object().put("mobile", mobile);
        });
        b.route("POST", "/Musers/mcf/sync", c -> {
            ObjectNode user = c.user();
            boolean bound = user.path("cwsBindingDetail").path("isBound").asBoolean()
                    || user.path("sgFindexBindingDetail").path("isBound").asBoolean();
            if (bound) user.put("mcfSynced", State.iso(new Date()));
            return State.object().put("result", bound ? "success" : "fail");
        });
        b.route("POST", "/Musers/validateEmail", c -> {
            c.user();
            String email = c.json().path("email").asText("");
            if (c.state.userByIdentifier(email) != null) throw new Backend.Fail(400, "email already exists", 1069);
            String status = !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "invalid" : "success";
            return State.object().put("status", status);
        });
        b.route("POST", "/Musers/updateEmail", c -> {
            ObjectNode user = c.user();
            String email = c.json().path("email").asText("");
            ObjectNode other = c.state.userByIdentifier(email);
            if (other != null && other != user) throw new Backend.Fail(409, "duplicated", 40902);
            user.put("email", email).put("isEmailVerified", false);
            return State.object().put("status", "success");
        });
        b.route("POST", "/Musers/delete", c -> {
            ObjectNode user = c.user();
            if (!user.path("password").asText("").equals(c.json().path("password").asText(""))) {
                throw new Backend.Fail(400, "wrong password", 1067);
            }
            String id = user.get("id").asText("");
            c.state.endSessions(id);
            c.state.users.remove(id);
            c.state.healthDays.remove(id);
            c.state.participations.remove(id);
            c.state.selfSetTargets.remove(id);
            c.state.inbox.remove(id);
            return State.object().put("status", "success");
        });
        b.route("POST", "/Musers/staff-activations/request-otp", c -> {
            c.user();
            String email = staffEmail(c.state, c.json());
            c.state.sendOtp(email);
            return State.object();
        });
        b.route("POST", "/Musers/staff-activations/verify-email", c -> {
            c.user();
            staffEmail(c.state, c.json());
            return State.object().put("isEmailValid", true);
        });
        b.route("POST", "/Musers/staff-activations/verify-otp", c -> {
            ObjectNode user = c.user();
            JsonNode body = c.json();
            if (!c.state.checkOtp(body.path("teldelorEmail").asText(""), body.path("otp").asText(""))) {
                throw new Backend.Fail(400, "wrong OTP", 1016);
            }
            ObjectNode reply = State.object().put("correlationId", c.state.newId("staff")).put("valid", true);
            user.put("staffType", State.accountType(body.path("type").asText("staff"))).put("staffActivationStatus", "active");
            user.put("teldelorEmail", body.path("teldelorEmail").asText("")).put("staffActivationDate", State.iso(new Date()));
            reply.put("requestCode", c.state.newRequestCode(State.identifierOf(user)));
            reply.put("delta", daysSince(user.path("created").asText("")));
            reply.set("userState", staffUserState(c.state, user));
            return reply;
        });
        b.route("GET", "/MyHealth", c -> {
            ObjectNode user = c.user();
            ObjectNode policy = policyOf(c.state, user);
            ObjectNode reply = State.object();
            ArrayNode cards = reply.putArray("medicalCards");
            if (policy != null) policy.path("medicalCards").forEach(id -> cards.addObject().put("id", id.asText("")));
            reply.set("accessCards", c.state.setting("accessCards", user.path("country").asText("")));
            reply.put("hasMoveEligiblePolicy", policy != null);
            reply.put("hasActiveHealthPolicy", policy != null && policy.path("health").asBoolean());
            return reply;
        });
        // A card image of the signed-in member's policy: a plain placeholder (one solid card shape); another's is refused.
        b.route("GET", "/MyHealth/medicalCard", c -> {
            ObjectNode user = c.user();
            if (!user.get("id").asText("").equals(c.q("userId"))) throw new Backend.Fail(403, "not this user");
            ObjectNode policy = policyOf(c.state, user);
            boolean known = false;
            if (policy != null) for (JsonNode id : policy.path("medicalCards")) known |= id.asText("").equals(c.q("docId"));
            if (!known) throw new Backend.Fail(404, "medical card unknown");
            BufferedImage card = new BufferedImage(370, 231, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = card.createGraphics();
            g.setColor(new Color(0x1E8C8C));
            g.fillRect(0, 0, card.getWidth(), card.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(card, "png", png);
            return new Backend.Reply(200, "image/png", png.toByteArray());
        });
        b.route("GET", "/MyHealth/directBillingClinicHospitalInformation", c -> {
            c.user();
            ArrayNode list = State.array();
            for (JsonNode h : c.state.settings.path("hospitals")) {
                if (h.path("country").asText("").equalsIgnoreCase(c.q("country"))) list.add(h);
            }
            return State.object().set("data", list);
        });
        b.route("GET", "/Promotions/promoCards", c -> {
            ObjectNode user = c.user();
            ArrayNode cards = State.array();
            boolean holder = "V".equals(user.path("memberStatus").asText(""));
            for (JsonNode card : c.state.settings.path("promoCards")) {
                String target = card.path("target").asText("everyone");
                String type = State.accountType(target);
                boolean applies = target.equals("everyone") || (holder ? target.equals("policyholder") : target.equals("nonpolicyholder"))
                        || (type != null && type.equals(user.path("staffType").asText("")));
                if (applies && card.path("country").asText("").equalsIgnoreCase(user.path("country").asText(""))) cards.add(card);
            }
            return State.object().put("rotationTime", c.state.settings.path("promoRotationTime").asInt(5)).set("cards", cards);
        });
        b.route("GET", "/apps/survey", c -> {
            String userId = c.user().get("id").asText("");
            for (ObjectNode s : c.state.surveys.values()) {
                if (s.path("userId").asText("").equals(userId) && s.path("event").asText("").equalsIgnoreCase(c.q("action"))
                        && !s.has("status")) {
                    return State.object().put("userSurveyId", s.path("userSurveyId").asText(""))
                            .put("event", s.path("event").asText("")).put("surveyKey", s.path("surveyKey").asText(""));
                }
            }
            return null;
        });
        b.route("POST", "/apps/survey", c -> {
            c.user();
            JsonNode body = c.json();
            ObjectNode survey = c.state.surveys.get(body.path("userSurveyId").asText(""));
            if (survey == null) throw new Backend.Fail(404, "survey unknown");
            survey.put("status", body.path("status").asText(""));
            return State.object().put("status", "success");
        });
        b.route("POST", "/CustomerFeedbacks/submitFaq", c -> {
            c.user();
            record(c.state, "faqFeedback", c.json());
            return State.object().set("data", State.object().put("status", "success"));
        });
        b.route("POST", "/CustomerEnquiries/submit", c -> {
            c.user();
            String reference = record(c.state, "enquiry", c.json());
            return State.object().set("data", State.object().put("referenceNo", reference));
        });
        b.route("GET", "/CustomerEnquiries/generateUploadUrl", c -> {
            c.user();
            String name = c.q("name");
            if (name == null || name.isEmpty()) throw new Backend.Fail(400, "name needed");
            return c.backend.docUrl() + "/upload/customerInquiry/" + name;
        });
        b.route("POST", "/Installations", c -> {
            String id = record(c.state, "installation", c.json());
            return State.object().put("id", id);
        });
        b.route("PUT", "/Notifications/registerPlayerId", c -> {
            ObjectNode user = c.user();
            JsonNode body = c.json();
            user.put("playerId", body.path("playerId").asText(""));
            return State.object().set("oneSignalTags", State.object().put("userid", user.get("id").asText(""))
                    .put("country", body.path("country").asText(user.path("country").asText("")))
                    .put("language", body.path("language").asText(user.path("language").asText(""))));
        });
        // Doc API
        b.route("POST", "/docs/uploadAvatar", c -> {
            ObjectNode user = c.user();
            c.state.files.put("avatar/" + user.get("id").asText(""), c.part().getValue());
            user.put("avatar", c.backend.docUrl() + "/docs/getUserAvatar");
            return State.object().put("email", user.path("email").asText(null)).put("uploadedDate", State.iso(new Date()));
        });
        b.route("GET", "/docs/getUserAvatar", c -> {
            byte[] image = c.state.files.get("avatar/" + c.user().get("id").asText(""));
            if (image == null) throw new Backend.Fail(404, "no avatar");
            return new Backend.Reply(200, "image/jpeg", image);
        });
        b.route("POST", "/upload/customerInquiry/{fileName}", c -> {
            Map.Entry<String, byte[]> part = c.part();
            String path = "customerInquiry/" + c.path.get("fileName");
            c.state.files.put(path, part.getValue());
            return State.object().put("status", "success").put("path", path);
        });
    }

    /** Keeps a received form and answers its reference. */
    static String record(State state, String kind, JsonNode body) {
        String id = state.newId(kind);
        ObjectNode copy = body.deepCopy();
        state.received.add(copy.put("kind", kind).put("id", id));
        return id;
    }

    private static String staffEmail(State state, JsonNode body) {
        String email = body.path("teldelorEmail").asText("");
        String domain = state.settings.path("staffEmailDomain").asText("");
        if (domain.isEmpty() || !email.toLowerCase().endsWith("@" + domain.toLowerCase())) {
            throw new Backend.Fail(400, "not a staff e-mail", 40006);
        }
        return email;
    }

    static ObjectNode policyOf(State state, ObjectNode user) {
        for (ObjectNode p : state.policies) {
            if (user.get("id").asText("").equals(p.path("activatedBy").asText(""))) return p;
        }
        return null;
    }

    static void activate(ObjectNode user, ObjectNode policy) {
        policy.put("activatedBy", user.get("id").asText(""));
        user.put("memberStatus", policy.path("status").asText("V"));
        user.put("memberSince", State.day(new Date()));
        if (!user.hasNonNull("staffType")) user.put("staffType", "MOVE_POLICY");
    }

    private static Object bind(Backend.Call c, String detail, String idField, String contactField) throws Exception {
        ObjectNode user = c.user();
        JsonNode body = c.json();
        String identifier = c.state.requestCodes.remove(body.path("requestCode").asText(""));
        if (identifier == null) throw new Backend.Fail(400, "request code unknown", 40004);
        // a servicing account that needs a password reset still needs it once bound (Musers/password/resetForBindingUser)
        boolean resetRequired = user.path(detail).path("isPasswordResetRequired").asBoolean();
        ObjectNode binding = user.putObject(detail);
        String contact = contactField.equals("email") == identifier.contains("@") ? identifier : user.path(contactField).asText(null);
        binding.put(idField, c.state.newId("mcf")).put(contactField, contact).put("isBound", true)
                .put("isPasswordResetRequired", resetRequired);
        return State.userModel(user);
    }

    private static long daysSince(String iso) {
        Date created = State.parse(iso);
        return created == null ? 0 : TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - created.getTime());
    }

    /** The app's TeldelorMember. */
    static ObjectNode member(ObjectNode user) {
        ObjectNode member = State.object().put("userId", user.get("id").asText(""));
        member.put("status", user.path("memberStatus").asText(null));
        member.putObject("payment").put("paymentOption", user.path("paymentOption").asText(null))
                .put("paymentLastChange", user.path("paymentLastChange").asText(null));
        ObjectNode data = member.putObject("data").put("trackSpecialInd", "N");
        data.putObject("challenges").putObject("steps").put("qualification", true).put("showDoubleCash", false);
        data.put("digitalUser", !user.has("memberStatus"));
        return member;
    }

    private static ObjectNode userState(State state, ObjectNode user) {
        var days = state.days(user.get("id").asText(""));
        ObjectNode s = State.object();
        String first = days.isEmpty() ? null : State.iso(State.parse(days.firstKey()));
        s.put("originalFirstDataSync", first).put("firstDataSync", first);
        s.put("lastDataSync", user.path("lastDataSync").asText(null));
        // The user model holds the MoveAccountType name (MOVE_STAFF); the user state its value ("staff").
        String type = user.path("staffType").asText(null);
        s.put("staffType", type == null ? null : type.substring(type.indexOf('_') + 1).toLowerCase().replace('_', '-'))
                .put("levelVip", user.path("levelVip").asText(null));
        s.put("staffActivationStatus", user.path("staffActivationStatus").asText(null));
        s.put("distChannelType", user.path("distChannelType").asText(null));
        return s;
    }

    private static ObjectNode staffUserState(State state, ObjectNode user) {
        var days = state.days(user.get("id").asText(""));
        ObjectNode average = State.object();
        for (String metric : new String[]{"caloriesBurnt", "energyBurnt", "exerciseTime", "sleep", "standHours", "steps", "weight"}) {
            long sum = 0;
            for (ObjectNode d : days.values()) sum += d.path(metric).asLong();
            average.put(metric.equals("standHours") ? "standardHours" : metric, days.isEmpty() ? 0 : sum / days.size());
        }
        ObjectNode s = State.object().set("allTimeDayAverage", average);
        s.put("country", user.path("country").asText("")).put("created", user.path("created").asText(""));
        s.put("daysSinceRegister", daysSince(user.path("created").asText("")));
        s.put("firstDataSync", days.isEmpty() ? "" : State.iso(State.parse(days.firstKey())));
        return s;
    }

    /** The app's AppsUserOverall. */
    static ObjectNode overall(State state, ObjectNode user) {
        ObjectNode o = State.object();
        ObjectNode data = o.putObject("userData");
        for (String f : new String[]{"username", "email", "mobile", "language", "created", "consents", "preferences",
                "clientId", "isEmailVerified", "passwordModified", "cwsBindingDetail", "sgFindexBindingDetail"}) {
            if (user.has(f)) data.set(f, user.get(f));
        }
        ObjectNode refs = data.putObject("data").put("refId", user.path("refId").asText(null))
                .put("myHealthRefId", user.path("myHealthRefId").asText(null));
        if (user.path("data").has("city")) refs.set("city", user.path("data").get("city"));
        data.put("userType", user.has("cwsBindingDetail") ? "cws" : user.has("sgFindexBindingDetail") ? "sgfindex" : null);
        o.set("userState", userState(state, user));
        if (user.has("tracker")) o.set("tracker", user.get("tracker"));
        else o.putNull("tracker");
        o.set("achievements", ChallengeRoutes.achievements(state, user));
        o.putObject("member").set("member", member(user));
        return o;
    }

    /** The app's CasMember: the steps program of a policy holder, its goals measured on the uploaded days. */
    static ObjectNode casMember(State state, ObjectNode user) {
        ObjectNode cas = State.object();
        JsonNode seeded = state.settings.path("programs");
        ArrayNode programs = seeded.isArray() ? (ArrayNode) seeded.deepCopy() : State.array();
        cas.set("programs", programs);
        ArrayNode participations = cas.putArray("participations");
        ObjectNode policy = policyOf(state, user);
        if (policy != null) {
            cas.putObject("moveKey").put("value", policy.path("moveKey").asText(null))
                    .putObject("requirements").put("dob", policy.path("birthDate").asText(null));
        } else {
            cas.putNull("moveKey");
        }
        cas.set("member", member(user));
        if (!"V".equals(user.path("memberStatus").asText(""))) return cas;
        for (JsonNode program : programs) {
            if (!"steps".equals(program.path("short").asText(""))) continue;
            int period = program.path("periodDuration").asInt(90);
            Date start = State.parse(user.path("memberSince").asText(""));
            if (start == null) start = State.parse(State.day(new Date()));
            Date end = new Date(start.getTime() + TimeUnit.DAYS.toMillis(period));
            long elapsed = Math.max(1, Math.min(period, TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start.getTime()) + 1));
            long steps = state.stepsBetween(user.get("id").asText(""), State.day(start), State.day(end));
            int average = (int) (steps / elapsed);
            ObjectNode p = participations.addObject();
            p.set("data", State.object().put("daysToGo", Math.max(0, period - elapsed)));
            p.put("startDate", State.iso(start)).put("endDate", State.iso(end));
            p.put("challengeId", program.path("id").asText("")).put("progressStarted", steps > 0).put("period", 1);
            ArrayNode goals = p.putArray("userGoals");
            ArrayNode achievements = p.putArray("achievements");
            boolean unlockedGiven = false;
            for (JsonNode goal : program.path("goals")) {
                int target = goal.path("value").asInt();
                boolean done = average >= target;
                String status = done ? "achieved" : unlockedGiven ? "locked" : "unlocked";
                if (!done) unlockedGiven = true;
                String goalId = program.path("id").asText("") + "-" + goal.path("id").asText("");
                ObjectNode g = goals.addObject().put("id", goalId);
                g.putObject("data").put("completed", done).put("current", average)
                        .put("percentage", target == 0 ? 100 : (int) Math.min(100, average * 100L / target))
                        .put("total", steps).put("target", target).put("targetSteps", Math.max(0, target * elapsed - steps));
                g.set("goal", goal);
                g.putArray("userRewards").addObject().putObject("data").put("status", status);
                if (done) achievements.addObject().put("created", State.iso(new Date())).put("userGoalId", goalId);
            }
        }
        return cas;
    }
}
