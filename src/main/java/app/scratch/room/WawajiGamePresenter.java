/*
 * Runs one game room from the first request to the socket traffic. getRoomStatus leads to
 * getGameStart, and a successful start opens a GameSocketClient to the host:port the server
 * returned. Socket messages arrive in receiveGameMessage and are reposted as jobs. They are
 * decoded as protobuf results (cmdType 3) or state pushes (cmdType 7) and turned into
 * WawajiGameView calls. A session id from a successful result is kept in session and broadcast on
 * the EventBus. The other methods are one-shot requests for wallet, user info, favorites, daily
 * points and VIP danmaku, and most of them check that getView() is non-null first.
 */
package app.scratch.room;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;
import com.qualavan.wawaji.newmode.GameStartBean;
import com.qualavan.wawaji.newmode.GameStatusBean;
import com.qualavan.wawaji.newmode.RoomStatusBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.newmode.UserWalletBean;

import app.mvp.base.PresenterData;
import app.mvp.base2.FragmentPresenter;
import app.mvp.job.MvpDelayJob;
import app.mvp.job.MvpRunnableJob;
import app.room.net.GameSocketClient;
import app.util.HexUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import game.protobuf.Game;
import game.request.AddFavoriteRequest;
import game.request.DailyLoginRequest;
import game.request.DelFavoriteRequest;
import game.request.GameStartRequest;
import game.request.GameStatusRequest;
import game.request.RoomStatusRequest;
import game.request.UserInfoRequest;
import game.request.UserWalletRequest;

public class WawajiGamePresenter extends FragmentPresenter<WawajiGameView, PresenterData> implements GameSocketClient.Callback {

    private String nickname;
    private long userId;
    private String token;
    private GameSocketClient gameSocketClient;
    /**
     * Stays 0 until a successful result for origin type 0 or 8 carries non-blank data, and each
     * such result overwrites it.
     */
    private int session = 0;

    public WawajiGamePresenter(WawajiGameView baseUIView) {
        super(baseUIView);
    }

    @Override
    public PresenterData initDataRepository() {
        return null;
    }

    @Override
    public void createView(View view) {
        // connectGameServer passes userId and token to the socket client, so these must be
        // captured here before any game start succeeds.
        nickname = UserManager.getCurUserNickName();
        userId = UserManager.getCurUserId();
        token = PreferenceManager.getInstance().token();
    }

    @Override
    public void createdView() {

    }

    @Override
    public void destroyView() {

    }

    /**
     * tcp 形如 host:port
     */
    private void connectGameServer(String tcp, String roomId) {
        // A value with exactly one colon splits into host and port strings. Any other shape gives
        // a length other than 2, so no client is created and gameSocketClient keeps its previous
        // value.
        String[] split = tcp.split(":");
        if (split.length == 2) {
            gameSocketClient =
                    new GameSocketClient(split[0], split[1], userId, token, roomId, this);
            gameSocketClient.connectServer();
        }
    }

