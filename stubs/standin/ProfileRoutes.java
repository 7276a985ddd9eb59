// The stand-in server's answers for the profile screen (see StandInServer): the user's info with its profile fields,
// their changes, and the delivery addresses of each user (which shipping reads too, from ADDRESSES).
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileRoutes {
    /** A delivery address; field names as the app reads them ("recipent" is the API's spelling). */
    public static class Address {
        public int id;
        public String recipent_name;
        public String recipent_mobile;
        /** "province city county|detail" as the app writes it. */
        public String recipent_address;
    }

    /** Each user's addresses by user id, oldest first. */
    public static final Map<Long, List<Address>> ADDRESSES = new HashMap<>();
    static int nextAddressId = 1;

    static void register(StandInServer server) {
        State state = server.state;
        // The start's user info, with the profile fields added.
        server.route("api/v1/user/info", call -> {
            State.User user = call.get("user_id") == null ? call.user : state.userById(Long.parseLong(call.get("user_id")));
            return user == null ? StandInServer.fail(1, "No such user") : StandInServer.ok(profileJson(user));
        });
        server.route("api/v1/user/info/modify", call -> {
            int sex = call.getInt("sex", call.user.sex);
            if (sex < 0 || sex > 2) {
                return StandInServer.fail(4, "Unknown sex");
            }
            String birthday = given(call, "birthday");
            if (birthday != null) {
                try {
                    LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE);
                } catch (RuntimeException e) {
                    return StandInServer.fail(4, "Birthday is not a date");
                }
                call.user.birthday = birthday;
            }
            call.user.sex = sex;
            if (given(call, "industry") != null) {
                call.user.industry = given(call, "industry").trim();
            }
            if (given(call, "address") != null) {
                call.user.address = given(call, "address").trim();
            }
            return StandInServer.ok(profileJson(call.user));
        });
        server.route("api/v1/user/address/list", call -> {
            List<Address> all = addresses(call.user);
            int from = Math.min(call.getInt("next_id", 0), all.size());
            int to = Math.min(from + Math.max(call.getInt("limit", 20), 1), all.size());
            Map<String, Object> data = StartRoutes.map("lists", new ArrayList<>(all.subList(from, to)));
            if (to < all.size()) {
                data.put("page", StartRoutes.map("next_id", to, "limit", to - from));
            }
            return StandInServer.ok(data);
        });
        server.route("api/v1/user/address/create", call -> {
            Address address = new Address();
            Map<String, Object> mistake = fill(address, call);
            if (mistake != null) {
                return mistake;
            }
            address.id = nextAddressId++;
            addresses(call.user).add(address);
            return StandInServer.ok(StartRoutes.map("id", address.id));
        });
        server.route("api/v1/user/address/modify", call -> {
            Address address = find(call.user, call.getInt("address_id", 0));
            if (address == null) {
                return StandInServer.fail(4, "No such address");
            }
            Address changed = new Address();
            Map<String, Object> mistake = fill(changed, call);
            if (mistake != null) {
                return mistake;
            }
            address.recipent_name = changed.recipent_name;
            address.recipent_mobile = changed.recipent_mobile;
            address.recipent_address = changed.recipent_address;
            return StandInServer.ok(null);
        });
        server.route("api/v1/user/address/delete", call -> {
            Address address = find(call.user, call.getInt("address_id", 0));
            if (address == null) {
                return StandInServer.fail(4, "No such address");
            }
            addresses(call.user).remove(address);
            return StandInServer.ok(null);
        });
    }

    static Map<String, Object> profileJson(State.User user) {
        Map<String, Object> json = StartRoutes.userJson(user);
        json.put("sex", user.sex);
        json.put("birthday", user.birthday);
        json.put("industry", user.industry);
        json.put("address", user.address);
        return json;
    }

    static List<Address> addresses(State.User user) {
        return ADDRESSES.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    static Address find(State.User user, int id) {
        for (Address address : addresses(user)) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    /** Copies the call's fields into the address; the failure answer when one is missing or the mobile is wrong. */
    static Map<String, Object> fill(Address address, StandInServer.Call call) {
        address.recipent_name = trim(call.get("recipent_name"));
        address.recipent_mobile = trim(call.get("recipent_mobile"));
        address.recipent_address = trim(call.get("recipent_address"));
        if (address.recipent_name.isEmpty() || address.recipent_mobile.isEmpty() || address.recipent_address.isEmpty()) {
            return StandInServer.fail(4, "Name, mobile and address are needed");
        }
        if (!address.recipent_mobile.matches("1\\d{10}")) {
            return StandInServer.fail(50000, "Wrong mobile number");
        }
        return null;
    }

    /** A field the call gives (the app sends JSON null, which the server drops, for the ones it leaves unset). */
    static String given(StandInServer.Call call, String name) {
        return call.get(name);
    }

    static String trim(String value) {
        return value == null ? "" : value.trim();
    }
}
