/*
 * Carries a paged list of ranking rows and a top-level award_money. Each row nests a User, and
 * with no constructor every field starts at 0 or null until assigned.
 */
package com.data.bean.commission;

import java.util.List;

public class CabinetRankingBean {

    public int total;
    public int page;
    public int limit;
    public long award_money;
    public List<Data> rows;

    public static class Data {

        public User user;
        /**
         * user_id is an int while User.id is a String, so matching them needs a conversion.
         */
        public int user_id;
        public long award_money;
        public int rank_num;
        public int shop_num;

        public static class User {

            public String id;
            public String nickname;
            public String avatar;
        }
    }
}
