// The stand-in server's live quiz (see StandInServer): the quiz tab's routes, the room's routes and the round.
// A round opens when a player enters the room; after its countdown each question goes out over the quiz
// socket (an order, code 1, and the question itself), the players answer by HTTP (answer/answer), and when the
// question closes the socket sends the correct answer (order 2 and the answer). A wrong or missing answer costs
// an extra life, or ends the player's run when none is left; whoever answers every question shares the prize
// (order 3). autoPlay runs the round in real time; tests turn it off and call pushQuestion/pushAnswer.
package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import room.protobuf.Answer;

public class QuizRoutes {
    /** One player's quiz account (lives, balance in yuan, its flow) and where the player stands in the round. */
    public static class Player {
        public int health = 1;
        public double balance;
        public double withdrawing;
        boolean usedInviteCode;
        final List<Map<String, Object>> flow = new ArrayList<>();
        int round;
        public boolean out;
        public int rightNum;
        /** The answer id given to the current question (0 = none in time), -1 while unanswered. */
        public int answer = -1;
        int lifeExtend;
        /** Whether the player is in the game for the current question (put out by it still counts as in). */
        boolean alive;
    }

    /** The question set: the question, its three options, the number (1-3) of the right one. */
    static final String[][] QUESTIONS = {
            {"Which animal is called the king of the jungle?", "Lion", "Tiger", "Bear", "1"},
            {"How many legs does a spider have?", "Six", "Eight", "Ten", "2"},
            {"Which colour do blue and yellow make?", "Purple", "Orange", "Green", "3"},
            {"Which planet is closest to the sun?", "Mercury", "Venus", "Mars", "1"},
            {"How many minutes are in an hour?", "Thirty", "Sixty", "Hundred", "2"},
    };
    static final String AUTHOR = "Quiz Master";
    /** The prize in yuan, shared by the round's winners. */
    static final int PRIZE = 100;
    static final int COUNTDOWN = 30;
    static final int EXPIRE = 10;

