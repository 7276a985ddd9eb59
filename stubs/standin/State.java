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
        /** Money the user recharged, in fen (the recharge ranking reads it). */
        public long rechargedFen;
        /** Profile: sex 0 unset, 1 male, 2 female; birthday yyyyMMdd; address "province-city-county". */
        public int sex;
        public String birthday = "";
        public String industry = "";
        public String address = "";
        /** The points the points mall shows. */
        public int points;
        /** The products (dolls) the user keeps as favourites. */
        public final List<Integer> favoriteProducts = new ArrayList<>();
    }

    /** A claw machine room; its doll is the product. State 0 is free, 1 someone plays, 2 broken. */
    public static class Room {
        public long id;
        public String name;
        public String cover = "";
        public long price_in_fen; // coins per game: the app shows and compares it with the wallet as coins
        public int state;
        public int user_count;
        public int product_id;
        public int tagId;
        /** Endless mode: 1 while on, at endlessCoin coins a game. */
        public int endlessState;
        public int endlessCoin;
    }

    /** A room tag of the home tab. */
    public static class Tag {
        public int id;
        public String name;
        /** The home tab's page for it: 0 the home page (all rooms), 1 or 2 a category, 3 rankings, 4 a web page (url). */
        public int type;
        public String url = "";
    }

    /** One game a player played: caught or not. */
    public static class GameSession {
        public long id;
        public long userId;
        public long roomId;
        public boolean caught;
        public long createdAt = System.currentTimeMillis() / 1000;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    public final List<Tag> tags = new ArrayList<>();
    public final List<GameSession> games = new ArrayList<>();
    /** The lobby socket's address that sign-in hands out ("host:port"). */
    public String socketTcp;
    private long nextUserId = 1001;

    public State() {
        addUser("player@example.com", "secret", "Player");
        addUser("admin@example.com", "secret", "Admin").isAdmin = 1;
        String[] tagNames = {"Hot", "New", "Plush"};
        for (int i = 0; i < tagNames.length; i++) {
            Tag tag = new Tag();
            tag.id = i + 1;
            tag.name = tagNames[i];
            tag.type = i == 0 ? 0 : 1;
            tags.add(tag);
        }
        String[] dolls = {"Bear", "Bunny", "Cat", "Dog", "Duck", "Fox", "Panda", "Penguin", "Tiger", "Whale", "Frog", "Owl"};
        for (int i = 0; i < dolls.length; i++) {
            Room room = new Room();
            room.id = 101 + i;
            room.name = dolls[i] + " machine";
            room.price_in_fen = 10 + 10 * (i % 3);
            room.product_id = 501 + i;
            room.tagId = 1 + i % tags.size();
            rooms.add(room);
        }
        Tag ranking = new Tag(); // the home tab's catch ranking
        ranking.id = tags.size() + 1;
        ranking.name = "Ranking";
        ranking.type = 3;
        tags.add(ranking);
    }

    public Room room(long id) {
        for (Room room : rooms) {
            if (room.id == id) {
                return room;
            }
        }
        return null;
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
