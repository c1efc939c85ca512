/*
 * Read-only draw result for an activity: a 0/1 win flag and the list of winners, where each winner
 * entry carries only a nickname.
 */
package com.app.shouye.Beans;

import java.util.List;

//活动中奖用户
public class ActivityPrize_usersBean {
    private int is_prize;//是否中奖 0否 1是
    private List<UserListBean> user_list;//中奖用户列表

    public int getIs_prize() {
        return is_prize;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public static class UserListBean {
        private String nickname;//昵称

        public String getNickname() {
            return nickname;
        }
    }
}