    private static final Map<StandInServer, QuizRoutes> QUIZZES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final State state;
    public final QuizSocket socket;
    /** Runs the round in real time: the first question after the countdown, each answer after its expiry. */
    public volatile boolean autoPlay = true;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "quiz-round");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Long, Player> players = new HashMap<>();
    private final Set<Long> present = new LinkedHashSet<>();
    private int round;
    private boolean finished = true;
    private long startAt;
    /** Questions of this round asked so far; the current one is QUESTIONS[asked - 1]. */
    private int asked;
    private boolean accepting;
    private final int[] votes = new int[4];
    private List<Map<String, Object>> winners = new ArrayList<>();
    private int nextFlowId = 1;

    QuizRoutes(State state) throws IOException {
        this.state = state;
        socket = new QuizSocket(state);
        socket.start();
    }

    /** The quiz of a running stand-in server. */
    public static QuizRoutes of(StandInServer server) {
        return QUIZZES.get(server);
    }

    static void register(StandInServer server) throws IOException {
        QuizRoutes quiz = new QuizRoutes(server.state);
        QUIZZES.put(server, quiz);
        server.route("api/v1/answer/index", call -> {
            Player player = quiz.player(call.user);
            long start = quiz.finished ? System.currentTimeMillis() / 1000 : quiz.startAt;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("entrance", 1);
            data.put("start_at", start);
            data.put("start_time", new SimpleDateFormat("HH:mm").format(new Date(start * 1000)));
            data.put("reward_name", String.valueOf(PRIZE));
            data.put("reward_type", 0);
            data.put("invitation_code", call.user.inviteCode);
            data.put("health", player.health);
            data.put("balance", player.balance);
            data.put("ranking", quiz.rankOf(call.user, true));
            return StandInServer.ok(data);
        });
        server.route("api/v1/answer/get-ads", call ->
                StandInServer.ok(StartRoutes.map("ads", StartRoutes.map("inner_ad", "", "inner_title", "", "outer_ad", "", "share_img", ""))));
        server.route("api/v1/answer/room-info", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room_id", "9001");
            data.put("master_user_id", "quiz_host");
            data.put("tcp", quiz.socket.address());
            data.put("live_url", "rtmp://127.0.0.1/live/quiz");
            data.put("live_type", 0);
            return StandInServer.ok(data);
        });
        server.route("api/v1/answer/room-enter", call -> quiz.enter(call.user));
        server.route("api/v1/answer/room-leave", call -> {
            quiz.present.remove(call.user.id);
            return StandInServer.ok(null);
        });
        server.route("api/v1/answer/room-number", call -> StandInServer.ok(StartRoutes.map("num", quiz.present.size())));
        server.route("api/v1/answer/get-question", call -> quiz.asked == 0 || !quiz.accepting
                ? StandInServer.fail(1, "No question now") : StandInServer.ok(quiz.questionJson(call.user)));
        server.route("api/v1/answer/answer", call -> quiz.answer(call.user, call.getInt("question_id", 0), call.getInt("answer_id", 0)));
        server.route("api/v1/answer/get-answer", call -> quiz.asked == 0 || quiz.accepting
                ? StandInServer.fail(1, "No answer yet") : StandInServer.ok(quiz.answerJson(call.user)));
        server.route("api/v1/answer/get-winners", call -> quiz.winners.isEmpty()
                ? StandInServer.fail(1, "No winners yet") : StandInServer.ok(StartRoutes.map("num", quiz.winners.size(), "winners", quiz.winners)));
        server.route("api/v1/answer/cash", call -> {
            Player player = quiz.player(call.user);
            if (player.balance <= 0) {
                return StandInServer.fail(4, "Your balance is empty");
            }
            quiz.addFlow(player, "debit", 0, 1, player.balance);
            player.withdrawing += player.balance;
            player.balance = 0;
            return StandInServer.ok(null);
        });
        server.route("api/v1/answer/withdraw", call ->
                StandInServer.ok(StartRoutes.map("sum", String.format("%.2f", quiz.player(call.user).withdrawing))));
        server.route("api/v1/answer/wawabi-exchange", call -> {
            Player player = quiz.player(call.user);
            if (player.balance <= 0) {
                return StandInServer.fail(4, "Your balance is empty");
            }
            Map<?, ?> config = (Map<?, ?>) StartRoutes.APP_KEYS.get("answerExchangeCofig");
            call.user.coins += Math.round(player.balance * Integer.parseInt((String) config.get("rate")));
            quiz.addFlow(player, "debit", 1, 2, player.balance);
            player.balance = 0;
            return StandInServer.ok(null);
        });
        server.route("api/v1/answer/cash-flow", call -> quiz.flowPage(quiz.player(call.user), call.get("type"),
                call.getInt("limit", 20), call.getInt("next_id", 0)));
        server.route("api/v1/answer/ranking-list", call -> quiz.ranking(call.user, call.getInt("type", 1) == 1, call.getInt("limit", 100)));
        server.route("api/v1/answer/invite-code", call -> {
            Player player = quiz.player(call.user);
            String code = String.valueOf(call.get("invitation_code")).trim();
            State.User inviter = null;
            for (State.User user : quiz.state.users) {
                if (user.inviteCode.equalsIgnoreCase(code)) {
                    inviter = user;
                }
            }
            if (inviter == null) {
                return StandInServer.fail(4, "No such invitation code");
            } else if (inviter == call.user) {
                return StandInServer.fail(4, "That is your own invitation code");
            } else if (player.usedInviteCode) {
                return StandInServer.fail(4, "You have already entered an invitation code");
            }
            player.usedInviteCode = true;
            player.health++;
            quiz.player(inviter).health++;
            return StandInServer.ok(null);
        });
    }

    public Player player(State.User user) {
        return players.computeIfAbsent(user.id, id -> new Player());
    }

    /** Entering the room: it opens a round when none is on; once its first question is out, newcomers only watch. */
    private Object enter(State.User user) {
        Player player = player(user);
        present.add(user.id);
        if (finished) {
            openRoundLocked();
        }
        if (player.round != round) {
            player.round = round;
            player.rightNum = 0;
            player.answer = -1;
            player.out = asked > 0;
            if (player.out) {
                return StandInServer.fail(10086, "The quiz has started: you can watch");
            }
        }
        return StandInServer.ok(StartRoutes.map("expire", (int) Math.max(0, startAt - System.currentTimeMillis() / 1000)));
    }

    /** Opens a new round: its first question goes out after the countdown. */
    public void openRound() {
        synchronized (state) {
            openRoundLocked();
        }
    }

    private void openRoundLocked() {
        round++;
        finished = false;
        asked = 0;
        accepting = false;
        startAt = System.currentTimeMillis() / 1000 + COUNTDOWN;
        socket.pushToAll(Answer.AnswerMessage.newBuilder().setAnswerReward(Answer.Reward.newBuilder()
                .setMsgType(Answer.AnswerMsgType.ANSWERREWARD.getNumber()).setReward(String.valueOf(PRIZE)).setRewardType(0).build()).build());
        socket.pushToAll(Answer.AnswerMessage.newBuilder().setAnswerCountDown(Answer.CountDown.newBuilder()
                .setMsgType(Answer.AnswerMsgType.ANSWERCOUNTDOWN.getNumber()).setCountdown(COUNTDOWN).build()).build());
        if (autoPlay) {
            timer.schedule(this::pushQuestion, COUNTDOWN, TimeUnit.SECONDS);
        }
    }

    /** Sends the round's next question (an order, code 1, and the question); it takes answers until pushAnswer. */
    public void pushQuestion() {
        synchronized (state) {
            if (finished) {
                openRoundLocked();
            }
            if (accepting || asked == QUESTIONS.length) {
                return;
            }
            asked++;
            accepting = true;
            java.util.Arrays.fill(votes, 0);
            for (Player player : players.values()) {
                player.alive = player.round == round && !player.out;
                player.answer = -1;
                player.lifeExtend = 0;
            }
            String[] question = QUESTIONS[asked - 1];
            socket.pushToAll(order(1));
            socket.pushToAll(Answer.AnswerMessage.newBuilder().setAnswerPushQuestion(Answer.PushQuestion.newBuilder()
                    .setMsgType(Answer.AnswerMsgType.ANSWERPUSHQUESTION.getNumber()).setQuestionId(asked)
                    .setQuestionNum(QUESTIONS.length).setQuestion(question[0]).setExpire(EXPIRE)
                    .setOptions(GSON.toJson(options(false))).setAuthor(AUTHOR).build()).build());
            if (autoPlay) {
                timer.schedule(this::pushAnswer, EXPIRE + 2, TimeUnit.SECONDS);
            }
        }
    }

    /** Closes the current question and sends its right answer (order 2 and the answer); after the last, the winners (order 3). */
    public void pushAnswer() {
        synchronized (state) {
            if (!accepting) {
                return;
            }
            accepting = false;
            for (Player player : players.values()) {
                if (player.alive && player.answer == -1) {
                    judge(player, 0);
                }
            }
            String[] question = QUESTIONS[asked - 1];
            socket.pushToAll(order(2));
            socket.pushToAll(Answer.AnswerMessage.newBuilder().setAnswerPushAnswer(Answer.PushAnswer.newBuilder()
                    .setMsgType(Answer.AnswerMsgType.ANSWERPUSHANSWER.getNumber()).setQuestionId(asked)
                    .setQuestionNum(QUESTIONS.length).setQuestion(question[0]).setRewardName(String.valueOf(PRIZE))
                    .setAuthor(AUTHOR).setOptions(GSON.toJson(options(true))).build()).build());
            if (asked == QUESTIONS.length) {
                finishRound();
            } else if (autoPlay) {
                timer.schedule(this::pushQuestion, 8, TimeUnit.SECONDS);
            }
        }
    }

    private void finishRound() {
        finished = true;
        List<State.User> won = new ArrayList<>();
        for (State.User user : state.users) {
            Player player = players.get(user.id);
            if (player != null && player.round == round && !player.out) {
                won.add(user);
            }
        }
        winners = new ArrayList<>();
        for (State.User user : won) {
            double share = Math.floor(PRIZE * 100.0 / won.size()) / 100;
            Player player = player(user);
            player.balance += share;
            addFlow(player, "credit", 0, 2, share);
            winners.add(StartRoutes.map("nickname", user.nickname, "avatar", user.avatar, "reward", String.format("%.2f", share)));
        }
        socket.pushToAll(order(3));
    }

    private static Answer.AnswerMessage order(int code) {
        return Answer.AnswerMessage.newBuilder().setAnswerOrder(Answer.Order.newBuilder()
                .setMsgType(Answer.AnswerMsgType.ANSWERORDER.getNumber()).setCode(code).build()).build();
    }

    /** The current question's options; with the answer, each one's votes and whether it is right. */
    private List<Map<String, Object>> options(boolean withAnswer) {
        String[] question = QUESTIONS[asked - 1];
        List<Map<String, Object>> options = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            Map<String, Object> option = StartRoutes.map("answer_id", id, "content", question[id]);
            if (withAnswer) {
                option.put("num", votes[id]);
                option.put("right", id == Integer.parseInt(question[4]) ? 1 : 0);
            }
            options.add(option);
        }
        return options;
    }

    private Map<String, Object> questionJson(State.User user) {
        Player player = player(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("question_id", asked);
        data.put("question_num", QUESTIONS.length);
        data.put("health", player.health);
        data.put("question", QUESTIONS[asked - 1][0]);
        data.put("alive", player.alive ? 1 : 0);
        data.put("expire", EXPIRE);
        data.put("options", options(false));
        data.put("author", AUTHOR);
        return data;
    }

    /** answer/answer: right keeps the player in; wrong (or 0, no answer in time) costs a life or ends the run. */
    private Object answer(State.User user, int questionId, int answerId) {
        Player player = player(user);
        if (!accepting || questionId != asked) {
            return StandInServer.fail(1, "Time is up for this question");
        } else if (player.answer != -1) {
            return StandInServer.fail(1, "You have answered this question");
        }
        player.answer = answerId;
        if (answerId >= 1 && answerId <= 3) {
            votes[answerId]++;
        }
        if (player.alive) {
            judge(player, answerId);
        }
        return StandInServer.ok(verdict(player));
    }

    private void judge(Player player, int answerId) {
        player.answer = answerId;
        if (answerId == Integer.parseInt(QUESTIONS[asked - 1][4])) {
            player.rightNum++;
        } else if (player.health > 0) {
            player.health--;
            player.lifeExtend = 1;
        } else {
            player.out = true;
        }
    }

    /** The fields of answer/answer and get-answer: alive is whether the player was still in for this question. */
    private Map<String, Object> verdict(Player player) {
        boolean alive = player.alive;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", Math.max(player.answer, 0));
        data.put("right_num", player.rightNum);
        data.put("is_done", alive && !player.out && asked == QUESTIONS.length ? 1 : 0);
        data.put("remain_num", QUESTIONS.length - player.rightNum);
        data.put("alive", alive ? 1 : 0);
        data.put("life_extend", player.lifeExtend);
        data.put("health", player.health);
        data.put("bonus", "");
        data.put("bonus_type", 0);
        data.put("bonus_num", 0);
        return data;
    }

    private Map<String, Object> answerJson(State.User user) {
        Player player = player(user);
        Map<String, Object> data = verdict(player);
        data.put("question_id", asked);
        data.put("question_num", QUESTIONS.length);
        data.put("question", QUESTIONS[asked - 1][0]);
        data.put("reward_name", String.valueOf(PRIZE));
        data.put("author", AUTHOR);
        data.put("options", options(true));
        data.put("reward", 0);
        data.put("wawabi", 0);
        return data;
    }

    private void addFlow(Player player, String type, int category, int flowState, double amount) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", nextFlowId++);
        entry.put("type", type);
        entry.put("category", category);
        entry.put("state", flowState);
        entry.put("amount", String.format("%.2f", amount));
        entry.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        entry.put("time", System.currentTimeMillis());
        player.flow.add(0, entry);
    }

    /** One page of the player's credit or debit flow, newest first, after the entry next_id (0 = from the start). */
    private Object flowPage(Player player, String type, int limit, int nextId) {
        List<Map<String, Object>> lists = new ArrayList<>();
        boolean more = false;
        for (Map<String, Object> entry : player.flow) {
            if (!entry.get("type").equals(type) || nextId != 0 && (int) entry.get("id") >= nextId) {
                continue;
            }
            if (lists.size() == limit) {
                more = true;
                break;
            }
            lists.add(entry);
        }
        int next = more ? (int) lists.get(lists.size() - 1).get("id") : 0;
        return StandInServer.ok(StartRoutes.map("lists", lists, "page", StartRoutes.map("next_id", next, "limit", limit)));
    }

    /** What a player won: in the last seven days, or in all. */
    private double won(State.User user, boolean week) {
        Player player = players.get(user.id);
        double sum = 0;
        long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        if (player != null) {
            for (Map<String, Object> entry : player.flow) {
                if (entry.get("type").equals("credit") && (!week || (long) entry.get("time") >= since)) {
                    sum += Double.parseDouble((String) entry.get("amount"));
                }
            }
        }
        return sum;
    }

    private List<State.User> ranked(boolean week) {
        List<State.User> ranked = new ArrayList<>();
        for (State.User user : state.users) {
            if (won(user, week) > 0) {
                ranked.add(user);
            }
        }
        ranked.sort((a, b) -> Double.compare(won(b, week), won(a, week)));
        return ranked;
    }

    /** The player's place in the ranking, 0 while the player has won nothing. */
    private int rankOf(State.User user, boolean week) {
        return ranked(week).indexOf(user) + 1;
    }

    private Object ranking(State.User me, boolean week, int limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.User user : ranked(week)) {
            if (list.size() < limit) {
                list.add(StartRoutes.map("rank", list.size() + 1, "nickname", user.nickname, "avatar", user.avatar,
                        "amount", String.format("%.2f", won(user, week))));
            }
        }
        Map<String, Object> personal = StartRoutes.map("ranking", rankOf(me, week), "nickname", me.nickname, "avatar", me.avatar,
                "amount", String.format("%.2f", won(me, week)));
        return StandInServer.ok(StartRoutes.map("personalData", personal, "rankingList", list));
    }
}
