/*
 * Shared constants for the customer-service chat: broadcast action strings, broadcast type codes,
 * timeouts and retention periods, chat row kinds, chat content kinds, timer message codes, and
 * main and sub command numbers. Of the files shown, only UserChatBean reads them: the CHAT_TYPE
 * values pick its tip text, and CHAT_INFO_TYPE_TIME triggers its date rewrite. The other values
 * are shared codes, so changing one changes every place that compares against it.
 */
package com.app.custom.Beans;

public class CustomCmd {
    public static final String GLOBAL_BROADCAST_CUSTOM_MGR_LIST = "com.custom.mgr_list";
    public static final String GLOBAL_BROADCAST_CUSTOM_MGR_MODIFY = "com.custom.mgr_modify";
    public static final String GLOBAL_BROADCAST_CUSTOM_USER_CENTER = "com.custom.user_center";

    public static final String GLOBAL_BROADCAST_CUSTOM_CHAT = "com.custom.client";

    /**
     * Broadcast type codes sit in separate numeric bands: 1 to 3 for list items, 11 to 13 for user
     * chat, 21 to 29 for account settings, and 101 and 102 for received chat.
     */
    public static final int BROADCAST_TYPE_QUESTION = 1;
    public static final int BROADCAST_TYPE_Star = 2;
    public static final int BROADCAST_TYPE_CUSTOM_QUEUE = 3;

    public static final int BROADCAST_TYPE_ChatIsRead = 11;//设置用户聊天已读标识
    public static final int BROADCAST_TYPE_SendUserChat = 12;//发送用户聊天
    public static final int BROADCAST_TYPE_RecvUserChat = 13;//收到用户聊天

    public static final int BROADCAST_TYPE_SetOnServer = 21;//设置用户客服状态
    public static final int BROADCAST_TYPE_SetNickName = 22;//设置用户昵称
    public static final int BROADCAST_TYPE_SetUserPwd = 23;//设置用户密码
    public static final int BROADCAST_TYPE_SetUserQuit = 29;//设置用户退出
    public static final int BROADCAST_TYPE_CustomRecvChat = 101;//收到客服聊天
    public static final int BROADCAST_TYPE_UserRecvChat = 102;//收到用户聊天

    /**
     * Timeout values are in seconds, as the existing notes show: 300 is five minutes and 60 is one
     * minute.
     */
    public static final int APP_SER_USER_ON_CUSTOM_OUT_TIME = 300;//5分钟
    //用户离开时间
    public static final int APP_SER_USER_CLOSE_OUT_TIME = 60;//1分钟
    /**
     * Retention periods in this group are counted in days, not seconds.
     */
    public static final int APP_SER_USER_REMOVE_CHAT_LOG_DAY = 5;//用户系统消息保存时间,天
    public static final int APP_SER_CUSTOM_REMOVE_USER_DAY = 30;//删除未处理用户列表

    public static final int APP_SER_CUSTOM_REMOVE_CHAT_LOG_DAY = 5;//客服聊天保存时间,天

    /**
     * Row kinds stored in dwChatType: 0 and 1 match the other and own values that checkIsMy puts
     * in bMy, and every negative value is copied into bMy unchanged to mark a non-message row.
     */
    public static final int CHAT_INFO_TYPE_OTHER = 0;
    public static final int CHAT_INFO_TYPE_MY = 1;
    public static final int CHAT_INFO_TYPE_ORDER = 11;


    public static final int CHAT_INFO_TYPE_STAR = -98;
    public static final int CHAT_INFO_TYPE_QUESTION_LIST = -99;
    public static final int CHAT_INFO_TYPE_CLICK = -21;
    public static final int CHAT_INFO_TYPE_QUEUE_CLICK = -22;

    public static final int CHAT_INFO_TYPE_TIPS_LEFT = -11;
    public static final int CHAT_INFO_TYPE_TIPS_CUSTOM = -9;
    public static final int CHAT_INFO_TYPE_TIPS_CENTER = -1;

    public static final int CHAT_INFO_TYPE_TIME = -31;

    /**
     * Content kinds tested by UserChatBean's tip methods; ORDER shares the value 11 with
     * CHAT_INFO_TYPE_ORDER, so a row with dwChatType 11 is both at once.
     */
    public static final int CHAT_TYPE_TEXT = 0;
    public static final int CHAT_TYPE_IMAGE = 1;
    public static final int CHAT_TYPE_VIDEO = 2;
    public static final int CHAT_TYPE_ORDER = 11;//订单

    //定时器
    public static final int MSG_NOTICE_TIMER_SECOND = 1;//定时器每秒
    public static final int MSG_NOTICE_TIMER_MSG = 2;//定时器间隔msg
    public static final int MSG_NOTICE_TIMER_TCP_MSG = 3;//定时器间隔tcp msg

    /**
     * Timer and notice message codes start at 11 here, so they stay apart from the per-tick codes
     * 1 to 3 above.
     */
    public static final int MSG_NOTICE_CHAT_LIST = 11;//定时消息聊天列表
    public static final int MSG_NOTICE_QUESTION_LIST = 12;//问题列表
    public static final int MSG_NOTICE_TIME_TASK_DELAY = 13;//通知任务延时

    //自动任务
    public static final int TASK_TYPE_ANDROID_CHAT = 1;//聊天机器人


    //主命令
    public static final int MDM_GP_LOGON = 1;

    /**
     * Sub-command numbers under MDM_GP_LOGON; the values are neither contiguous nor in order, so
     * check the existing ones before adding a new code.
     */
    public static final int SUB_GP_LOGON_ACCOUNTS = 1;//客服登录
    public static final int SUB_GP_LOGON_CUESTOMER = 6;//客服ID登录
    public static final int SUB_GP_LOGON_STATE = 8;//客服状态
    public static final int SUB_GP_SYS_QUESTION_SUGGEST_LIST = 502;//系统问题联想词

    public static final int SUB_GP_INTO_BACKSTAGE_REQ = 33;//进入后台请求

    public static final int SUB_GP_USER_SEND_CHAT = 601;//发送用户聊天
    public static final int SUB_GP_USER_ASK_CHAT_LOG = 602;//客户请求聊天记录
    public static final int SUB_GP_USER_CHAT_LOG = 603;//回复用户聊天记录
    public static final int SUB_GP_USER_SET_CHAT_READ = 604;//设置用户聊天已读
    public static final int SUB_GP_USER_ASK_CUSTOMER = 621;//客户问客户
    public static final int SUB_GP_USER_OVER_CUSTOMER = 622;//客户离开客服
    public static final int SUB_GP_USER_ON_CUSTOMER = 623;//客户重连客服
    public static final int SUB_GP_USER_CUSTOMER_STAR = 630;//客户问客户评星

    public static final int SUB_GP_CUSTOMER_SET_SERVER = 651;//客户设置客服状态
    public static final int SUB_GP_CUSTOMER_INFO = 652;//客服状态
    public static final int SUB_GP_CUSTOMER_STATE = 653;//登录状态
    public static final int SUB_GP_CUSTOMER_USER_LIST = 661;//接手用户列表
    public static final int SUB_GP_CUSTOMER_USER_JOIN = 665;//接入用户
    public static final int SUB_GP_CUSTOMER_USER_OVER = 666;//退出用户
    public static final int SUB_GP_CUSTOMER_MODIFY_NAME = 672;//修改客服昵称
    public static final int SUB_GP_CUSTOMER_MODIFY_PWD = 673;//修改客服密码

    /**
     * The value 671 lies between 666 and 672 numerically, even though it is declared after them.
     */
    public static final int SUB_GP_USER_INFO = 671;//用户信息
}
