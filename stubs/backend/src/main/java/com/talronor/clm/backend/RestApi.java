// Stand-in for the app's back end, for running and testing the app on this machine:
// the REST calls of RemoteRepository (Retrofit + Gson), answered from the Store.
package com.talronor.clm.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.talronor.clm.backend.Store.objects;
import static com.talronor.clm.backend.Store.str;

/**
 * Paths are those of RemoteRepository relative to a base URL (…/MobileService/ or …/webservice/).
 * Tokens come from oauth/token and go back in the Authorization header (bare or "Bearer x").
 * Errors are JSON in the app's ClmBaseError shape: {"error": "...", "error_description": "..."}.
 */
final class RestApi {
    /** One HTTP answer: status and JSON body (null for an empty body). */
    static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private static final Gson GSON = new Gson();
    private final Store store;

    RestApi(Store store) {
        this.store = store;
    }

    Reply handle(String route, String query, Map<String, String> headers, byte[] body) {
        Map<String, String> params = form(query);
        String contentType = headers.getOrDefault("content-type", "");
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/x-www-form-urlencoded")) params.putAll(form(text));
        JsonObject json = new JsonObject();
        if (contentType.contains("json") && !text.isBlank()) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) json = e.getAsJsonObject();
            else json.add("list", e);
        }
        synchronized (store) {
            switch (route) {
                case "oauth/token": return token(params);
                case "services/mobile/customer/ul": return lookUpReward(headers, json);
                case "services/mobile/customer/guestContact": return contact(headers, json, true);
                case "services/mobile/customer/contact": return contact(headers, json, false);
                case "services/mobile/customer/faq": return faqs(headers);
                case "services/mobile/customer/getNotifications": return notifications(headers);
                case "services/mobile/getNotificationContentExt": return notificationContent(headers, json);
                case "services/mobile/customer/setNotificationStatus": return notificationStatus(headers, json);
                case "services/mobile/customer/coupons": return coupons(headers);
                case "services/mobile/customer/getLocations": return locations(headers);
                case "services/mobile/preOrder/categories": return preOrderCategories(headers);
                case "services/mobile/preOrder/products": return preOrderProducts(headers, json);
                case "services/mobile/preOrder/product": return product(headers, json);
                case "services/mobile/preOrder/reserve": return reserve(headers, json);
                case "services/mobile/customer/preference": return preference(headers, json);
                default: return error(404, "not_found", "No such call: " + route);
            }
        }
    }

    // ---- calls ----

    private Reply token(Map<String, String> p) {
        if (!str(store.settings, "oauthClientId", "").equals(p.get("client_id"))
                || !str(store.settings, "oauthClientSecret", "").equals(p.get("client_secret"))) {
            return error(401, "invalid_client", "Bad client credentials");
        }
        JsonObject customer = null;
        String grant = p.getOrDefault("grant_type", "");
        if (grant.equals("password")) {
            customer = store.customer(p.getOrDefault("username", ""));
            if (customer == null || !p.getOrDefault("password", "").equals(str(customer, "password", null))) {
                return error(400, "invalid_grant", "Bad credentials");
            }
            if (!"ACTIVE".equals(str(customer, "status", "ACTIVE"))) {
                return error(400, "invalid_grant", "The account is not active");
            }
            if ("true".equals(p.get("isFirstLogin"))) customer.addProperty("firstLogin", Store.now());
        } else if (!grant.equals("client_credentials")) {
            return error(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        Store.Session s = store.newSession(customer);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", s.id);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", Store.randomId());
        t.addProperty("expires_in", String.valueOf(store.settings.get("sessionMinutes").getAsLong() * 60));
        t.addProperty("scope", p.getOrDefault("scope", "defaultScope"));
        t.addProperty("jti", Store.randomId());
        return ok(t);
    }

    private Reply lookUpReward(Map<String, String> h, JsonObject body) {
        if (session(h) == null) return unauthorized();
        String email = str(body, "email", "").trim();
        String phone = str(body, "phone", "").trim();
        JsonObject c = store.customerByContact(email, phone);
        if (c == null || "CLOSED".equals(str(c, "status", ""))) return error(404, "cma_application_exception", "No reward number found for these details");
        JsonObject tag = store.defaultOf(c, "identifiers");
        JsonObject r = new JsonObject();
        r.addProperty("type", str(tag, "type", "EAN13"));
        r.addProperty("idnNo", str(tag, "code", ""));
        r.addProperty("isDefault", Store.bool(tag, "isDefault"));
        return ok(r);
    }

    private Reply contact(Map<String, String> h, JsonObject body, boolean guest) {
        Store.Session s = session(h);
        if (s == null || (!guest && s.customer == null)) return unauthorized();
        String notes = str(body, "notes", "").trim();
        if (notes.isEmpty()) return error(400, "cma_application_exception", "Please write a message.");
        JsonObject m = new JsonObject();
        m.addProperty("from", s.customer != null ? str(s.customer, "login", "") : str(body, "email", ""));
        m.addProperty("notes", notes);
        store.record(guest ? "guest-contact" : "contact", m);
        return new Reply(200, null);
    }

    private Reply faqs(Map<String, String> h) {
        if (session(h) == null) return unauthorized();
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject f : store.faqs) list.add(f.deepCopy());
        r.add("faqs", list);
        return ok(r);
    }

    private List<JsonObject> notificationsOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.notifications) {
            String to = str(n, "customer", "*");
            if (to.equals("*") || to.equalsIgnoreCase(str(c, "login", ""))) out.add(n);
        }
        return out;
    }

    /**
     * A message as the app's NotificationData reads it: sendDate in epoch milliseconds, title and
     * body in the customer's language, status S (new), A (seen) or D (deleted), per customer.
     */
    private JsonObject notificationJson(JsonObject n, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(n, "id", ""));
        o.addProperty("sendDate", String.valueOf(java.time.LocalDateTime.parse(str(n, "sendDate", ""), Store.TIME)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        o.addProperty("title", text(str(n, "title", ""), str(c, "prefLngCode", "en")));
        o.addProperty("body", text(str(n, "body", ""), str(c, "prefLngCode", "en")));
        JsonObject mine = Store.object(c, "messageStatus");
        o.addProperty("status", str(mine, str(n, "id", ""), str(n, "status", "S")));
        return o;
    }

    /** The part of a raw multi-language text ("en:..|sk:..|") in the language, else the first. */
    private static String text(String raw, String lang) {
        String first = null;
        for (String part : raw.split("\\|")) {
            int colon = part.indexOf(':');
            if (colon < 0) continue;
            if (part.substring(0, colon).equalsIgnoreCase(lang)) return part.substring(colon + 1);
            if (first == null) first = part.substring(colon + 1);
        }
        return first == null ? raw : first;
    }

    private Reply notifications(Map<String, String> h) {
        Store.Session s = session(h);
        if (s == null || s.customer == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonObject n : notificationsOf(s.customer)) {
            JsonObject o = notificationJson(n, s.customer);
            if (!"D".equals(str(o, "status", ""))) list.add(o);
        }
        return ok(list);
    }

    private Reply notificationContent(Map<String, String> h, JsonObject body) {
        Store.Session s = session(h);
        if (s == null || s.customer == null) return unauthorized();
        String id = str(body, "notificationId", "");
        for (JsonObject n : notificationsOf(s.customer)) {
            if (id.equals(str(n, "id", ""))) return ok(notificationJson(n, s.customer));
        }
        return error(404, "cma_application_exception", "No message " + id);
    }

    private Reply notificationStatus(Map<String, String> h, JsonObject body) {
        Store.Session s = session(h);
        if (s == null || s.customer == null) return unauthorized();
        String status = str(body, "status", "A");
        JsonObject mine = Store.object(s.customer, "messageStatus");
        if (body.has("codes")) for (JsonElement e : body.getAsJsonArray("codes")) mine.addProperty(e.getAsString(), status);
        return new Reply(200, null);
    }

    private Reply coupons(Map<String, String> h) {
        Store.Session s = session(h);
        if (s == null || s.customer == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonObject c : store.coupons) {
            if (str(c, "customer", "").equalsIgnoreCase(str(s.customer, "login", ""))) {
                JsonObject o = c.deepCopy();
                o.remove("customer");
                // The app reads the expiry as epoch milliseconds (the end of that day, server-local).
                o.addProperty("expiryDate", String.valueOf(LocalDate.parse(str(c, "expiryDate", ""))
                        .atTime(23, 59, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                list.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("coupon", list);
        return ok(r);
    }

    /** A File as the app's Gson reads it (fileContent is Base64, see FileContentDeserializer). */
    private JsonObject fileJson(String code) {
        JsonObject f = new JsonObject();
        f.addProperty("id", code);
        f.addProperty("contentType", "image/png");
        f.addProperty("lastUpdate", store.imageModified(code));
        f.addProperty("fileContent", Base64.getEncoder().encodeToString(store.png(code)));
        return f;
    }

    /** Copies an entity, turning image codes (fields image/smallImage, list images) into File objects. */
    private JsonObject withImages(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (String f : new String[]{"image", "smallImage"}) {
            if (r.has(f) && r.get(f).isJsonPrimitive() && store.hasImage(r.get(f).getAsString())) r.add(f, fileJson(r.get(f).getAsString()));
        }
        if (r.has("images")) {
            JsonArray images = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("images")) if (store.hasImage(e.getAsString())) images.add(fileJson(e.getAsString()));
            r.add("images", images);
        }
        return r;
    }

    /** Every location, in the app's LocationsWrapper shape (nothing to remove). */
    private Reply locations(Map<String, String> h) {
        if (session(h) == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonObject l : store.locations) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(l, "code", ""));
            o.addProperty("name", str(l, "name", ""));
            o.addProperty("partner", str(l, "partner", null));
            o.addProperty("status", str(l, "status", "ACTIVE"));
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("locations", list);
        r.addProperty("lastUpdate", System.currentTimeMillis());
        r.add("toRemove", new JsonArray());
        return ok(r);
    }

    private Reply preOrderCategories(Map<String, String> h) {
        if (session(h) == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonObject c : store.preOrderCategories) list.add(withImages(c));
        return ok(list);
    }

    private Reply preOrderProducts(Map<String, String> h, JsonObject body) {
        if (session(h) == null) return unauthorized();
        String category = str(body, "categoryId", "");
        JsonArray list = new JsonArray();
        for (JsonObject p : store.preOrderProducts) {
            if (!category.isEmpty() && !category.equals(str(p, "categoryId", ""))) continue;
            JsonObject o = withImages(p);
            o.remove("colors");
            o.remove("details");
            int stock = 0;
            for (JsonObject color : objects(p, "colors")) for (JsonObject size : objects(color, "sizes")) stock += size.get("stock").getAsInt();
            o.addProperty("stock", stock);
            list.add(o);
        }
        return ok(list);
    }

    private Reply product(Map<String, String> h, JsonObject body) {
        if (session(h) == null) return unauthorized();
        String id = str(body, "productId", "");
        for (JsonObject p : store.preOrderProducts) {
            if (!id.equals(str(p, "id", ""))) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "shortDecsription", "decsription", "details", "price"}) o.addProperty(f, str(p, f, ""));
            JsonArray colors = new JsonArray();
            for (JsonObject color : objects(p, "colors")) colors.add(withImages(color));
            o.add("colors", colors);
            return ok(o);
        }
        return error(404, "cma_application_exception", "No product " + id);
    }

    private Reply reserve(Map<String, String> h, JsonObject body) {
        if (session(h) == null) return unauthorized();
        for (JsonObject p : store.preOrderProducts) {
            if (!str(body, "productId", "").equals(str(p, "id", ""))) continue;
            for (JsonObject color : objects(p, "colors")) {
                if (!str(body, "colorId", "").equals(str(color, "id", ""))) continue;
                for (JsonObject size : objects(color, "sizes")) {
                    if (!str(body, "sizeId", "").equals(str(size, "id", ""))) continue;
                    int stock = size.get("stock").getAsInt();
                    if (stock <= 0) return ok(clmError("cma_application_exception", "This size is sold out."));
                    size.addProperty("stock", stock - 1);
                    JsonObject r = body.deepCopy();
                    String id = Store.randomId().substring(0, 8).toUpperCase();
                    r.addProperty("reservationId", id);
                    store.record("reservation", r);
                    return ok(clmError("none", id));
                }
            }
        }
        return ok(clmError("cma_application_exception", "Unknown product, colour or size."));
    }

    /** Keeps the customer's chosen codes of one preference, as comma-separated text, by its id. */
    private Reply preference(Map<String, String> h, JsonObject body) {
        Store.Session s = session(h);
        if (s == null || s.customer == null) return unauthorized();
        String id = str(body, "id", "");
        if (id.isEmpty()) return ok(clmError("cma_application_exception", "No preference given."));
        if (!s.customer.has("preferences")) s.customer.add("preferences", new JsonObject());
        s.customer.getAsJsonObject("preferences").addProperty(id, str(body, "value", ""));
        return ok(clmError("none", null));
    }

    // ---- helpers ----

    private Store.Session session(Map<String, String> headers) {
        String auth = headers.getOrDefault("authorization", "").trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
        return store.session(auth);
    }

    private static Reply ok(JsonElement e) {
        return new Reply(200, GSON.toJson(e));
    }

    private static JsonObject clmError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    static Reply error(int status, String error, String description) {
        return new Reply(status, GSON.toJson(clmError(error, description)));
    }

    private static Reply unauthorized() {
        return error(401, "invalid_token", "Missing, unknown or expired access token");
    }

    static Map<String, String> form(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
