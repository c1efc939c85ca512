/*
 * Maps the single persisted login user onto the user_info table through xUtils annotations;
 * because autoGen is false, the caller must set id itself before saving.
 */
package com.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 持久化的登录用户（app.db），只保存一行，id固定为1
 */
@Table(name = "user_info")
public class UserInfoDB {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "uid")
    public String uid;
    @Column(name = "account")
    public String account;
    @Column(name = "nickname")
    public String nickname;
    @Column(name = "token")
    public String token;
    @Column(name = "headicon")
    public String headicon;
}
