/*
 * Carries a page of invite award rows plus a time value. Each row nests the invitee as a User and
 * records a settle status and a long settle_at.
 */
package com.data.bean.commission;

import java.util.List;

public class InviteAwardDetailBean {

    public int total;
    public int page;
    public int limit;
    public long time;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int type;
        public long commission;
        public User invitee;
        /**
         * invitee_id is an int but User.id is a String, so comparing them needs a conversion.
         */
        public int invitee_id;
        public int settle_status;
        public long settle_at;
        public String created_at;

        public static class User {

            public String id;
            public String nickname;
            public String avatar;
        }
    }
}
