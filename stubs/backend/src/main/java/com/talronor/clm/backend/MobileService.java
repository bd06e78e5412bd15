// Stand-in for the app's back end, for running and testing the app on this machine:
// the SOAP MobileService operations that WebServiceClient sends, answered from the Store.
package com.talronor.clm.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.talronor.clm.backend.Store.array;
import static com.talronor.clm.backend.Store.bool;
import static com.talronor.clm.backend.Store.num;
import static com.talronor.clm.backend.Store.object;
import static com.talronor.clm.backend.Store.objects;
import static com.talronor.clm.backend.Store.str;

/**
 * One SOAP 1.1 request in, one reply envelope out. Every reply is
 * {@code <{Op}Response xmlns="<request namespace>"><return><errorCode/><errorDesc/><response>..</response></return>}.
 * Error codes follow WebServiceClient.sendRequest: 1 message shown as is, 3 password expired,
 * 4 too many attempts / locked, 5 account status, 8 wrong credentials, 11 invalid session,
 * 14 enrolment needs e-mail confirmation, 15 reCAPTCHA needed.
 */
final class MobileService {
    static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** A non-zero errorCode reply; response may carry data as well. */
    static final class SoapError extends RuntimeException {
        final int code;
        final Xml response;

        SoapError(int code, String desc) {
            this(code, desc, null);
        }

        SoapError(int code, String desc, Xml response) {
            super(desc);
            this.code = code;
            this.response = response;
        }
    }

    /** A malformed request: answered with a SOAP Fault. */
    static final class Fault extends RuntimeException {
        Fault(String message) {
            super(message);
        }
    }

    private final Store store;

    MobileService(Store store) {
        this.store = store;
    }

    /** Answers one SOAP POST; throws Fault for a request that is not a usable envelope. */
    String handle(String soapAction, byte[] body) {
        Xml envelope;
        try {
            envelope = Xml.parse(body);
        } catch (Exception e) {
            throw new Fault("Malformed XML: " + e.getMessage());
        }
        Xml soapBody = envelope.name.equals("Envelope") ? envelope.child("Body") : null;
        if (soapBody == null || soapBody.children.isEmpty()) throw new Fault("No SOAP Body with an operation element");
        Xml op = soapBody.children.get(0);
        String operation = operationName(soapAction, op.name);
        if (operation == null) throw new Fault("Unknown operation: " + (soapAction == null ? op.name : soapAction.trim()));

        Xml ret = new Xml("return");
        try {
            Xml response;
            synchronized (store) {
                response = dispatch(operation, op);
            }
            ret.add("errorCode", 0).add("errorDesc", "OK");
            ret.add(response == null ? new Xml("response") : response);
        } catch (SoapError e) {
            ret.add("errorCode", e.code).add("errorDesc", e.getMessage());
            ret.add(e.response);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<soapenv:Envelope xmlns:soapenv=\"").append(SOAP_ENV).append("\"><soapenv:Body>");
        sb.append("<ns:").append(op.name).append("Response xmlns:ns=\"").append(Xml.escape(op.namespace)).append("\">");
        ret.write(sb);
        sb.append("</ns:").append(op.name).append("Response></soapenv:Body></soapenv:Envelope>");
        return sb.toString();
    }

    static String fault(String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV + "\"><soapenv:Body>"
                + "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + Xml.escape(message)
                + "</faultstring></soapenv:Fault></soapenv:Body></soapenv:Envelope>";
    }

    /** The operation from the SOAPAction header when it names one, else from the body element. */
    private static String operationName(String soapAction, String elementName) {
        String fromAction = null;
        if (soapAction != null) {
            String a = soapAction.trim().replace("\"", "").trim();
            int cut = Math.max(a.lastIndexOf('/'), Math.max(a.lastIndexOf('#'), a.lastIndexOf(':')));
            fromAction = canonical(a.substring(cut + 1).trim());
        }
        return fromAction != null ? fromAction : canonical(elementName);
    }

