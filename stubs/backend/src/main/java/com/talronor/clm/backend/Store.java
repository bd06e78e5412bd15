// Stand-in for the app's back end, for running and testing the app on this machine:
// the in-memory state, seeded from backend-data.json on the class path (a fresh Store is the seed again).
package com.talronor.clm.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Everything the stand-in knows. The seed JSON objects are kept and changed in place; callers
 * lock on the Store (every public use goes through synchronized methods of the callers).
 */
public final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject settings;
    final String seedTime;
    final Map<String, JsonObject> customers = new LinkedHashMap<>();   // by login, lower case
    final Map<String, JsonObject> offers = new LinkedHashMap<>();
    final Map<String, JsonObject> rewards = new LinkedHashMap<>();
    final Map<String, JsonObject> surveys = new LinkedHashMap<>();
    final Map<String, JsonObject> stamps = new LinkedHashMap<>();
    final Map<String, JsonObject> imageSpecs = new LinkedHashMap<>();
    final List<JsonObject> partners = new ArrayList<>();
    final List<JsonObject> partnerOffers = new ArrayList<>();
    final List<JsonObject> rewardCategories = new ArrayList<>();
    final List<JsonObject> locations = new ArrayList<>();
    final List<JsonObject> parameters = new ArrayList<>();
    final List<JsonObject> dictionaries = new ArrayList<>();
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> faqs = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> coupons = new ArrayList<>();
    final List<JsonObject> preOrderCategories = new ArrayList<>();
    final List<JsonObject> preOrderProducts = new ArrayList<>();

    /** Session id (SOAP sessionId, REST access token) to its session. */
    final Map<String, Session> sessions = new HashMap<>();
    /** Everything the back end "sent" or received that has no other place: mails, contacts, orders. */
    final List<JsonObject> outbox = new ArrayList<>();
    private final Map<String, byte[]> pngCache = new HashMap<>();
    private long nextTransactionIdn = 950000;

    static final class Session {
        final String id;
        /** The customer's record; null for an application (client-credentials) token. */
        final JsonObject customer;
        LocalDateTime expires;

        Session(String id, JsonObject customer, LocalDateTime expires) {
            this.id = id;
            this.customer = customer;
            this.expires = expires;
        }
    }

    /** Loads the seed from the class path resource backend-data.json. */
    public static Store seed() {
        try (InputStream in = Store.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IllegalStateException("backend-data.json is not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Store(JsonObject data) {
        settings = data.getAsJsonObject("settings");
        seedTime = str(settings, "seedTime", "2024-01-01T00:00:00");
        for (JsonObject c : objects(data, "customers")) customers.put(str(c, "login", "").toLowerCase(), c);
        for (JsonObject o : objects(data, "offers")) offers.put(str(o, "code", ""), o);
        for (JsonObject r : objects(data, "rewards")) rewards.put(str(r, "code", ""), r);
        for (JsonObject s : objects(data, "surveys")) surveys.put(str(s, "code", ""), s);
        for (JsonObject s : objects(data, "digitalStamps")) stamps.put(str(s, "code", ""), s);
        for (JsonObject i : objects(data, "images")) imageSpecs.put(str(i, "code", ""), i);
        partners.addAll(objects(data, "partners"));
        partnerOffers.addAll(objects(data, "partnerOffers"));
        rewardCategories.addAll(objects(data, "rewardCategories"));
        locations.addAll(objects(data, "locations"));
        parameters.addAll(objects(data, "parameters"));
        dictionaries.addAll(objects(data, "dictionaries"));
        cards.addAll(objects(data, "cards"));
        faqs.addAll(objects(data, "faqs"));
        notifications.addAll(objects(data, "notifications"));
        coupons.addAll(objects(data, "coupons"));
        if (data.has("preOrder")) {
            preOrderCategories.addAll(objects(data.getAsJsonObject("preOrder"), "categories"));
            preOrderProducts.addAll(objects(data.getAsJsonObject("preOrder"), "products"));
        }
    }

    // ---- sessions ----

    Session newSession(JsonObject customer) {
        String id = randomId();
        Session s = new Session(id, customer, LocalDateTime.now().plusMinutes(settings.get("sessionMinutes").getAsLong()));
        sessions.put(id, s);
        return s;
    }

    /** The live session with this id, or null (unknown or expired). */
    Session session(String id) {
        if (id == null || id.isEmpty()) return null;
        Session s = sessions.get(id);
        if (s == null) return null;
        if (s.expires.isBefore(LocalDateTime.now())) {
            sessions.remove(id);
            return null;
        }
        return s;
    }

    void endSessionsOf(JsonObject customer) {
        sessions.values().removeIf(s -> s.customer == customer);
    }

    // ---- lookups ----

    JsonObject customer(String login) {
        return login == null ? null : customers.get(login.trim().toLowerCase());
    }

    /** The customer whose login, address e-mail, phone or mobile matches, or null. */
    JsonObject customerByContact(String email, String phone) {
        for (JsonObject c : customers.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(str(c, "login", ""))) return c;
            for (JsonObject a : objects(c, "addresses")) {
                if (!email.isEmpty() && email.equalsIgnoreCase(str(a, "email", ""))) return c;
                if (!phone.isEmpty() && (digits(phone).equals(digits(str(a, "phone", ""))) || digits(phone).equals(digits(str(a, "mobile", ""))))) return c;
            }
        }
        return null;
    }

    /** The customer holding this identifier (card number), or null. */
    JsonObject customerByIdentifier(String code) {
        for (JsonObject c : customers.values()) {
            for (JsonObject i : objects(c, "identifiers")) {
                if (code.equals(str(i, "code", ""))) return c;
            }
        }
        return null;
    }

    JsonObject defaultOf(JsonObject owner, String listName) {
        JsonObject first = null;
        for (JsonObject o : objects(owner, listName)) {
            if (first == null) first = o;
            if (bool(o, "isDefault")) return o;
        }
        return first;
    }

    JsonObject rewardByPricePlanOrCode(String code) {
        for (JsonObject r : rewards.values()) {
            if (code.equals(str(r, "code", ""))) return r;
            for (JsonObject p : objects(r, "pricePlans")) {
                if (code.equals(str(p, "code", ""))) return r;
            }
        }
        return null;
    }

    /** Rounded average of the votes on a reward, 0 when there are none. */
    int voting(JsonObject reward) {
        JsonObject votes = reward.has("votes") ? reward.getAsJsonObject("votes") : new JsonObject();
        if (votes.size() == 0) return 0;
        double sum = 0;
        for (Map.Entry<String, JsonElement> e : votes.entrySet()) sum += e.getValue().getAsDouble();
        return (int) Math.round(sum / votes.size());
    }

    long nextTransactionIdn() {
        return nextTransactionIdn++;
    }

    /** A new EAN-13 card number with the configured prefix and a valid check digit. */
    String newCardNumber(long idn) {
        String body = str(settings, "cardPrefix", "29000000") + String.format("%04d", idn % 10000);
        body = body.substring(0, 12);
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (body.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return body + ((10 - sum % 10) % 10);
    }

    void record(String kind, JsonObject what) {
        what.addProperty("kind", kind);
        what.addProperty("time", now());
        outbox.add(what);
    }

    // ---- images: small solid-colour PNGs made from the colours in the data file ----

    boolean hasImage(String code) {
        return imageSpecs.containsKey(code);
    }

    byte[] png(String code) {
        return pngCache.computeIfAbsent(code, c -> {
            JsonObject spec = imageSpecs.get(c);
            int w = spec.has("width") ? spec.get("width").getAsInt() : 64;
            int h = spec.has("height") ? spec.get("height").getAsInt() : 64;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(str(spec, "color", "#808080")));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    String imageModified(String code) {
        return str(imageSpecs.get(code), "modified", seedTime);
    }

    // ---- small helpers over the JSON ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String randomId() {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    static JsonObject object(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) o.add(name, new JsonObject());
        return o.getAsJsonObject(name);
    }

    static String str(JsonObject o, String name, String dflt) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) return dflt;
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number from the JSON written without a needless ".0" (1250 rather than 1250.0). */
    static String num(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) return null;
        double d = o.get(name).getAsDouble();
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    static boolean bool(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull()
                && ("true".equalsIgnoreCase(o.get(name).getAsString()) || "1".equals(o.get(name).getAsString()));
    }

    static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }
}
