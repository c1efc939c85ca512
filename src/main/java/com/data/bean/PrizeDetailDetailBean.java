/*
 * Plain data holder for a prize detail: the collection and product it concerns, each with id, name
 * and image, a prize flag, start and end times kept as unparsed strings, and a list of users.
 */
package com.data.bean;

import java.util.List;

public class PrizeDetailDetailBean {

    public Collection collection;
    public Product product;
    public int is_prize;
    public String end_at;
    public String start_at;
    public List<User> user_list;

    public static class Collection {
        public int id;
        public String name;
        public String image;
    }

    public static class Product {
        public int id;
        public String name;
        public String image;
    }

    public static class User {
        public String nickname;
        public int id;
    }
}
