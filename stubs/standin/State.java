// The stand-in server's own state (see StandInServer): everything its answers are computed from.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class State {
    public static class User {
        public long id;
        public String email;
        public String password;
        public String token;
        public String nickname;
        public String avatar = "";
        public String mobile = "";
        public String inviteCode;
        public int isNew = 1;
        public int isAdmin;
        public long coins;
        public LocalDate lastCheckIn;
        public int checkInDays;
    }

    /** A claw machine room. */
    public static class Room {
        public long id;
        public String name;
        public String cover = "";
        public long price_in_fen;
        public int state;
        public int user_count;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    /** The lobby socket's address that sign-in hands out ("host:port"). */
    public String socketTcp;
    private long nextUserId = 1001;

    public State() {
        addUser("player@example.com", "secret", "Player");
        addUser("admin@example.com", "secret", "Admin").isAdmin = 1;
    }

    public User addUser(String email, String password, String nickname) {
        User user = new User();
        user.id = nextUserId++;
        user.email = email;
        user.password = password;
        user.nickname = nickname;
        user.inviteCode = "INV" + user.id;
        user.coins = 100;
        users.add(user);
        return user;
    }

    public User userByEmail(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public User userById(long id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        for (User user : users) {
            if (token != null && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** A new sign-in gives a new token; the old one stops working. */
    public String signIn(User user) {
        user.token = UUID.randomUUID().toString();
        return user.token;
    }
}
