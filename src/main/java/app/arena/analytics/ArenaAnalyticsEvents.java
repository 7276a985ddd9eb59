package app.arena.analytics;

/**
 * 竞技场统计事件的名称
 */
public class ArenaAnalyticsEvents {

    /**************************************  全局  ***************************************************/
    /** 邀请码分享 */
    public static final String inviteCodeShare = "kUMEarenaInviteCodeShare";
    /** 历史记录页面浏览 */
    public static final String historyRecordPageView = "kUMEarenaHistoryRecordPageView";

    /**************************************  首页  ***************************************************/
    /** 点击tab */
    public static final String tabClicked = "kUMEarenaTabClicked";

    /** 点击Banner */
    public static final String homeBannerClicked = "kUMEarenaHomeBannerClicked";
    /** 点击最近游戏 */
    public static final String homeLastGameClicked = "kUMEarenaHomeLastGameClicked";
    /** 点击比赛历史 */
    public static final String homeGameHistoryClicked = "kUMEarenaHomeGameHistoryClicked";
    /** 点击合辑里面的cell */
    public static final String homeCollectionCellClicked = "kUMEarenaHomeCollectionCellClicked";

    /**************************************  游戏页面  ***************************************************/
    /** 点击规则 */
    public static final String gameRuleClicked = "kUMEarenaGameRuleClicked";
    /** 点击分享 */
    public static final String gameShareBtnClicked = "kUMEarenaGameShareBtnClicked";
    /** 点击游戏 */
    public static final String gameClicked = "kUMEarenaGameClicked";
    /** 点击返回键 */
    public static final String gameBackBtnClicked = "kUMEarenaGameBackBtnClicked";

    /**************************************  报名与结果页  ***************************************************/
    /** 点击报名参赛 */
    public static final String takePartClicked = "kUMEarenaTakePartClicked";
    /** 点击取消报名 */
    public static final String gameCancelTakePartClicked = "kUMEarenaGameCancelTakePartClicked";
    /** 点击继续游戏 */
    public static final String resultGoOnGameClicked = "kUMEarenaResultGoOnGameClicked";
    /** 点击返回键 */
    public static final String resultBackBtnClicked = "kUMEarenaResultBackBtnClicked";
    /** 点击邀请好友按钮 */
    public static final String resultInviteFriendBtnClicked = "kUMEarenaResultInviteFriendBtnClicked";

    /**************************************  邀请码  ***************************************************/
    /** 点击分享 */
    public static final String inviteCodeShareBtnClicked = "kUMEarenaInviteCodeShareBtnClicked";
    /** 点击提交邀请码*/
    public static final String inputInviteCodeSubmitClicked = "kUMEarenaInputInviteCodeSubmitClicked";
    /** 点击报名参赛 */
    public static final String inviteCodeTakePartClicked = "kUMEarenaInviteCodeTakePartClicked";

    /**************************************  失败界面  ***************************************************/
    /** 点击领取生命按钮 */
    public static final String failGetReceiveLifeBtnClicked = "kUMEArebaFailGetReceiveLifeBtnClicked";
    /** 点击分享 */
    public static final String failShareBtnClicked = "kUMEAreanFailShareBtnClicked";
}
