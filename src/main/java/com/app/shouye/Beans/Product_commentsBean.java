/*
 * Read-only comment listing with a total for the active filter, three overall counts (all,
 * positive, with images), and the comment rows. Each row holds the author, spec, text, time,
 * seller reply, images and a 1–3 level.
 */
package com.app.shouye.Beans;

import java.util.List;

//商品评论列表
public class Product_commentsBean {
    /**
     * total follows the active filter, while the other three counts cover all comments, so total
     * can be smaller than all_total.
     */
    private int total;//当前筛选总数
    private int all_total;//全部评价数
    private int haoping_total;//好评数
    private int youtu_total;//有图评价数
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public int getAll_total() {
        return all_total;
    }

    public int getHaoping_total() {
        return haoping_total;
    }

    public int getYoutu_total() {
        return youtu_total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    //评论
    public static class RowsBean {
        private String avatar;//头像
        private String nickname;//昵称
        private String spec_name_list;//商品规格名称
        private String comment;//评论内容
        private String created_at;//评论时间
        private String reply;//商家回复
        private List<String> images;//评论图片
        private int level;//评价 1差评 2中评 3好评

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSpec_name_list() {
            return spec_name_list;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReply() {
            return reply;
        }

        public List<String> getImages() {
            return images;
        }

        public int getLevel() {
            return level;
        }
    }
}
