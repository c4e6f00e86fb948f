// Stand-in for the booking web service's booking side (bookingservice, paymentservice and the
// agency payment options): transactions, travellers and prices, card payment with its 3-D Secure
// page (which declines the cards the data lists), commit into numbered reservations (also of the
// earlier ones the data holds), reservation list and detail, and the CDN documents; travellers give
// a HES code when of a nationality the data lists.
package bookingservice;

import static bookingservice.BookingServer.TIME;
import static bookingservice.BookingServer.arr;
import static bookingservice.BookingServer.bool;
import static bookingservice.BookingServer.date;
import static bookingservice.BookingServer.dbl;
import static bookingservice.BookingServer.find;
import static bookingservice.BookingServer.fold;
import static bookingservice.BookingServer.list;
import static bookingservice.BookingServer.now;
import static bookingservice.BookingServer.num;
import static bookingservice.BookingServer.o;
import static bookingservice.BookingServer.obj;
import static bookingservice.BookingServer.objs;
import static bookingservice.BookingServer.price;
import static bookingservice.BookingServer.round;
import static bookingservice.BookingServer.str;

import bookingservice.BookingServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class Booking {
    private static final String NO_DATE = "0001-01-01T00:00:00";
    private static final List<String> SERVER_FIELDS = List.of("travellerId", "orderNumber", "passengerType", "type", "age", "isLeader",
            "availableTitles", "birthDateFrom", "birthDateTo", "requiredFields");

    private final BookingServer server;
    private final JsonObject d;
    private final Map<String, JsonObject> transactions = new ConcurrentHashMap<>(), payments = new ConcurrentHashMap<>();
    private final List<JsonObject> reservations = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextNumber;

    Booking(BookingServer server) {
        this.server = server;
        this.d = server.data;
        nextNumber = new AtomicInteger(num(d, "firstReservationNumber", 1));
        for (JsonObject p : objs(d, "storedReservations")) store(p);
    }

    // A reservation made before the service started, from the data: searched, booked and paid from
    // the agency's account as the app does, then dated back and given its stored statuses.
    private void store(JsonObject p) {
        JsonObject session = o("agency", str(p, "agency"), "user", str(find(d, "agencies", "code", str(p, "agency")), "user"));
        JsonArray people = list(p, "travellers");
        JsonObject search = o("productType", 2, "checkIn", LocalDate.now().plusDays(num(p, "inDays", 7)).toString(), "night", num(p, "nights", 1),
                "products", arr(List.of(str(p, "offer").split("/")[0])), "roomCriteria", arr(List.of(o("adult", people.size()))),
                "serviceTypes", arr(List.of(1)), "passengers", arr(List.of(o("type", 1, "count", people.size()))));
        for (JsonObject f : objs(d, "flights")) {
            JsonArray legs = list(f, "legs");
            if (search.has("departureLocations") || !str(p, "offer").startsWith(str(legs.get(0).getAsJsonObject(), "no") + "/")) continue;
            search.addProperty("productType", 3);
            search.add("departureLocations", arr(List.of(str(legs.get(0).getAsJsonObject(), "from"))));
            search.add("arrivalLocations", arr(List.of(str(legs.get(legs.size() - 1).getAsJsonObject(), "to"))));
        }
        String searchId = str(server.search.priceSearch(search, session).getAsJsonObject(), "searchId"), offerId = null;
        for (Map.Entry<String, JsonObject> e : server.search.offers.entrySet()) {
            JsonObject offer = e.getValue();
            String key = num(offer, "productType", 3) == 2 ? str(offer, "hotel") + "/" + str(obj(offer, "room"), "id") + "/" + str(obj(offer, "board"), "id")
                    : str(obj(offer, "flight"), "flightNo") + "/" + str(offer, "classCode");
            if (searchId.equals(str(offer, "searchId")) && key.equals(str(p, "offer"))) offerId = e.getKey();
        }
        String id = str(begin(o("offerIds", arr(List.of(offerId))), session).getAsJsonObject(), "transactionId");
        JsonArray travellers = new JsonArray();
        for (JsonElement t : people) {
            JsonArray n = t.getAsJsonArray();
            travellers.add(o("travellerId", String.valueOf(travellers.size() + 1), "name", n.get(0).getAsString(), "surname", n.get(1).getAsString(),
                    "birthDate", n.get(2).getAsString() + "T00:00:00", "address", o("email", str(p, "email"))));
        }
        setInfo(o("transactionId", id, "travellers", travellers, "reservationNote", str(p, "note")), session);
        commit(o("transactionId", id, "paymentTransactionId", str(beginPayment(o("transactionId", id, "paymentOption", 2), session).getAsJsonObject(),
                "paymentTransactionId")), session);
        JsonObject res = transactions.get(id);
        res.addProperty("created", LocalDateTime.now().minusDays(num(p, "bookedDaysAgo", 0)).format(TIME));
        res.addProperty("reservationStatus", num(p, "reservationStatus", 0));
        res.addProperty("paymentStatus", num(p, "paymentStatus", num(res, "paymentStatus", 2)));
        if (p.has("cancelledDaysAgo")) res.addProperty("cancelDate", LocalDateTime.now().minusDays(num(p, "cancelledDaysAgo", 0)).format(TIME));
        res.add("data", reservationData(res));
    }

    // Transactions

    JsonElement begin(JsonObject r, JsonObject session) {
        List<JsonObject> chosen = new ArrayList<>();
        String expires = null;
        for (JsonElement id : list(r, "offerIds")) {
            JsonObject offer = id.isJsonNull() ? null : server.search.offers.get(id.getAsString());
            if (offer == null) throw new Fail("OfferNotFound", "The chosen offer is no longer available, please search again.");
            String searchExpires = str(server.search.live(str(offer, "searchId")), "expiresOn");
            if (expires == null || searchExpires.compareTo(expires) < 0) expires = searchExpires;
            chosen.add(offer);
        }
        if (chosen.isEmpty()) throw new Fail("InvalidRequest", "Please choose an offer.");
        JsonObject main = chosen.get(0);
        String currency = str(main, "currency"), begin = str(main, "begin"), end = str(main, "end");
        boolean international = false;
        for (JsonObject offer : chosen) {
            if (!currency.equals(str(offer, "currency"))) throw new Fail("InvalidRequest", "All offers must be in one currency.");
            if (str(offer, "begin").compareTo(begin) < 0) begin = str(offer, "begin");
            if (str(offer, "end").compareTo(end) > 0) end = str(offer, "end");
            international |= bool(offer, "international");
        }
        JsonArray travellers = travellers(main, date(begin), international);
        List<String> ids = new ArrayList<>();
        for (JsonElement t : travellers) ids.add(str(t.getAsJsonObject(), "travellerId"));
        JsonArray services = new JsonArray();
        for (JsonObject offer : chosen) services.addAll(services(offer, ids, services.size()));
        String id = UUID.randomUUID().toString();
        JsonObject agency = server.agency(session);
        JsonObject tx = o("transactionId", id, "agency", str(session, "agency"), "user", str(session, "user"), "currency", currency,
                "expiresOn", expires, "created", now(), "beginDate", begin, "endDate", end, "services", services, "travellers", travellers);
        double gross = 0;
        for (JsonObject s : objs(tx, "services")) gross += dbl(obj(s, "price"), "amount", 0) * (num(s, "productType", 0) == 3 ? ids.size() : 1);
        double commission = round(gross * dbl(agency, "commissionRate", 0));
        tx.addProperty("net", round(gross - commission));
        tx.addProperty("commission", commission);
        transactions.put(id, tx);
        return o("transactionId", id, "expiresOn", expires, "reservationData", reservationData(tx), "status", 0, "transactiontype", 1);
    }

    private JsonArray travellers(JsonObject offer, LocalDate begin, boolean international) {
        List<int[]> people = new ArrayList<>();
        if (num(offer, "productType", 3) == 2) {
            for (JsonObject crit : objs(offer, "rooms")) {
                for (int i = 0; i < num(crit, "adult", 1); i++) people.add(new int[]{1, -1});
                JsonArray ages = list(crit, "childAges");
                for (JsonElement age : ages) people.add(new int[]{age.getAsInt() < 2 ? 3 : 2, age.getAsInt()});
                for (int i = ages.size(); i < num(crit, "child", 0); i++) people.add(new int[]{2, -1});
            }
        } else {
            for (JsonObject p : objs(offer, "passengers")) for (int i = 0; i < num(p, "count", 0); i++) people.add(new int[]{num(p, "type", 1), -1});
        }
        List<String> countries = new ArrayList<>(), hes = new ArrayList<>();
        for (JsonObject c : objs(d, "countries")) countries.add(str(c, "id"));
        for (JsonElement c : list(d, "hesCodeNationalities")) hes.add(c.getAsString());
        JsonArray result = new JsonArray();
        for (int[] person : people) {
            int n = result.size() + 1;
            JsonObject type = find(d, "passengerTypes", "type", String.valueOf(person[0]));
            if (type == null) type = find(d, "passengerTypes", "type", "1");
            boolean child = bool(type, "child");
            LocalDate from = begin.minusYears((person[1] >= 0 ? person[1] : num(type, "maxAge", 99)) + 1).plusDays(1);
            LocalDate to = begin.minusYears(person[1] >= 0 ? person[1] : num(type, "minAge", 0));
            List<String> required = new ArrayList<>(List.of("name", "surname", "birthDate"));
            if (n == 1) required.add("address.email");
            if (!hes.isEmpty()) required.add("hescode.requiredNationality-" + String.join(",", hes));
            if (international) {
                required.addAll(List.of("passportInfo.number", "passportInfo.expireDate", "passportInfo.issueDate",
                        "passportInfo.requiredNationality-" + String.join(",", countries)));
            }
            result.add(o("travellerId", String.valueOf(n), "orderNumber", n, "passengerType", person[0], "type", person[0] == 3 ? 3 : child ? 2 : 1,
                    "age", person[1] >= 0 ? person[1] : null, "isLeader", n == 1, "availableTitles", obj(d, "titles").get(child ? "child" : "adult"),
                    "birthDate", NO_DATE, "birthDateFrom", from + "T00:00:00", "birthDateTo", to + "T00:00:00", "requiredFields", arr(required)));
        }
        return result;
    }

    private JsonArray services(JsonObject offer, List<String> travellers, int count) {
        String currency = str(offer, "currency");
        JsonArray result = new JsonArray();
        if (num(offer, "productType", 3) == 2) {
            JsonObject h = find(d, "hotels", "id", str(offer, "hotel")), hotel = server.search.hotel(h), room = obj(offer, "room"), board = obj(offer, "board");
            JsonObject hotelOffer = obj(offer, "offer");
            int adult = 0, child = 0;
            for (JsonObject crit : objs(offer, "rooms")) {
                adult += num(crit, "adult", 1);
                child += Math.max(num(crit, "child", 0), list(crit, "childAges").size());
            }
            result.add(o("id", String.valueOf(count + 1), "code", "HOTEL", "name", str(h, "name"), "productType", 2, "serviceType", "HOTEL", "type", 1,
                    "beginDate", str(offer, "begin"), "endDate", str(offer, "end"), "adult", adult, "child", child, "price", price(dbl(offer, "amount", 0), currency),
                    "isMainService", true, "isRefundable", bool(hotelOffer, "isRefundable"), "cancellationPolicies", hotelOffer.get("cancellationPolicies"), "orderNumber", count + 1,
                    "arrivalCity", hotel.get("city"), "travellers", arr(travellers),
                    "serviceDetails", o("hotelDetail", hotel, "accom", str(h, "name"), "accomCode", str(h, "id"), "room", str(room, "name"), "roomCode", str(room, "id"),
                            "board", str(board, "name"), "boardCode", str(board, "id"), "night", num(hotelOffer, "night", 1), "location", str(obj(hotel, "city"), "name"),
                            "star", str(h, "stars"), "thumbnail", str(hotel, "thumbnail"))));
            return result;
        }
        JsonObject item = obj(offer, "flight"), dep = obj(item, "departure"), arrival = obj(item, "arrival");
        String mainId = String.valueOf(count + 1), name = str(item, "flightNo") + " " + str(obj(dep, "airport"), "id") + "-" + str(obj(arrival, "airport"), "id");
        int[] pax = new int[4];
        for (JsonObject p : objs(offer, "passengers")) pax[Math.min(3, num(p, "type", 1))] += num(p, "count", 0);
        JsonObject info = o("airline", item.get("airline"), "flightNo", str(item, "flightNo"), "flightDate", str(item, "flightDate"), "departure", dep,
                "arrival", arrival, "duration", num(item, "duration", 0), "dayChange", num(item, "dayChange", 0), "route", num(item, "route", 1),
                "flightClass", o("id", str(offer, "classCode"), "name", str(offer, "className")), "segments", item.get("segments"),
                "baggageInformations", arr(List.of(obj(offer, "baggage"))), "reservableInfo", o("reservable", true), "id", str(item, "flightNo"));
        result.add(o("id", mainId, "code", "FLIGHT", "name", name, "productType", 3, "serviceType", "FLIGHT", "type", 1, "beginDate", str(offer, "begin"),
                "endDate", str(offer, "end"), "adult", pax[0] + pax[1], "child", pax[2], "infant", pax[3], "price", price(dbl(offer, "fare", 0), currency),
                "isMainService", true, "isRefundable", false, "orderNumber", count + 1, "departureCity", dep.get("city"), "arrivalCity", arrival.get("city"),
                "travellers", arr(travellers), "serviceDetails", o("flightInfo", info)));
        String[][] extras = {{"AIRPORTTAX", "Airport tax", "tax"}, {"SERVICEFEE", "Service fee", "fee"}};
        for (String[] extra : extras) {
            result.add(o("id", String.valueOf(count + result.size() + 1), "code", extra[0], "name", extra[1] + " " + name, "productType", 3,
                    "serviceType", extra[0], "beginDate", str(offer, "begin"), "endDate", str(offer, "end"), "price", price(dbl(offer, extra[2], 0), currency),
                    "mainServiceId", mainId, "orderNumber", count + result.size() + 1, "travellers", arr(travellers)));
        }
        return result;
    }

    private JsonObject reservationData(JsonObject tx) {
        String currency = str(tx, "currency");
        double commission = dbl(tx, "commission", 0), net = dbl(tx, "net", 0), pay = round(net + commission);
        JsonObject agency = find(d, "agencies", "code", str(tx, "agency"));
        // A reservation not yet fully paid is held on option until optionDays before it begins.
        JsonObject info = o("bookingNumber", str(tx, "reservationNumber"), "createDate", str(tx, "created"), "beginDate", str(tx, "beginDate"),
                "endDate", str(tx, "endDate"), "reservationStatus", num(tx, "reservationStatus", 4), "paymentStatus", num(tx, "paymentStatus", 2),
                "confirmationStatus", tx.has("reservationNumber") ? 1 : 0, "reservableInfo", o("reservable", true, "optionDate",
                        tx.has("reservationNumber") && num(tx, "paymentStatus", 2) < 4 ? date(str(tx, "beginDate")).minusDays(num(d, "optionDays", 0)) + "T00:00:00" : null),
                "salePrice", price(pay, currency), "agencyCommission", price(commission, currency), "agencyAmountToPay", price(net, currency),
                "passengerAmountToPay", price(pay, currency), "totalPrice", price(pay, currency), "priceToPay", price(pay, currency),
                "documents", tx.get("documents"), "note", str(tx, "note"), "paymentFrom", 0,
                "agency", o("code", str(agency, "code"), "id", str(agency, "id"), "name", str(agency, "name")),
                "agencyUser", o("name", str(agency, "userName")));
        return o("paymentDetail", o("paymentInfo", list(tx, "paymentInfo"), "paymentPlan", new JsonArray()), "reservationInfo", info,
                "services", tx.get("services"), "travellers", tx.get("travellers"));
    }

    private JsonObject open(String id, JsonObject session) {
        JsonObject tx = id == null ? null : transactions.get(id);
        if (tx == null || !str(tx, "agency").equals(str(session, "agency"))) {
            throw new Fail("TransactionNotFound", "The booking could not be found, please start again.");
        }
        if (tx.has("reservationNumber")) throw new Fail("AlreadyCommitted", "This booking has already been completed.");
        if (expired(tx)) throw new Fail("TransactionExpired", "The booking time has run out, please search again.");
        return tx;
    }

    private static boolean expired(JsonObject tx) {
        return LocalDateTime.parse(str(tx, "expiresOn"), TIME).isBefore(LocalDateTime.now());
    }

    JsonElement setInfo(JsonObject r, JsonObject session) {
        JsonObject tx = open(str(r, "transactionId"), session);
        if (r.has("travellers")) {
            JsonArray mine = list(tx, "travellers");
            for (JsonObject t : objs(r, "travellers")) {
                int index = -1;
                for (int i = 0; i < mine.size(); i++) if (str(mine.get(i).getAsJsonObject(), "travellerId").equals(str(t, "travellerId"))) index = i;
                if (index < 0) throw new Fail("InvalidRequest", "Unknown traveller " + str(t, "travellerId") + ".");
                JsonObject merged = t.deepCopy(), own = mine.get(index).getAsJsonObject();
                for (String key : SERVER_FIELDS) {
                    merged.remove(key);
                    if (own.has(key)) merged.add(key, own.get(key));
                }
                validate(merged);
                mine.set(index, merged);
            }
            String note = str(r, "reservationNote") != null ? str(r, "reservationNote") : str(r, "note");
            if (note != null) tx.addProperty("note", note);
            if (r.has("customerInfo")) tx.add("customerInfo", r.get("customerInfo"));
            tx.addProperty("infoSet", true);
        } else {
            if (dbl(server.agency(session), "commissionRate", 0) <= 0) {
                throw new Fail("CommissionNotAllowed", "Your agency cannot change the commission.");
            }
            double commission = 0;
            if (r.has("agencyCommission")) commission = dbl(r, "agencyCommission", 0);
            else for (JsonObject s : objs(r, "services")) commission += dbl(s, "agencyCommission", 0);
            if (!(commission >= 0)) throw new Fail("InvalidRequest", "The commission must be zero or more.");
            tx.addProperty("commission", round(commission));
        }
        return o("transactionId", str(tx, "transactionId"), "expiresOn", str(tx, "expiresOn"), "reservationData", reservationData(tx));
    }

    private static void validate(JsonObject t) {
        String who = "Traveller " + str(t, "orderNumber") + ": ";
        JsonObject nationality = obj(t, "nationality");
        String country = str(nationality, "twoLetterCode") != null ? str(nationality, "twoLetterCode") : str(nationality, "id");
        boolean passport = false;
        for (JsonElement f : list(t, "requiredFields")) {
            String field = f.getAsString();
            if (field.startsWith("passportInfo.requiredNationality-")) {
                passport |= country == null || Arrays.asList(field.substring(field.indexOf('-') + 1).split(",")).contains(country);
            }
        }
        for (JsonElement f : list(t, "requiredFields")) {
            String field = f.getAsString();
            if (field.contains("-") || (field.startsWith("passportInfo.") && !passport)) continue;
            JsonObject at = t;
            String[] path = field.split("\\.");
            for (int i = 0; i < path.length - 1; i++) at = obj(at, path[i]);
            String value = str(at, path[path.length - 1]);
            if (value == null || value.isBlank() || value.equals(NO_DATE)) throw new Fail("MissingField", who + "please fill in " + field + ".");
        }
        String birth = str(t, "birthDate");
        if (birth != null && !birth.equals(NO_DATE) && (birth.substring(0, 10).compareTo(str(t, "birthDateFrom").substring(0, 10)) < 0
                || birth.substring(0, 10).compareTo(str(t, "birthDateTo").substring(0, 10)) > 0)) {
            throw new Fail("InvalidBirthDate", who + "the birth date does not fit the passenger type.");
        }
    }

    // Payment

    JsonElement paymentOptions(JsonObject r, JsonObject session) {
        open(str(r, "transactionId"), session);
        return o("options", server.agency(session).get("paymentOptions"));
    }

    JsonElement beginPayment(JsonObject r, JsonObject session) {
        JsonObject tx = open(str(r, "transactionId"), session);
        if (!bool(tx, "infoSet")) throw new Fail("InvalidRequest", "Please fill in the traveller details first.");
        int option = num(r, "paymentOption", -1);
        boolean allowed = false;
        for (JsonElement e : list(server.agency(session), "paymentOptions")) allowed |= e.getAsInt() == option;
        if (!allowed) throw new Fail("PaymentOptionNotAllowed", "Payment failed.", "This payment option is not available for your agency.");
        String id = UUID.randomUUID().toString();
        JsonObject payment = o("id", id, "transactionId", str(tx, "transactionId"), "option", option, "currency", str(tx, "currency"));
        payments.put(id, payment);
        if (option == 2) {
            payment.addProperty("amount", dbl(tx, "net", 0));
            payment.addProperty("status", "authorised");
            return o("paymentTransactionType", 0, "paymentTransactionId", id);
        }
        JsonObject card = obj(r, "cardInfo");
        String number = String.valueOf(str(card, "cardNo")).replaceAll("[ -]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) throw new Fail("CardInvalid", "Payment failed.", "The card number is not valid.");
        String month = String.valueOf(str(card, "expiryMonth")), year = String.valueOf(str(card, "expiryYear"));
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}") || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            throw new Fail("CardInvalid", "Payment failed.", "The expiry date is not valid.");
        }
        if (YearMonth.of(Integer.parseInt(year.length() == 2 ? "20" + year : year), Integer.parseInt(month)).isBefore(YearMonth.now())) {
            throw new Fail("CardExpired", "Payment failed.", "The card has expired.");
        }
        if (!String.valueOf(str(card, "cvvNo")).matches("\\d{3,4}")) throw new Fail("CardInvalid", "Payment failed.", "The security code is not valid.");
        if (String.valueOf(str(card, "cardHolderFirstName")).isBlank() || String.valueOf(str(card, "cardHolderLastName")).isBlank()) {
            throw new Fail("CardInvalid", "Payment failed.", "Please enter the card holder's name.");
        }
        if (str(r, "successUrl") == null || str(r, "errorUrl") == null) throw new Fail("InvalidRequest", "Payment failed.", "The return addresses are missing.");
        payment.addProperty("amount", round(dbl(tx, "net", 0) + dbl(tx, "commission", 0)));
        payment.addProperty("status", "pending");
        payment.addProperty("card", "**** " + number.substring(number.length() - 4));
        payment.addProperty("declined", list(d, "declinedCards").contains(new JsonPrimitive(number)));
        payment.addProperty("successUrl", str(r, "successUrl"));
        payment.addProperty("errorUrl", str(r, "errorUrl"));
        String postUrl = server.base() + "payment/3ds";
        return o("paymentTransactionType", 1, "paymentTransactionId", id, "postUrl", postUrl,
                "html", "<form id=\"paymentForm\" method=\"post\" action=\"" + postUrl + "\"><input type=\"hidden\" name=\"paymentTransactionId\" value=\"" + id + "\"/></form>");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // Answers the 3-D Secure form: the URL to redirect to, or null for an unknown payment.
    String secure(Map<String, String> form) {
        JsonObject payment = payments.get(String.valueOf(form.get("paymentTransactionId")));
        if (payment == null || !"pending".equals(str(payment, "status"))) return null;
        JsonObject tx = transactions.get(str(payment, "transactionId"));
        String problem = tx.has("reservationNumber") ? "This booking has already been paid." : expired(tx) ? "The booking time has run out, please search again."
                : bool(payment, "declined") ? "The card was declined by its bank." : null;
        payment.addProperty("status", problem == null ? "authorised" : "declined");
        if (problem == null) return str(payment, "successUrl");
        String error = str(payment, "errorUrl");
        return error + (error.contains("?") ? "&" : "?") + "messageDetails=" + URLEncoder.encode(problem, StandardCharsets.UTF_8);
    }

    JsonElement commit(JsonObject r, JsonObject session) {
        JsonObject tx = transactions.get(String.valueOf(str(r, "transactionId")));
        if (tx == null || !str(tx, "agency").equals(str(session, "agency"))) throw new Fail("TransactionNotFound", "The booking could not be found.");
        if (tx.has("reservationNumber")) throw new Fail("AlreadyCommitted", "This booking has already been completed.");
        JsonObject payment = payments.get(String.valueOf(str(r, "paymentTransactionId")));
        if (payment == null || !str(payment, "transactionId").equals(str(tx, "transactionId")) || !"authorised".equals(str(payment, "status"))) {
            throw new Fail("PaymentNotAuthorised", "The payment was not completed.", "The payment has not been authorised.");
        }
        String number = String.valueOf(nextNumber.getAndIncrement());
        int option = num(payment, "option", 3);
        tx.addProperty("reservationNumber", number);
        tx.addProperty("created", now());
        tx.addProperty("reservationStatus", 0);
        tx.addProperty("paymentStatus", option == 2 ? 2 : 4);
        tx.addProperty("orderNumber", str(tx, "agency") + "-" + number);
        tx.add("documents", arr(List.of(o("documentType", 1, "name", "Agency confirmation", "url", "documents/" + number + "/confirmation"))));
        tx.add("paymentInfo", arr(List.of(o("paymentDate", now(), "paymentOption", option, "paymentTypeName", option == 2 ? "Agency account" : "Credit card",
                "price", price(dbl(payment, "amount", 0), str(payment, "currency")), "reference", str(payment, "id")))));
        int n = 0;
        for (JsonObject s : objs(tx, "services")) {
            if (!bool(s, "isMainService")) continue;
            if (num(s, "productType", 0) == 3) s.addProperty("pNRNo", Long.toString(Long.parseLong(number) * 7919L + n++, 36).toUpperCase());
            else s.add("documents", arr(List.of(o("documentType", 2, "serviceId", str(s, "id"), "name", "Hotel voucher", "url", "documents/" + number + "/voucher"))));
        }
        tx.add("data", reservationData(tx));
        reservations.add(0, tx);
        return o("reservationNumber", number, "transactionId", str(tx, "transactionId"));
    }

    // Reservations

    JsonElement reservationList(JsonObject r, JsonObject session) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject res : reservations) {
            if (str(res, "agency").equals(str(session, "agency")) && (!bool(r, "showOnlyMyReservation") || str(res, "user").equals(str(session, "user")))
                    && matches(res, r)) hits.add(res);
        }
        int min = Math.max(1, num(r, "minIndexNumber", 1)), max = num(r, "maxIndexNumber", min + num(r, "pageRowCount", 25) - 1);
        if (min > hits.size() || max < min) throw new Fail("ResultNotFound", "No reservations were found.");
        JsonArray items = new JsonArray();
        for (JsonObject res : hits.subList(min - 1, Math.min(max, hits.size()))) items.add(item(res));
        return o("reservations", items, "totalCount", hits.size(), "minIndexNumber", min, "maxIndexNumber", max);
    }

    private static boolean contains(String value, String wanted) {
        return wanted == null || wanted.isBlank() || fold(value).contains(fold(wanted));
    }

    private static boolean matches(JsonObject res, JsonObject r) {
        boolean name = str(r, "customerName") == null || str(r, "customerName").isBlank();
        boolean surname = str(r, "customerSurname") == null || str(r, "customerSurname").isBlank();
        for (JsonObject t : objs(res, "travellers")) {
            name |= contains(str(t, "name"), str(r, "customerName"));
            surname |= contains(str(t, "surname"), str(r, "customerSurname"));
        }
        boolean pnr = str(r, "pnrNo") == null || str(r, "pnrNo").isBlank();
        for (JsonObject s : objs(res, "services")) pnr |= str(s, "pNRNo") != null && contains(str(s, "pNRNo"), str(r, "pnrNo"));
        // A customer sees the reservations whose invoice details carry the customer's external id.
        String customer = str(r, "CustomerExternalId");
        if (customer != null && !customer.equals(str(obj(res, "customerInfo"), "ExternalId"))) return false;
        if (!name || !surname || !pnr || !contains(str(res, "reservationNumber"), str(r, "pxmBookingNumber"))
                || !contains(str(res, "orderNumber"), str(r, "supplierBookingNumber"))) return false;
        for (JsonObject c : objs(r, "dateCriterias")) {
            String at = str(res, new String[]{"beginDate", "created", "cancelDate"}[Math.max(0, Math.min(2, num(c, "type", 0)))]);
            if (at == null || (str(c, "from") != null && at.substring(0, 10).compareTo(str(c, "from").substring(0, 10)) < 0)
                    || (str(c, "to") != null && at.substring(0, 10).compareTo(str(c, "to").substring(0, 10)) > 0)) return false;
        }
        JsonArray statuses = list(r, "reservationStatuses"), paymentStatuses = list(r, "paymentStatuses");
        return (statuses.isEmpty() || has(statuses, num(res, "reservationStatus", 0)))
                && (paymentStatuses.isEmpty() || has(paymentStatuses, num(res, "paymentStatus", 1) - 1));
    }

    private static boolean has(JsonArray values, int value) {
        for (JsonElement v : values) if (v.getAsString().equals(String.valueOf(value))) return true;
        return false;
    }

    private JsonObject item(JsonObject res) {
        JsonObject info = obj(obj(res, "data"), "reservationInfo"), leader = objs(res, "travellers").get(0);
        List<String> types = new ArrayList<>();
        JsonObject firstMain = null;
        for (JsonObject s : objs(res, "services")) {
            if (!bool(s, "isMainService")) continue;
            types.add(str(s, "serviceType"));
            if (firstMain == null) firstMain = s;
        }
        int adult = 0, child = 0;
        for (JsonObject t : objs(res, "travellers")) {
            if (num(t, "type", 1) == 1) adult++;
            else child++;
        }
        return o("reservationNumber", str(res, "reservationNumber"), "beginDate", str(res, "beginDate"), "endDate", str(res, "endDate"),
                "night", (int) java.time.temporal.ChronoUnit.DAYS.between(date(str(res, "beginDate")), date(str(res, "endDate"))),
                "leaderName", str(leader, "name") + " " + str(leader, "surname"), "agency", str(obj(info, "agency"), "name"),
                "agencyUser", str(obj(info, "agencyUser"), "name"), "adult", adult, "child", child, "registerDate", str(res, "created"),
                "createDate", str(res, "created"), "reservationStatus", num(res, "reservationStatus", 0), "confirmationStatus", 1,
                "paymentStatus", num(res, "paymentStatus", 1), "salePrice", info.get("salePrice"), "departure", firstMain.get("departureCity"),
                "arrivalCity", firstMain.get("arrivalCity"), "reservationNote", str(res, "note"), "serviceTypes", String.join(",", types),
                "agencyCommission", dbl(obj(info, "agencyCommission"), "amount", 0), "agencyAmountToPay", dbl(obj(info, "agencyAmountToPay"), "amount", 0),
                "passengerAmountToPay", dbl(obj(info, "passengerAmountToPay"), "amount", 0), "documents", info.get("documents"),
                "supplierBookingNumber", str(res, "orderNumber"), "pxmBookingNumber", str(res, "reservationNumber"));
    }

    JsonElement detail(JsonObject r, JsonObject session) {
        String number = str(r, "ReservationNumber") != null ? str(r, "ReservationNumber") : str(r, "reservationNumber");
        for (JsonObject res : reservations) {
            if (str(res, "reservationNumber").equals(number) && str(res, "agency").equals(str(session, "agency"))) {
                return o("transactionId", str(res, "transactionId"), "reservationData", res.get("data"));
            }
        }
        throw new Fail("ReservationNotFound", "Reservation " + number + " was not found.");
    }

    // An HTML page for documents/<number>/confirmation or documents/<number>/voucher, or null.
    String document(String path) {
        String[] parts = path.split("/");
        if (parts.length != 2 || !(parts[1].equals("confirmation") || parts[1].equals("voucher"))) return null;
        for (JsonObject res : reservations) {
            if (!str(res, "reservationNumber").equals(parts[0])) continue;
            JsonObject info = obj(obj(res, "data"), "reservationInfo");
            String title = parts[1].equals("voucher") ? "Hotel voucher" : "Agency confirmation";
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + " " + parts[0] + "</title></head><body>")
                    .append("<h1>").append(title).append("</h1><p>Reservation ").append(parts[0]).append(", ").append(esc(str(obj(info, "agency"), "name")))
                    .append(", booked ").append(str(res, "created").replace('T', ' ')).append("</p><h2>Services</h2><ul>");
            for (JsonObject s : objs(res, "services")) {
                if (!bool(s, "isMainService") || (parts[1].equals("voucher") && num(s, "productType", 0) != 2)) continue;
                JsonObject details = obj(s, "serviceDetails");
                html.append("<li>").append(esc(str(s, "name")));
                if (str(details, "room") != null) html.append(", ").append(esc(str(details, "room"))).append(", ").append(esc(str(details, "board")));
                if (str(s, "pNRNo") != null) html.append(", PNR ").append(str(s, "pNRNo"));
                html.append(": ").append(str(s, "beginDate").replace('T', ' ')).append(" to ").append(str(s, "endDate").replace('T', ' ')).append("</li>");
            }
            html.append("</ul><h2>Travellers</h2><ul>");
            for (JsonObject t : objs(res, "travellers")) html.append("<li>").append(esc(str(t, "name") + " " + str(t, "surname"))).append("</li>");
            return html.append("</ul><p>Total: ").append(str(obj(info, "passengerAmountToPay"), "priceWithCurrency")).append("</p></body></html>").toString();
        }
        return null;
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