    // cmdType 3: result of a sent command, cmdType 7: game state push
    private void handleServerMessage(int cmdType, byte[] data) {
        LogUtils.e("wawaji-debug", "kkkkkkkk handleServerMsg: cmdType --> " + cmdType);
        // A ResultMsg answers a command sent earlier: originMsgType says which one, and code 0
        // means it succeeded.
        if (cmdType == 3) {
            try {
                Game.ResultMsg resultMsg = Game.ResultMsg.parseFrom(data);
                LogUtils.e("wawaji-debug", "response OriginMsgType " + resultMsg.getOriginMsgType() + " Code " + resultMsg.getCode() + " msg " + resultMsg.getMsg() + " Data " + resultMsg.getData());
                if (resultMsg.getCode() == 0) {
                    switch (resultMsg.getOriginMsgType()) {
                        // Origin types 0 and 8 both put the view into standby with no time (-1);
                        // type 8 also passes "NEXT" as the message.
                        case 0:
                            if (StringUtils.isNotBlank(resultMsg.getData())) {
                                // The data is the session id as a decimal string, so "123" sets
                                // session to 123 and broadcasts it. Blank data leaves session
                                // unchanged, but the view still goes to standby.
                                session = Integer.valueOf(resultMsg.getData());
                                postSessionMessage(session);
                            }
                            LogUtils.e("wawaji-debug", "session " + session);
                            getView().updateGamePlaying("standby", -1,"");
                            break;
                        case 8:
                            if (StringUtils.isNotBlank(resultMsg.getData())) {
                                session = Integer.valueOf(resultMsg.getData());
                                postSessionMessage(session);
                            }
                            LogUtils.e("wawaji-debug", "session " + session);
                            getView().updateGamePlaying("standby", -1, "NEXT");
                            break;
                        default:
                    }
                } else {
                    // Only code 4 answering origin type 8 resets with true. Any other failure,
                    // such as code 4 for origin type 0, shows the server's message (or the
                    // fallback text when it is blank) and resets with false.
                    if (resultMsg.getCode() == 4 && resultMsg.getOriginMsgType() == 8) {
                        getView().gameReset(true);
                    } else {
                        String msg = resultMsg.getMsg();
                        if (StringUtils.isNotBlank(msg)) {
                            ToastUtils.showToast(msg);
                        }
                        else{
                            ToastUtils.showToast("加入游戏失败!");
                        }
                        getView().gameReset(false);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                LogUtils.e("wawaji-debug", e.toString());
            }
        } else if (cmdType == 7) {
            try {
                // Each state push is logged as a hex dump before it is parsed.
                LogUtils.e("wawaji-debug", "msg " + HexUtils.bytesToHexString(data));
                Game.GameState gameState = Game.GameState.parseFrom(data);
                LogUtils.e("wawaji-debug", "response State " + gameState.getState() + " TimeRemain " + gameState.getTimeRemain() + " TimeUsed " + gameState.getTimeUsed() + " Msg " + gameState.getMsg());
                // State values map as follows: 0 succeed (with the server's message), 1 failed, 3
                // crawling, 4 playing, and 2 shows a fault toast. Any other value is ignored.
                if (gameState.getState() == 1) {
                    getView().updateGamePlaying("crawl.failed", -1, "");
                } else if (gameState.getState() == 0) {
                    //catch succeed
                    getView().updateGamePlaying("crawl.succeed", -1, gameState.getMsg());
                } else if (gameState.getState() == 3) {
                    getView().updateGamePlaying("crawling", -1,"");
                } else if (gameState.getState() == 4) {
                    // Only the playing state carries a real remaining time; every other action
                    // passes -1.
                    getView().updateGamePlaying("playing", gameState.getTimeRemain(),"");
                } else if (gameState.getState() == 2) {
//                game err
                    ToastUtils.showToast("游戏故障");
                }
            } catch (InvalidProtocolBufferException e) {
                LogUtils.e("wawaji-debug", e.toString());
            }
        }
    }

    /**
     * Wraps the session in an android.os.Message with what set to 3 and the id under the key
     * "gameId", then posts it on the default EventBus. Subscribers have to match on these to
     * receive it.
     */
    private void postSessionMessage(int session) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", session);
        Message msg = new Message();
        msg.what = 3;
        msg.setData(bundle);
        org.greenrobot.eventbus.EventBus.getDefault().post(msg);
    }

    public GameSocketClient getGameSocketClient() {
        return gameSocketClient;
    }

    public void getGameStart(final String roomId) {
        netRequest(new GameStartRequest(roomId) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GameStartBean gameStartBean) {
                if (getView() != null && gameStartBean != null) {
                    // startGame is called with the bean before the socket connection is opened.
                    if (gameStartBean.isSucceed()) {
                        getView().startGame(gameStartBean);
                        // The address comes from the response data, and the room id comes from the
                        // caller.
                        connectGameServer(gameStartBean.getData().getTcp(), roomId);
                    } else {
                        ToastUtils.showToast(gameStartBean.getMsg());
                    }
                }
            }
        });
    }

    public void userAddFavorite(final int productId) {
        netRequest(new AddFavoriteRequest(productId) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                // No null check on the body here, unlike getGameStart; a null body reaches
                // isSucceed() directly.
                if (getView() != null && baseObject.isSucceed()) {
                    getView().updateFavoriteUi(true);
                }
            }
        });
    }

    public void userDelFavorite(final int productId) {
        netRequest(new DelFavoriteRequest(productId) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (getView() != null && baseObject.isSucceed()) {
                    getView().updateFavoriteUi(false);
                }
            }
        });
    }

    public int getSession() {
        return session;
    }

    public void getGameStatus(String roomId) {
        netRequest(new GameStatusRequest(roomId) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GameStatusBean gameStatusBean) {
                if (getView() != null && gameStatusBean != null && gameStatusBean.isSucceed()) {
                    getView().updateGameStatus(gameStatusBean);
                }
            }
        });
    }

    public void getRoomStatus(final String roomId) {
        netRequest(new RoomStatusRequest(roomId) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RoomStatusBean roomStatusBean) {
                // A game start is requested only after the room status succeeds. No view check is
                // made here, because getGameStart makes its own.
                if (roomStatusBean != null && roomStatusBean.isSucceed()) {
                    getGameStart(roomId);
                }
            }
        });
    }

    public void getUserWallet(final boolean force, int delay) {
        // The wallet request is not sent at once. It is sent when the delayed job fires after
        // delay, and force is passed through unchanged to the view.
        postDelayJob(new MvpDelayJob(delay) {
            @Override
            public void callback() {
                netRequest(new UserWalletRequest() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserWalletBean userWalletBean) {
                        if (getView() != null && userWalletBean != null && userWalletBean.isSucceed()) {
                            getView().updateUserWallet(force, userWalletBean);
                        }
                    }
                });
            }
        });
    }

    public void getUserInfo(final long userId) {
        netRequest(new UserInfoRequest(userId) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (getView() != null && userInfo != null && userInfo.isSucceed()) {
                    // The self flag is true only when this was called with userId 0.
                    getView().updateUserInfo(userInfo, userId == 0);
                }
            }
        });
    }

    public void getBpGetGameLast() {
        netRequest(new DailyLoginRequest() {
            @Override
            public void onError(Throwable e) {
                // Without the points the dialog still opens, as for a failed reply.
                if (getView() != null) {
                    getView().showGameFailedDialog("");
                }
            }

            @Override
            public void onNext(BpUserDailyLoginBean userLogin) {
                if (getView() != null && userLogin != null){
                    if (userLogin.isSucceed()) {
                        // On success the view receives the bp value from the data; a failed reply
                        // gets an empty string.
                        getView().showGameFailedDialog(userLogin.getData().getBp());
                    } else {
                        getView().showGameFailedDialog("");
                    }
                }

            }
        });
    }

    public void isVipUser(final long userId, final String content, final float speedFactor
    ) {
        netRequest(new UserInfoRequest(userId) {
            @Override
            public void onError(Throwable e) {
                if (getView()!=null) {
                    getView().addDanmaku(content, speedFactor);
                }
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (getView()!=null) {
                    // Falls back to a plain danmaku on a failed or empty reply or a vip_level of 0
                    // or below. With a live view, each call therefore adds exactly one danmaku;
                    // for example, vip_level 2 gives addVipDanmaku(userId, 2, content,
                    // speedFactor).
                    if (userInfo != null && userInfo.isSucceed() && userInfo.getData() != null && userInfo.getData().getVip_level() > 0) {
                        getView().addVipDanmaku(userId, userInfo.getData().getVip_level(), content, speedFactor
                        );
                    } else {
                        getView().addDanmaku(content, speedFactor
                        );
                    }
                }
            }
        });
    }

    @Override
    public void receiveGameMessage(final int cmdType, final byte[] data) {
        // Messages that arrive after the fragment or its activity is gone are dropped without
        // being handled.
        if (getFragment() == null || getFragment().getActivity() == null) {
            return;
        }
        // Handling is deferred into a presenter job. cmdType and data are final so the job can
        // capture them.
        postJob(new MvpRunnableJob() {
            @Override
            public void callback() {

                handleServerMessage(cmdType, data);
            }
        });

    }
}