    private static String canonical(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "authenticate": return "Authenticate";
            case "activatemobilechannel": return "ActivateMobileChannel";
            case "enroll": return "Enroll";
            case "acceptoffer": return "AcceptOffer";
            case "synchronizesettings": return "SynchronizeSettings";
            case "synchronize": return "Synchronize";
            case "getcustomer": return "GetCustomer";
            case "getimage": return "GetImage";
            case "editcustomer": return "EditCustomer";
            case "gettransaction": case "gettransactions": return "GetTransactions";
            case "contact": return "Contact";
            case "getsurvey": return "GetSurvey";
            case "savesurvey": return "SaveSurvey";
            case "changepassword": return "ChangePassword";
            case "passwordrecovery": return "PasswordRecovery";
            case "order": return "Order";
            case "updatefirebasetoken": return "UpdateFirebaseToken";
            case "addidentifier": return "AddIdentifier";
            case "votereward": return "VoteReward";
            case "requestterminationofparticipation": return "RequestTerminationOfParticipation";
            case "getdigitalstamp": return "GetDigitalStamp";
            case "getbalance": case "getbalancein": return "GetBalance";
            case "localizeoffers": return "LocalizeOffers";
            case "activatenotifications": return "ActivateNotifications";
            default: return null;
        }
    }

    private Xml dispatch(String operation, Xml op) {
        switch (operation) {
            case "Authenticate": return authenticate(op, false);
            case "ActivateMobileChannel": return authenticate(op, true);
            case "Enroll": return enroll(op);
            case "AcceptOffer": return acceptOffer(op);
            case "SynchronizeSettings": return synchronizeSettings(op);
            case "Synchronize": return synchronize(op);
            case "GetCustomer": return new Xml("response").add(customerXml(customer(op)));
            case "GetImage": return getImage(op);
            case "EditCustomer": return editCustomer(op);
            case "GetTransactions": return getTransactions(op);
            case "Contact": return contact(op);
            case "GetSurvey": return getSurvey(op);
            case "SaveSurvey": return saveSurvey(op);
            case "ChangePassword": return changePassword(op);
            case "PasswordRecovery": return passwordRecovery(op);
            case "Order": return order(op);
            case "UpdateFirebaseToken": return updateFirebaseToken(op);
            case "AddIdentifier": return addIdentifier(op);
            case "VoteReward": return voteReward(op);
            case "RequestTerminationOfParticipation": return terminate(op);
            case "GetDigitalStamp": return getDigitalStamp(op);
            case "GetBalance": return getBalance(op);
            case "LocalizeOffers": return localizeOffers(op);
            case "ActivateNotifications": return activateNotifications(op);
            default: throw new Fault("Unknown operation: " + operation);
        }
    }

    // ---- request helpers ----

    private static Xml context(Xml op) {
        Xml c = op.child("context");
        return c == null ? new Xml("context") : c;
    }

    /** A request value: looked up under data first, then directly under the operation element. */
    private static String field(Xml op, String name) {
        Xml data = op.child("data");
        if (data != null && data.has(name)) return data.text(name);
        return op.text(name);
    }

    private static Xml node(Xml op, String name) {
        Xml data = op.child("data");
        if (data != null && data.has(name)) return data.child(name);
        return op.child(name);
    }

    /** The customer of the context's session; errorCode 11 when the session is unknown or expired. */
    private JsonObject customer(Xml op) {
        Store.Session s = store.session(context(op).text("sessionId"));
        if (s == null || s.customer == null) throw new SoapError(11, "Your session is not valid any more. Please log in again.");
        String status = str(s.customer, "status", "ACTIVE");
        if (!"ACTIVE".equals(status)) throw new SoapError(5, "The account is not active (" + status + ").");
        return s.customer;
    }

    /** Like customer(), but an empty session id means a guest (null); a wrong one is still 11. */
    private JsonObject customerOrGuest(Xml op) {
        return context(op).text("sessionId").isEmpty() ? null : customer(op);
    }

    private String modified(JsonObject o) {
        return str(o, "modified", store.seedTime);
    }

    /** The lastUpdate of a Synchronize request cut to yyyy-MM-ddTHH:mm:ss, "" for everything. */
    private static String since(Xml op) {
        String s = field(op, "lastUpdate").replace(' ', 'T');
        if ("1".equals(field(op, "initUpdate"))) return "";
        return s.length() > 19 ? s.substring(0, 19) : s;
    }

    private static boolean changedSince(String modified, String since) {
        return since.isEmpty() || modified.compareTo(since) >= 0;
    }

    private static boolean current(JsonObject o) {
        String today = LocalDate.now().toString();
        String start = str(o, "startDate", "");
        String end = str(o, "endDate", "");
        return "ACTIVE".equals(str(o, "status", "ACTIVE")) && (start.isEmpty() || start.compareTo(today) <= 0)
                && (end.isEmpty() || end.compareTo(today) >= 0);
    }

    // ---- operations ----

    private Xml authenticate(Xml op, boolean mobileChannel) {
        String login = field(op, "login");
        String password = field(op, "password");
        if (login.isEmpty() || password.isEmpty()) throw new SoapError(8, "Please enter your e-mail and password.");
        JsonObject c = store.customer(login);
        if (c == null) throw new SoapError(8, "Wrong e-mail or password.");
        String status = str(c, "status", "ACTIVE");
        switch (status) {
            case "ACTIVE": break;
            case "LOCKED": throw new SoapError(4, "Your account is locked after too many failed log-ins. Please reset your password.");
            case "PENDING": throw new SoapError(14, "Please confirm your e-mail address first: we have sent you a link.");
            case "CLOSED": throw new SoapError(5, "This account has been closed.");
            default: throw new SoapError(5, "This account is blocked. Please contact customer care.");
        }
        int failed = c.has("failedLogins") ? c.get("failedLogins").getAsInt() : 0;
        int recaptchaAfter = store.settings.get("recaptchaAfterFailures").getAsInt();
        int lockAfter = store.settings.get("lockAfterFailures").getAsInt();
        if (failed >= recaptchaAfter && context(op).text("recaptchaToken").isEmpty()) {
            throw new SoapError(15, "Please confirm that you are not a robot.");
        }
        if (!password.equals(str(c, "password", null))) {
            failed++;
            c.addProperty("failedLogins", failed);
            if (failed >= lockAfter) {
                c.addProperty("status", "LOCKED");
                throw new SoapError(4, "Your account is locked after too many failed log-ins. Please reset your password.");
            }
            throw new SoapError(8, "Wrong e-mail or password.");
        }
        if (bool(c, "passwordExpired")) throw new SoapError(3, "Your password has expired. Please set a new one.");
        c.addProperty("failedLogins", 0);
        if (mobileChannel) {
            c.addProperty("mobileChannelActive", true);
            c.addProperty("mobileChannelActivated", Store.now());
        }
        c.addProperty("lastLogin", Store.now());
        Store.Session s = store.newSession(c);
        Xml r = new Xml("response").add("sessionId", s.id).add("accountId", num(c, "idn"));
        for (JsonObject i : objects(c, "identifiers")) r.add(tagXml("identifier", i));
        return r;
    }

    private Xml enroll(Xml op) {
        Xml cx = node(op, "customer");
        if (cx == null) throw new SoapError(1, "The registration data is missing.");
        String login = cx.text("login");
        if (!login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new SoapError(1, "Please enter a valid e-mail address.");
        if (store.customer(login) != null) throw new SoapError(1, "This e-mail address is already registered.");
        if (bool(store.settings, "recaptchaForEnrollment") && context(op).text("recaptchaToken").isEmpty()) {
            throw new SoapError(15, "Please confirm that you are not a robot.");
        }
        boolean confirmByEmail = bool(store.settings, "confirmEnrollmentByEmail");
        long idn = store.settings.get("nextCustomerIdn").getAsLong();
        store.settings.addProperty("nextCustomerIdn", idn + 1);
        JsonObject c = new JsonObject();
        c.addProperty("idn", idn);
        c.addProperty("login", login);
        c.addProperty("password", field(op, "password"));
        c.addProperty("status", confirmByEmail ? "PENDING" : "ACTIVE");
        c.addProperty("enrolled", Store.now());
        applyCustomer(c, cx);
        JsonArray addresses = array(c, "addresses");
        if (addresses.size() == 0) {
            JsonObject a = new JsonObject();
            a.addProperty("email", login);
            addresses.add(a);
        }
        addresses.get(0).getAsJsonObject().addProperty("isDefault", true);
        JsonObject balance = new JsonObject();
        balance.addProperty("type", "P");
        balance.addProperty("value", 0);
        balance.addProperty("isDefault", true);
        array(c, "balances").add(balance);
        JsonObject card = new JsonObject();
        card.addProperty("type", "EAN13");
        card.addProperty("code", store.newCardNumber(idn));
        card.addProperty("status", "ACTIVE");
        card.addProperty("isDefault", true);
        array(c, "identifiers").add(card);
        store.customers.put(login.toLowerCase(), c);
        Xml r = new Xml("response").add("accountId", idn).add(tagXml("identifier", card));
        if (!confirmByEmail) return r;
        String token = Store.randomId();
        c.addProperty("confirmationToken", token);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", login);
        mail.addProperty("login", login);
        mail.addProperty("confirmationToken", token);
        store.record("enrollment-confirmation", mail);
        // The app treats code 14 as "registered, confirm by e-mail": it shows this text and goes to log-in.
        throw new SoapError(14, "Thank you for registering. We have sent a confirmation link to " + login + ".", r);
    }

    private Xml acceptOffer(Xml op) {
        JsonObject c = customer(op);
        String code = field(op, "code");
        JsonObject offer = store.offers.get(code);
        if (offer == null) throw new SoapError(1, "Unknown offer " + code + ".");
        if (!current(offer)) throw new SoapError(1, "This offer is no longer valid.");
        if (!bool(offer, "interactive")) throw new SoapError(1, "This offer does not need to be activated.");
        JsonObject accepted = object(c, "acceptedOffers");
        if (!accepted.has(code)) accepted.addProperty(code, Store.now());
        return new Xml("response").add("code", code);
    }

    private Xml synchronizeSettings(Xml op) {
        String since = since(op);
        Xml r = new Xml("response");
        for (JsonObject d : store.dictionaries) if (changedSince(modified(d), since)) r.add(dictionaryXml(d));
        for (JsonObject p : store.parameters) if (changedSince(modified(p), since)) r.add(parameterXml(p));
        return r.add("lastUpdate", Store.now());
    }

    private Xml synchronize(Xml op) {
        JsonObject c = customerOrGuest(op);
        String since = since(op);
        Xml r = new Xml("response");
        for (JsonObject d : store.dictionaries) if (changedSince(modified(d), since)) r.add(dictionaryXml(d));
        for (JsonObject p : store.parameters) if (changedSince(modified(p), since)) r.add(parameterXml(p));
        for (JsonObject l : store.locations) if (changedSince(modified(l), since)) r.add(locationXml(l));
        for (JsonObject p : store.partners) if (changedSince(modified(p), since)) r.add(partnerXml(p));
        JsonObject accepted = c == null ? new JsonObject() : object(c, "acceptedOffers");
        for (JsonObject o : store.offers.values()) {
            String acceptedAt = str(accepted, str(o, "code", ""), null);
            if (changedSince(modified(o), since) || (acceptedAt != null && changedSince(acceptedAt, since))) {
                r.add(offerXml(o, acceptedAt != null));
            }
        }
        for (JsonObject rc : store.rewardCategories) if (changedSince(modified(rc), since)) r.add(rewardCategoryXml(rc));
        for (JsonObject rw : store.rewards.values()) if (changedSince(modified(rw), since)) r.add(rewardXml(rw));
        for (JsonObject rw : store.rewards.values()) {
            if (changedSince(str(rw, "votesModified", modified(rw)), since)) {
                r.add(new Xml("rewardVoting").add("code", str(rw, "code", "")).add("voting", store.voting(rw)));
            }
        }
        JsonObject answers = c == null ? new JsonObject() : object(c, "surveyAnswers");
        for (JsonObject s : store.surveys.values()) {
            JsonObject a = answers.has(str(s, "code", "")) ? answers.getAsJsonObject(str(s, "code", "")) : null;
            if (changedSince(modified(s), since) || (a != null && changedSince(str(a, "time", ""), since))) {
                r.add(surveyXml(new Xml("survey"), s, a));
            }
        }
        for (JsonObject d : store.stamps.values()) {
            String customerChange = c == null ? "" : str(c, "stampsModified", "");
            if (changedSince(modified(d), since) || (!customerChange.isEmpty() && changedSince(customerChange, since))) {
                r.add(stampXml("digitalStamps", d, c));
            }
        }
        return r.add("lastUpdate", Store.now());
    }

    private Xml getImage(Xml op) {
        String code = field(op, "code");
        if (!store.hasImage(code)) throw new SoapError(1, "No image with code " + code + ".");
        Xml image = fileXml("image", code)
                .add("fileContent", Base64.getEncoder().encodeToString(store.png(code)));
        return new Xml("response").add(image);
    }

    private Xml editCustomer(Xml op) {
        JsonObject c = customer(op);
        Xml cx = node(op, "customer");
        if (cx == null) throw new SoapError(1, "The customer data is missing.");
        String login = cx.text("login");
        if (!login.isEmpty() && !login.equalsIgnoreCase(str(c, "login", ""))) {
            if (!login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new SoapError(1, "Please enter a valid e-mail address.");
            if (store.customer(login) != null) throw new SoapError(1, "This e-mail address is already registered.");
            store.customers.remove(str(c, "login", "").toLowerCase());
            c.addProperty("login", login);
            store.customers.put(login.toLowerCase(), c);
        }
        applyCustomer(c, cx);
        c.addProperty("modified", Store.now());
        return new Xml("response").add("accountId", num(c, "idn"));
    }

    private static final String[] CUSTOMER_FIELDS = {"salutation", "title", "firstName", "middleName", "lastName",
            "dateOfBirth", "gender", "prefLngCode", "companyName", "positionInCompany", "enrollmentCode", "description",
            "prefStatementChannel", "prefCommunicationChannel", "suffix", "corporateCode", "isMaster", "refferedBy"};

    /** Copies what a Customer request element carries (Customer.toSoapObject) into the record. */
    private static void applyCustomer(JsonObject c, Xml cx) {
        for (String f : CUSTOMER_FIELDS) {
            if (cx.has(f) && !cx.child(f).nil) c.addProperty(f, cx.text(f));
        }
        Xml ax = cx.child("address");
        if (ax != null && !ax.children.isEmpty()) {
            JsonArray addresses = array(c, "addresses");
            JsonObject a = null;
            for (JsonElement e : addresses) if (bool(e.getAsJsonObject(), "isDefault")) a = e.getAsJsonObject();
            if (a == null) {
                a = new JsonObject();
                a.addProperty("isDefault", true);
                addresses.add(a);
            }
            for (Xml f : ax.children) {
                if (f.name.equals("isDefault") || !f.children.isEmpty()) continue;
                String name = f.name.equals("line1") ? "postAddress" : f.name;
                a.addProperty(name, f.nil ? "" : f.text.trim());
            }
        }
        Xml px = cx.child("permissions");
        if (px != null) {
            JsonObject p = object(c, "permissions");
            for (Xml f : px.children) p.addProperty(f.name, f.text.trim());
        }
        for (Xml dx : cx.all("dynamicAttributes")) {
            String code = dx.text("code");
            if (code.isEmpty()) continue;
            JsonArray list = array(c, "dynamicAttributes");
            JsonObject found = null;
            for (JsonElement e : list) if (code.equals(str(e.getAsJsonObject(), "code", ""))) found = e.getAsJsonObject();
            if (found == null) {
                found = new JsonObject();
                found.addProperty("code", code);
                list.add(found);
            }
            found.addProperty("value", dx.text("value"));
        }
    }

    private Xml getTransactions(Xml op) {
        JsonObject c = customer(op);
        String from = field(op, "from");
        String to = field(op, "to");
        List<JsonObject> list = new ArrayList<>(objects(c, "transactions"));
        list.sort((a, b) -> str(b, "date", "").compareTo(str(a, "date", "")));
        Xml r = new Xml("response");
        for (JsonObject t : list) {
            String date = str(t, "date", "");
            if (!from.isEmpty() && date.compareTo(from) < 0) continue;
            if (!to.isEmpty() && date.substring(0, Math.min(date.length(), to.length())).compareTo(to) > 0) continue;
            r.add(transactionXml(t));
        }
        return r;
    }

    private Xml contact(Xml op) {
        JsonObject c = customer(op);
        String notes = field(op, "notes");
        if (notes.isEmpty()) throw new SoapError(1, "Please write a message.");
        JsonObject m = new JsonObject();
        m.addProperty("from", str(c, "login", ""));
        m.addProperty("notes", notes);
        store.record("contact", m);
        return null;
    }

    private Xml getSurvey(Xml op) {
        JsonObject c = customer(op);
        String code = field(op, "code");
        JsonObject s = store.surveys.get(code);
        if (s == null) throw new SoapError(1, "Unknown survey " + code + ".");
        JsonObject answers = object(c, "surveyAnswers");
        Xml survey = surveyXml(new Xml("survey"), s, answers.has(code) ? answers.getAsJsonObject(code) : null);
        for (JsonObject q : objects(s, "questions")) survey.add(questionXml(s, q, answers.has(code) ? answers.getAsJsonObject(code) : null));
        return new Xml("response").add(survey);
    }

    private Xml saveSurvey(Xml op) {
        JsonObject c = customer(op);
        Xml sx = node(op, "survey");
        if (sx == null) throw new SoapError(1, "The survey is missing.");
        String code = sx.text("code");
        JsonObject s = store.surveys.get(code);
        if (s == null) throw new SoapError(1, "Unknown survey " + code + ".");
        if (!current(s)) throw new SoapError(1, "This survey is closed.");
        JsonObject all = object(c, "surveyAnswers");
        if (all.has(code)) throw new SoapError(1, "You have already answered this survey.");
        JsonObject saved = new JsonObject();
        saved.addProperty("time", Store.now());
        JsonObject byQuestion = object(saved, "questions");
        for (Xml qx : sx.all("questions")) {
            JsonObject a = new JsonObject();
            a.addProperty("textAnswer", qx.text("textAnswer"));
            a.addProperty("answerDate", qx.text("answerDate"));
            a.addProperty("choiceAnswerId", qx.text("choiceAnswerId"));
            JsonArray checked = new JsonArray();
            for (Xml ax : qx.all("answersList")) {
                if ("true".equalsIgnoreCase(ax.text("checked"))) checked.add(ax.text("questionId"));
            }
            a.add("checked", checked);
            byQuestion.add(qx.text("idn"), a);
        }
        all.add(code, saved);
        return null;
    }

    private Xml changePassword(Xml op) {
        JsonObject c = customer(op);
        String old = field(op, "password");
        String neu = field(op, "newPassword");
        if (!old.equals(str(c, "password", null))) throw new SoapError(1, "The current password is not correct.");
        if (neu.isEmpty()) throw new SoapError(1, "Please enter a new password.");
        c.addProperty("password", neu);
        c.addProperty("passwordExpired", false);
        return null;
    }

    private Xml passwordRecovery(Xml op) {
        String login = field(op, "login");
        String email = field(op, "email");
        String token = field(op, "token");
        String key = "";
        for (JsonObject p : store.parameters) if ("MOBILE_AUTH_TOKEN_KEY".equals(str(p, "code", ""))) key = str(p, "value", "");
        // The app sends sha1hex(MOBILE_AUTH_TOKEN_KEY + login + email); Java writes a null as "null".
        boolean tokenOk = false;
        for (String l : new String[]{login, login.isEmpty() ? "null" : login}) {
            for (String e : new String[]{email, email.isEmpty() ? "null" : email}) {
                if (sha1hex(key + l + e).equalsIgnoreCase(token)) tokenOk = true;
            }
        }
        if (!tokenOk) throw new SoapError(1, "The request could not be verified.");
        JsonObject c = !login.isEmpty() ? store.customer(login) : store.customerByContact(email, "");
        if (c != null && !email.isEmpty() && c != store.customerByContact(email, "")) c = null;
        if (c == null || "CLOSED".equals(str(c, "status", ""))) throw new SoapError(1, "We do not know an account with this e-mail address.");
        String temporary = Store.randomId().substring(0, 10);
        c.addProperty("password", temporary);
        c.addProperty("passwordExpired", false);
        c.addProperty("failedLogins", 0);
        if ("LOCKED".equals(str(c, "status", ""))) c.addProperty("status", "ACTIVE");
        store.endSessionsOf(c);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email.isEmpty() ? str(c, "login", "") : email);
        mail.addProperty("login", str(c, "login", ""));
        mail.addProperty("temporaryPassword", temporary);
        store.record("password-recovery", mail);
        return null;
    }

    private Xml order(Xml op) {
        JsonObject c = customer(op);
        Xml item = node(op, "shoppingCartItem");
        if (item == null) throw new SoapError(1, "The order is empty.");
        String code = item.text("code");
        JsonObject reward = store.rewardByPricePlanOrCode(code);
        if (reward == null) throw new SoapError(1, "Unknown reward " + code + ".");
        if (!current(reward)) throw new SoapError(1, "This reward is not available any more.");
        JsonObject plan = null;
        for (JsonObject p : objects(reward, "pricePlans")) {
            if (code.equals(str(p, "code", ""))) plan = p;
        }
        for (JsonObject p : objects(reward, "pricePlans")) {
            if (plan == null && "M".equals(str(p, "channel", ""))) plan = p;
        }
        if (plan == null) throw new SoapError(1, "This reward cannot be ordered in the app.");
        int quantity = Math.max(1, parseInt(item.text("quantity"), 1));
        long cost = (long) plan.get("points").getAsDouble() * quantity;
        JsonObject balance = store.defaultOf(c, "balances");
        double points = balance == null ? 0 : balance.get("value").getAsDouble();
        if (points < cost) {
            throw new SoapError(1, "Not enough points: you have " + (long) points + ", the order costs " + cost + ".");
        }
        balance.addProperty("value", points - cost);
        JsonObject t = new JsonObject();
        t.addProperty("idn", store.nextTransactionIdn());
        t.addProperty("date", Store.now());
        t.addProperty("posCode", "MOBILE");
        t.addProperty("type", "R");
        t.addProperty("points", -cost);
        JsonObject line = new JsonObject();
        line.addProperty("code", str(plan, "code", code));
        line.addProperty("name", str(reward, "name", str(reward, "code", "")));
        line.addProperty("quantity", quantity);
        line.addProperty("points", cost);
        line.addProperty("status", "NEW");
        JsonArray lines = new JsonArray();
        lines.add(line);
        t.add("rewards", lines);
        Xml ax = node(op, "address");
        if (ax != null) {
            JsonObject address = new JsonObject();
            for (Xml f : ax.children) address.addProperty(f.name.equals("line1") ? "postAddress" : f.name, f.text.trim());
            t.add("deliveryAddress", address);
        }
        array(c, "transactions").add(t);
        JsonObject recorded = t.deepCopy();
        recorded.addProperty("customer", str(c, "login", ""));
        store.record("order", recorded);
        return new Xml("response").add(transactionXml(t)).add(balanceXml("balance", balance));
    }

    private Xml updateFirebaseToken(Xml op) {
        JsonObject c = customer(op);
        String token = field(op, "token");
        if (token.isEmpty()) throw new SoapError(1, "The token is missing.");
        c.addProperty("firebaseToken", token);
        c.addProperty("firebasePlatform", field(op, "platform"));
        c.addProperty("permissionPush", field(op, "permissionPush"));
        return null;
    }

    private Xml addIdentifier(Xml op) {
        JsonObject c = customer(op);
        String idn = field(op, "idn");
        String securityCode = field(op, "idnSecurityCode");
        if (idn.isEmpty() || securityCode.isEmpty()) throw new SoapError(1, "Please enter the card number and its security code.");
        JsonObject card = null;
        for (JsonObject k : store.cards) {
            String number = str(k, "number", "");
            String sc = str(k, "securityCode", "");
            if (number.equals(idn) && sc.equals(securityCode)) card = k;
        }
        if (card == null) {
            if (store.customerByIdentifier(idn) != null) throw new SoapError(1, "This card is already attached to an account.");
            throw new SoapError(1, "Unknown card number or wrong security code.");
        }
        store.cards.remove(card);
        JsonObject tag = new JsonObject();
        tag.addProperty("type", str(card, "type", "EAN13"));
        tag.addProperty("code", str(card, "number", ""));
        tag.addProperty("status", "ACTIVE");
        tag.addProperty("isDefault", false);
        array(c, "identifiers").add(tag);
        return new Xml("response").add(tagXml("identifier", tag));
    }

    private Xml voteReward(Xml op) {
        JsonObject c = customer(op);
        String code = field(op, "code");
        JsonObject reward = store.rewards.get(code);
        if (reward == null) throw new SoapError(1, "Unknown reward " + code + ".");
        int value = parseInt(field(op, "value"), -1);
        if (value < 1 || value > 5) throw new SoapError(1, "A vote is 1 to 5 stars.");
        object(reward, "votes").addProperty(str(c, "login", ""), value);
        reward.addProperty("votesModified", Store.now());
        return new Xml("response").add("code", code).add("value", (float) store.voting(reward));
    }

    private Xml terminate(Xml op) {
        JsonObject c = customer(op);
        c.addProperty("status", "CLOSED");
        c.addProperty("closed", Store.now());
        c.addProperty("closeReason", field(op, "reason"));
        store.endSessionsOf(c);
        JsonObject m = new JsonObject();
        m.addProperty("login", str(c, "login", ""));
        m.addProperty("reason", field(op, "reason"));
        store.record("termination", m);
        return null;
    }

    private Xml getDigitalStamp(Xml op) {
        JsonObject c = customer(op);
        String code = field(op, "code");
        JsonObject d = store.stamps.get(code);
        if (d == null) throw new SoapError(1, "Unknown stamp collection " + code + ".");
        return new Xml("response").add(stampXml("digitalStamp", d, c));
    }

    private Xml getBalance(Xml op) {
        JsonObject c = customer(op);
        Xml r = new Xml("response");
        for (JsonObject b : objects(c, "balances")) r.add(balanceXml("balance", b));
        return r;
    }

    private Xml localizeOffers(Xml op) {
        customerOrGuest(op);
        Xml ax = node(op, "address");
        double lat = ax == null ? 0 : parseDouble(ax.text("latitude"));
        double lng = ax == null ? 0 : parseDouble(ax.text("longitude"));
        Xml r = new Xml("response");
        for (JsonObject po : store.partnerOffers) {
            for (JsonObject l : store.locations) {
                if (!str(l, "code", "").equals(str(po, "posCode", ""))) continue;
                JsonObject a = l.getAsJsonObject("address");
                double dLat = Math.toRadians(a.get("latitude").getAsDouble() - lat);
                double dLng = Math.toRadians(a.get("longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                if (6371 * Math.sqrt(dLat * dLat + dLng * dLng) <= 25) {
                    r.add(new Xml("partnerOffer").add("offerCode", str(po, "offerCode", ""))
                            .add("partnerCode", str(po, "partnerCode", "")).add("posCode", str(po, "posCode", "")));
                }
            }
        }
        return r;
    }

    private Xml activateNotifications(Xml op) {
        JsonObject c = customer(op);
        c.addProperty("notificationRegisterId", field(op, "registerId"));
        return null;
    }

    // ---- reply elements, named and nested as the app's reply classes read them ----

    private static Xml audits(Xml x, JsonObject o, String modified) {
        return x.add("auditCD", str(o, "created", null)).add("auditMD", modified).add("auditRD", str(o, "removed", null));
    }

    private Xml dictionaryXml(JsonObject d) {
        return audits(new Xml("dictionary").add("idn", num(d, "idn")).add("code", str(d, "code", ""))
                .add("value", str(d, "value", "")).add("domain", str(d, "domain", ""))
                .add("parentCode", str(d, "parentCode", null)), d, modified(d));
    }

    private Xml parameterXml(JsonObject p) {
        return audits(new Xml("parameter").add("code", str(p, "code", "")).add("value", str(p, "value", "")), p, modified(p));
    }

    /** A file reference as the sync lists carry it: the app loads the content later with GetImage. */
    private Xml fileXml(String name, String code) {
        return new Xml(name).add("code", code).add("contentType", "image/png")
                .add("lastUpdate", store.imageModified(code)).add("text", str(store.imageSpecs.get(code), "text", null));
    }

    private Xml imageRef(Xml parent, String name, JsonObject o) {
        String code = str(o, name, "");
        if (!code.isEmpty() && store.hasImage(code)) parent.add(fileXml(name, code));
        return parent;
    }

    private static Xml addressXml(JsonObject a) {
        Xml x = new Xml("address");
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                String v = e.getValue().getAsJsonPrimitive().isNumber() ? num(a, e.getKey()) : e.getValue().getAsString();
                x.add(e.getKey(), v);
                if (e.getKey().equals("postAddress")) x.add("line1", v);
            }
        }
        if (!a.has("isDefault")) x.add("isDefault", "false");
        return x;
    }

    private static Xml tagXml(String name, JsonObject t) {
        return new Xml(name).add("type", str(t, "type", "EAN13")).add("code", str(t, "code", ""))
                .add("status", str(t, "status", "ACTIVE")).add("isDefault", String.valueOf(bool(t, "isDefault")));
    }

    private static Xml balanceXml(String name, JsonObject b) {
        return new Xml(name).add("type", str(b, "type", "P")).add("value", num(b, "value"))
                .add("isDefault", String.valueOf(bool(b, "isDefault")));
    }

    private Xml locationXml(JsonObject l) {
        Xml x = audits(new Xml("location").add("code", str(l, "code", "")).add("name", str(l, "name", ""))
                .add("partner", str(l, "partner", "")), l, modified(l));
        x.add(addressXml(l.getAsJsonObject("address")));
        for (JsonObject d : objects(l, "dynamicAttributes")) {
            x.add(new Xml("dynamicAttributes").add("code", str(d, "code", "")).add("value", str(d, "value", "")));
        }
        return x;
    }

    private Xml partnerXml(JsonObject p) {
        Xml x = audits(new Xml("partner").add("code", str(p, "code", "")).add("name", str(p, "name", null))
                .add("description", str(p, "description", null)).add("redemption", String.valueOf(bool(p, "redemption")))
                .add("issuance", String.valueOf(bool(p, "issuance"))).add("order", num(p, "order")), p, modified(p));
        imageRef(x, "smallImage", p);
        imageRef(x, "largeImage", p);
        if (p.has("address")) x.add(addressXml(p.getAsJsonObject("address")));
        return x;
    }

    private Xml baseInfo(Xml x, JsonObject o, String modified) {
        return audits(x.add("code", str(o, "code", "")).add("name", str(o, "name", null))
                .add("description", str(o, "description", null)).add("startDate", str(o, "startDate", null))
                .add("endDate", str(o, "endDate", null)).add("order", num(o, "order")), o, modified);
    }

    private Xml offerXml(JsonObject o, boolean optedIn) {
        Xml x = baseInfo(new Xml("offer"), o, modified(o));
        x.add("status", str(o, "status", "ACTIVE")).add("partnerCode", str(o, "partnerCode", null))
                .add("isInteractive", String.valueOf(bool(o, "interactive"))).add("isOptedIn", String.valueOf(optedIn));
        imageRef(x, "smallImage", o);
        imageRef(x, "largeImage", o);
        if (o.has("coupon") && (optedIn || !bool(o, "interactive"))) x.add(tagXml("coupon", o.getAsJsonObject("coupon")));
        return x;
    }

    private Xml rewardCategoryXml(JsonObject rc) {
        Xml x = audits(new Xml("rewardCategory").add("code", str(rc, "code", "")).add("name", str(rc, "name", null))
                .add("description", str(rc, "description", null)).add("url", str(rc, "url", null))
                .add("parentCode", str(rc, "parentCode", null)).add("order", num(rc, "order")), rc, modified(rc));
        return imageRef(x, "smallImage", rc);
    }

    private Xml rewardXml(JsonObject rw) {
        Xml x = baseInfo(new Xml("reward"), rw, modified(rw));
        x.add("categoryCode", str(rw, "categoryCode", null)).add("status", str(rw, "status", "ACTIVE"))
                .add("type", str(rw, "type", null)).add("isSuggested", String.valueOf(bool(rw, "isSuggested")))
                .add("partner", str(rw, "partner", null));
        for (JsonObject p : objects(rw, "pricePlans")) {
            x.add(new Xml("pricePlans").add("code", str(p, "code", "")).add("idn", num(p, "idn"))
                    .add("channel", str(p, "channel", null)).add("paymentOption", str(p, "paymentOption", null))
                    .add("points", num(p, "points")).add("money", num(p, "money"))
                    .add("isDefault", String.valueOf(bool(p, "isDefault"))));
        }
        imageRef(x, "smallImage", rw);
        imageRef(x, "largeImage", rw);
        return x;
    }

    /** A survey header; its status is COMPLETED for a customer who has answered it. */
    private Xml surveyXml(Xml x, JsonObject s, JsonObject answered) {
        String modified = answered != null ? str(answered, "time", modified(s)) : modified(s);
        baseInfo(x, s, modified);
        return x.add("status", answered != null ? "COMPLETED" : str(s, "status", "ACTIVE"));
    }

    private Xml questionXml(JsonObject s, JsonObject q, JsonObject answered) {
        String idn = num(q, "idn");
        JsonObject a = answered != null && answered.getAsJsonObject("questions").has(idn)
                ? answered.getAsJsonObject("questions").getAsJsonObject(idn) : null;
        Xml x = new Xml("questions").add("idn", idn).add("order", num(q, "order"))
                .add("surveyId", Store.digits(str(s, "code", "0")).isEmpty() ? "0" : Store.digits(str(s, "code", "0")))
                .add("questionText", str(q, "questionText", "")).add("questionType", str(q, "questionType", "IS"))
                .add("answerRequired", String.valueOf(bool(q, "answerRequired")))
                .add("textAnswer", a == null ? null : str(a, "textAnswer", null))
                .add("answerDate", a == null ? null : str(a, "answerDate", null))
                .add("choiceAnswerId", a == null || str(a, "choiceAnswerId", "").isEmpty() ? "-1" : str(a, "choiceAnswerId", "-1"));
        JsonArray checked = a == null ? new JsonArray() : a.getAsJsonArray("checked");
        JsonArray answers = q.has("answers") ? q.getAsJsonArray("answers") : new JsonArray();
        for (int i = 0; i < answers.size(); i++) {
            String answerId = idn + String.format("%02d", i + 1);
            x.add(new Xml("answersList").add("questionId", answerId).add("answerText", answers.get(i).getAsString())
                    .add("checked", String.valueOf(checked.contains(new JsonPrimitive(answerId)))));
        }
        if (q.has("validators")) {
            for (JsonElement v : q.getAsJsonArray("validators")) x.add(new Xml("validatorsList").add("pattern", v.getAsString()));
        }
        return x;
    }

    private Xml stampXml(String name, JsonObject d, JsonObject c) {
        String modified = modified(d);
        if (c != null && str(c, "stampsModified", "").compareTo(modified) > 0) modified = str(c, "stampsModified", "");
        Xml x = baseInfo(new Xml(name), d, modified);
        for (String img : new String[]{"promoImage", "headerImage", "collectImage", "nextImage", "limitImage", "footerImage"}) {
            imageRef(x, img, d);
        }
        JsonObject mine = c == null ? new JsonObject() : object(c, "stamps");
        return x.add("stampText", str(d, "stampText", null)).add("stampLimit", num(d, "stampLimit"))
                .add("stampValue", mine.has(str(d, "code", "")) ? num(mine, str(d, "code", "")) : "0");
    }

    private Xml transactionXml(JsonObject t) {
        Xml x = new Xml("transaction").add("idn", num(t, "idn")).add("date", str(t, "date", ""))
                .add("posCode", str(t, "posCode", null)).add("type", str(t, "type", "I"))
                .add("points", num(t, "points")).add("value", num(t, "value"));
        for (JsonObject line : objects(t, "rewards")) {
            x.add(new Xml("reward").add("code", str(line, "code", "")).add("name", str(line, "name", null))
                    .add("quantity", num(line, "quantity")).add("points", num(line, "points"))
                    .add("amount", num(line, "amount")).add("status", str(line, "status", null)));
        }
        return x;
    }

    private Xml customerXml(JsonObject c) {
        Xml x = new Xml("customer").add("idn", num(c, "idn")).add("login", str(c, "login", ""));
        for (String f : CUSTOMER_FIELDS) {
            if (f.equals("refferedBy")) x.add(f, num(c, f));
            else if (f.equals("isMaster")) x.add(f, String.valueOf(bool(c, f)));
            else x.add(f, str(c, f, null));
        }
        for (JsonObject a : objects(c, "addresses")) x.add(addressXml(a));
        for (JsonObject i : objects(c, "identifiers")) x.add(tagXml("identifiers", i));
        for (JsonObject b : objects(c, "balances")) x.add(balanceXml("balances", b));
        for (JsonObject e : objects(c, "expiryForecast")) {
            x.add(new Xml("expiryForecast").add("date", str(e, "date", "")).add("points", num(e, "points")));
        }
        if (c.has("permissions")) {
            Xml p = new Xml("permissions");
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("permissions").entrySet()) p.add(e.getKey(), e.getValue().getAsString());
            x.add(p);
        }
        for (JsonObject d : objects(c, "dynamicAttributes")) {
            x.add(new Xml("dynamicAttributes").add("code", str(d, "code", "")).add("value", str(d, "value", "")));
        }
        return x;
    }

    // ---- misc ----

    private static int parseInt(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String sha1hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
